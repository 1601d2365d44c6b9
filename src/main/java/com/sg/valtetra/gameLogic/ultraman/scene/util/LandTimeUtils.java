package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class LandTimeUtils {
    public static int getNumContinuousLand() {
        return 0;
    }
}
