package com.sg.valtetra.core.util;

public class GSound {
    public static void initMusic(String name) {
    }
    public static void playMusic() {
    }
    public static void stopMusic() {
    }
    public static void playSound(String name) {
    }
    public static String getCurMusic() {
        return null;
    }
    public static void setMusicSilence(boolean b) {
    }
    public static void setSoundSilence(boolean b) {
    }
    public static void setSilence(boolean b) {
    }
    public static void initSound(String name) {
    }
}
