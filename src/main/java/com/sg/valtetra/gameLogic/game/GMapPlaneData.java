package com.sg.valtetra.gameLogic.game;

import com.sg.valtetra.core.util.GAssetsManager;

public class GMapPlaneData {
    public static GAssetsManager.GDataAssetLoad mapAssetLoad;
    public int getPos() {
        return 0;
    }
    public boolean isWaitPrev() {
        return false;
    }
    public int getModel() {
        return 0;
    }
    public int getNum() {
        return 0;
    }
    public int getX() {
        return 0;
    }
    public int getY() {
        return 0;
    }
    public float getDelay() {
        return 0;
    }
    public int getAction() {
        return 0;
    }
}
