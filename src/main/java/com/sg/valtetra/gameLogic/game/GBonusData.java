package com.sg.valtetra.gameLogic.game;

import com.sg.valtetra.core.util.GAssetsManager;

public class GBonusData {
    public static GAssetsManager.GDataAssetLoad bonusAssetLoad;
    public static void setCurId(int id) {
    }
    public static int getCurId() {
        return 0;
    }
}
