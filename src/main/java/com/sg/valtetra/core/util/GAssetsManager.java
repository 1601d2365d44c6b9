package com.sg.valtetra.core.util;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GAssetsManager {
    public static TextureAtlas getTextureAtlas(String name) {
        return null;
    }
    public static TextureRegion getTextureRegion(String name) {
        return null;
    }
    public static void loadTexture(String name) {
    }
    public static void unloadTexture(String name) {
    }
    public static void loadTextureAtlas(String name) {
    }
    public static void unloadTextureAtlas(String name) {
    }
    public static Object getGameData(String path, GAssetsManager.GDataAssetLoad load) {
        return null;
    }
    public static void loadGameData(String path, GAssetsManager.GDataAssetLoad load) {
    }
    public static void unload(String path) {
    }
    public static void finishLoading() {
    }
    public static void update() {
    }
    public static float getProgress() {
        return 0;
    }
    public static boolean isFinished() {
        return false;
    }
    public static void loadSound(String name) {
    }
    public static void loadMusic(String name) {
    }
    public static void loadBitmapFont(String name) {
    }

    public static interface GDataAssetLoad {
        Object load(String fileName, FileHandle file);
    }
}
