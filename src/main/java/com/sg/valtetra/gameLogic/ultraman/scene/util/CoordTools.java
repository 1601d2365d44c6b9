package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.valtetra.core.exSprite.particle.GParticleSprite;

public class CoordTools {
    public static void center(Actor p0) {
    }
    public static void centerTo(Actor p0, Actor p1) {
    }
    public static void setInnerScreenBottom(Actor p0) {
    }
    public static void setOutScreenBottom(Actor p0) {
    }
    public static void setPositionByCenter(Actor p0, float p1, float p2) {
    }
    public static void setParticleToCenter(Actor p0, GParticleSprite p1, float p2, float p3) {
    }
    public static float getActorCenterSelfX(Actor p0) {
        return 0;
    }
    public static float getActorCenterSelfY(Actor p0) {
        return 0;
    }
    public static Vector2 getInnerScreenBottom(Actor p0) {
        return null;
    }
    public static void MarginScreenLeft(Actor p0, float p1) {
    }
    public static void MarginScreenRight(Actor p0, float p1) {
    }
    public static void MarginScreenTop(Actor p0, float p1) {
    }
    public static void MarginTopTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginBottomTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginLeftTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginRightTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginInnerTopTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginInnerLeftTo(Actor p0, Actor p1, float p2) {
    }
    public static void MarginInnerRightTo(Actor p0, Actor p1, float p2) {
    }
}
