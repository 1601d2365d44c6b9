package com.sg.valtetra.gameLogic.ultraman.scene.util;

public class Constant {
    public static int MODE;
}
