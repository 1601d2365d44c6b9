package com.sg.valtetra.gameLogic.flyer.plane;

import com.sg.valtetra.gameLogic.flyer.base.Flyer;

public class Plane extends Flyer {
    public void init(int model) {
    }
}
