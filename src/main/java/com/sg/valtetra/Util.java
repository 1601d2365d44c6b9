package com.sg.valtetra;

public class Util {
    public static void unzipToLocal(String version) {
    }
}
