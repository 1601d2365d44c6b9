package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class DisposeTools {
    public static void disposeAllAltas() {
    }
    public static void addAltasToDisposeWhileEnd(String name) {
    }
}
