package com.sg.valtetra.core.animation;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GSimpleAnimation extends Actor {
    public GSimpleAnimation(String p0, String p1) {
    }
}
