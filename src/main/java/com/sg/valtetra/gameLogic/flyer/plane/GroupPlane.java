package com.sg.valtetra.gameLogic.flyer.plane;

import com.sg.valtetra.gameLogic.game.GMapPlaneData;

public class GroupPlane {
    public GroupPlane() {
    }
    public void init(PlaneEnum type, GMapPlaneData data) {
    }
}
