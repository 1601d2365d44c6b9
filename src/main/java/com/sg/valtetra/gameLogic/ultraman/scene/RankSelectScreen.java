package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class RankSelectScreen extends GScreen {
    public RankSelectScreen() {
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
