package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.core.transitions.GTransition;

public class ActionTools {
    public static GTransition changeScreenAnim1() {
        return null;
    }
    public static Action baseAction1(Actor p0) {
        return null;
    }
    public static Action toRightAction(Actor p0, float p1, float p2) {
        return null;
    }
    public static Action toLeftAction(Actor p0, float p1, float p2) {
        return null;
    }
    public static Action buttonAction(float p0, float p1) {
        return null;
    }
}
