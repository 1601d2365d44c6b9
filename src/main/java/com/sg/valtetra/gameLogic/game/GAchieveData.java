package com.sg.valtetra.gameLogic.game;

public class GAchieveData {
    public static void complete(int id) {
    }
    public static int getAwardCount() {
        return 0;
    }
}
