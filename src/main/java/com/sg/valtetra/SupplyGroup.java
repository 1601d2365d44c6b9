package com.sg.valtetra;

import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GScreen;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;

public class SupplyGroup {
    public static boolean isMyUI;
    public SupplyGroup(GScreen screen) {
    }
    public SupplyGroup setGiftId(GiftID id) {
        return null;
    }
    public SupplyGroup setSecondConfg(boolean b) {
        return null;
    }
    public SupplyGroup create() {
        return null;
    }
    public SupplyGroup show(GLayer layer) {
        return null;
    }
    public SupplyGroup setOnBuyEndListener(GMessage.OnBuyEndListener listener) {
        return null;
    }
    public void selectPay(int id) {
    }
    public void canren(GiftID id) {
    }
    public static void addGiftShwoTime() {
    }
    public static String xslbIcon() {
        return null;
    }
}
