package com.sg.valtetra.gameLogic.game;

public enum GStrRes {
    teach2, gift6;
    public String get() {
        return null;
    }
}
