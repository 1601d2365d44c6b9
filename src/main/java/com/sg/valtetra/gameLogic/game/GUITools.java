package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GUITools {
    public static void addToast(String p0) {
    }
    public static void addSuccessToast(String p0) {
    }
    public static Label getText(String p0, Color p1, float p2) {
        return null;
    }
    public static Label getText2(String p0, Color p1, float p2) {
        return null;
    }
    public static void initAchGroup() {
    }
    public static void addAchtolayer() {
    }
    public static void exitDialog(int p0) {
    }
}
