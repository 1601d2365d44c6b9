package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.sg.valtetra.core.util.GScreen;

public abstract class CommonScreen extends GScreen {
    public CommonScreen() {
    }
    public void init() {
    }
}
