package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class GiftUtils {
    public static void getGift(int index) {
    }
    public static String getGiftInfo(GiftID id) {
        return null;
    }
}
