package com.sg.valtetra.core.util;

public class GSecretUtil {
    public static int checkNum(String text) {
        return 0;
    }
    public static boolean isGiftGet(int group) {
        return false;
    }
    public static void setGiftGet(int group) {
    }
    public static String checkName(String name) {
        return null;
    }
    public static String checkPhoneNum(String num) {
        return null;
    }
}
