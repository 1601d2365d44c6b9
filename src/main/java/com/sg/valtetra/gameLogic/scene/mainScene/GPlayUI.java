package com.sg.valtetra.gameLogic.scene.mainScene;

import com.sg.valtetra.SupplyGroup;
import com.sg.valtetra.core.util.GScreen;

public class GPlayUI {
    public static GScreen screen;
    public static SupplyGroup supplyGroup;
    public static boolean inPauseScreen;
    public static int isFirstReborn;
    public static void resumeGame() {
    }
    public static void pauseGame() {
    }
    public static void missionStart() {
    }
    public static void setCanBomb(boolean p0) {
    }
    public static void setCanShield(boolean p0) {
    }
    public static void initRes() {
    }
}
