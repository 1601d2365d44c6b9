package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class BtnClickListener {
    public BtnClickListener() {
    }
    public void onClick(InputEvent event) {
    }
}
