package com.sg.valtetra.gameLogic.flyer.plane;

public class Boss extends Plane {
    public void setTransform(boolean transform) {
    }
}
