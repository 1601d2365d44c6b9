package com.sg.valtetra.gameLogic.ultraman.scene.group;

public class CGGroup {
    public CGGroup() {
    }
}
