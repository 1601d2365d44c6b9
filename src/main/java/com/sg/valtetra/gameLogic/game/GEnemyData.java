package com.sg.valtetra.gameLogic.game;

public class GEnemyData {
    public static GEnemyData getData(int model) {
        return null;
    }
    public boolean isBoss() {
        return false;
    }
}
