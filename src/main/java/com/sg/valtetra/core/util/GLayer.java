package com.sg.valtetra.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** The stage's layers, drawn from bottom to top. */
public enum GLayer {
    bottom, map, ui, top;

    private final Group group = new Group();

    public Group getGroup() {
        return group;
    }
}
