package com.sg.valtetra.gameLogic.game;

public class GShooterData {
    public static void loadEnemyShooter() {
    }
    public static void loadUserShooter() {
    }
    public static void initUserShooter() {
    }
    public static void initEnemyShooter() {
    }
}
