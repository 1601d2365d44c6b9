package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class YHActiveScreen extends GScreen {
    public static int openNum;
    public YHActiveScreen() {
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
