package com.sg.valtetra.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GLayerGroup extends Group {
    public GLayerGroup() {
    }
    public void setPause(boolean pause) {
    }
}
