package com.sg.valtetra.gameLogic.ultraman.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;

public class SimpleButton extends Actor {
    public SimpleButton(TextureRegion p0) {
    }
    public SimpleButton create() {
        return null;
    }
    public SimpleButton create(float p0, float p1) {
        return null;
    }
    public SimpleButton addListener(BtnClickListener p0) {
        return null;
    }
    public SimpleButton setListener(BtnClickListener p0) {
        return null;
    }
    public SimpleButton setMode(int p0) {
        return null;
    }
    public SimpleButton setDownImage(TextureRegion p0) {
        return null;
    }
    public SimpleButton setState(boolean p0) {
        return null;
    }
    public boolean getState() {
        return false;
    }
}
