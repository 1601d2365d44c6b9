package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class RoleSelectScreen extends GScreen {
    public RoleSelectScreen() {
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
