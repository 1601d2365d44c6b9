package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PauseGroup extends Group {
    public PauseGroup() {
    }
}
