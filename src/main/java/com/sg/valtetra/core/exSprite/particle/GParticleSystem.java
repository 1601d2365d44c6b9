package com.sg.valtetra.core.exSprite.particle;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GParticleSystem {
    public GParticleSystem(String p0, int p1, int p2) {
    }
    public GParticleSprite create(float p0, float p1) {
        return null;
    }
    public void create(Group p0, float p1, float p2) {
    }
    public void dispose() {
    }
    public void clear() {
    }
    public static void disposeAll() {
    }
    public static void freeAll() {
    }
}
