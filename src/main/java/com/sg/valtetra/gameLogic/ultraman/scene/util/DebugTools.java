package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class DebugTools {
    public static boolean isDebug;
}
