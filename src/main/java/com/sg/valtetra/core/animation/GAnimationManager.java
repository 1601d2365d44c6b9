package com.sg.valtetra.core.animation;

public class GAnimationManager {
    public static void load(String name) {
    }
    public static boolean isExist(String name) {
        return false;
    }
    public static void unload(String name) {
    }
}
