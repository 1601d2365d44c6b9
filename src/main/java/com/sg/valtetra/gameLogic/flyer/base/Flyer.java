package com.sg.valtetra.gameLogic.flyer.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.gameLogic.flyer.plane.PlaneEnum;

public class Flyer extends Actor {
    public static Flyer createFlyer(PlaneEnum type) {
        return null;
    }
}
