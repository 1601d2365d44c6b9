package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class StrengthScreen extends GScreen {
    public static int screen;
    public static int teachId;
    public StrengthScreen() {
    }

    @Override
    public void init() {
    }

    @Override
    public void run() {
    }

    @Override
    public void dispose() {
    }
}
