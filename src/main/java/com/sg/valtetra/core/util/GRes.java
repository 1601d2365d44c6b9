package com.sg.valtetra.core.util;

import com.badlogic.gdx.files.FileHandle;

public class GRes {
    public static String getMapPath(String name) {
        return null;
    }
    public static String getBonusPath(String name) {
        return null;
    }
    public static String getDecPath(String name) {
        return null;
    }
    public static String getActionPath(String name) {
        return null;
    }
    public static String getDataPath(String name) {
        return null;
    }
    public static FileHandle openFileHandle(String name) {
        return null;
    }
}
