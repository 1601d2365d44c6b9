package com.sg.valtetra.core.exSprite.particle;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class GParticleSprite extends Actor {
    public void setLoop(boolean p0) {
    }
    public void free() {
    }
}
