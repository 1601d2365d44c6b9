package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.core.exSprite.GShapeSprite;

public class CommonUtils {
    public static GShapeSprite createMask(float alpha) {
        return null;
    }
    public static void setAlpha(Actor actor, float alpha) {
    }
    public static void moveBy(Actor actor, float x, float y) {
    }
    public static void openRole(int role) {
    }
}
