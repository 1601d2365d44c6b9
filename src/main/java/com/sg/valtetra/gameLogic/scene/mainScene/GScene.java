package com.sg.valtetra.gameLogic.scene.mainScene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.valtetra.core.exSprite.particle.GParticleSystem;
import com.sg.valtetra.gameLogic.flyer.plane.Plane;
import com.sg.valtetra.gameLogic.flyer.plane.UserPlane;

public class GScene {
    public static void setBonusMode(boolean p0) {
    }
    public static UserPlane getUserPlane() {
        return null;
    }
    public static void initLoadingPartical() {
    }
    public static void initParticles() {
    }
    public static void loadParticles() {
    }
    public static void createRoles() {
    }
    public static Group getEnemyPlanes() {
        return null;
    }
    public static Group getPEffectFS() {
        return null;
    }
    public static void addParticle(String p0, Group p1, float p2, float p3, boolean p4) {
    }
    public static void addPlane(Plane p0) {
    }
    public static void pauseGame(boolean p0) {
    }
    public static void setUserCtrl(boolean p0) {
    }
    public static void initBonus() {
    }
    public static GParticleSystem getParticleSystem(String p0) {
        return null;
    }
}
