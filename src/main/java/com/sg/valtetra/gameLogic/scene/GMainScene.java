package com.sg.valtetra.gameLogic.scene;

import com.sg.valtetra.core.util.GScreen;

public class GMainScene extends GScreen {
    public GMainScene() {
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
