package com.sg.valtetra.core.exSprite;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GShapeSprite extends Actor {
    public GShapeSprite() {
    }
    public void createRectangle(boolean p0, float p1, float p2, float p3, float p4) {
    }
}
