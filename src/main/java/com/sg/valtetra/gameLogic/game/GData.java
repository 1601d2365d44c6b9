package com.sg.valtetra.gameLogic.game;

import com.badlogic.gdx.scenes.scene2d.Action;

public class GData {
    public static String[] bossAnimation;
    public static String[] animation;
    public static void loadAnimation(String... p0) {
    }
    public static void loadDB() {
    }
    public static Action getAction(int p0) {
        return null;
    }
    public static void initActionScript(String p0) {
    }
}
