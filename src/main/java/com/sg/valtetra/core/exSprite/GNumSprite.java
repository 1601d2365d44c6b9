package com.sg.valtetra.core.exSprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GNumSprite extends Actor {
    public GNumSprite(TextureRegion p0, String p1, String p2, int p3, int p4) {
    }
    public GNumSprite(TextureRegion p0, int p1, int p2) {
    }
    public void setNum(String p0) {
    }
}
