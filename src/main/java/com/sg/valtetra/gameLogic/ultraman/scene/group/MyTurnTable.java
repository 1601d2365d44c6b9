package com.sg.valtetra.gameLogic.ultraman.scene.group;

public class MyTurnTable {
    public MyTurnTable() {
    }
}
