package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;

public class BroadcastGroup2 extends Group {
    public BroadcastGroup2() {
    }
}
