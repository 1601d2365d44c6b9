package com.sg.valtetra.gameLogic.scene;

public class GetName {
    public static String getUserName() {
        return null;
    }
}
