package com.sg.valtetra.gameLogic.ultraman.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CountBoard extends Actor {
    public CountBoard(Actor p0, TextureRegion p1) {
    }
    public CountBoard setPositionByCenter(float p0, float p1) {
        return null;
    }
    public CountBoard setNum1(int p0) {
        return null;
    }
    public CountBoard setNum2(int p0) {
        return null;
    }
    public CountBoard setNum3(int p0) {
        return null;
    }
    public CountBoard create() {
        return null;
    }
}
