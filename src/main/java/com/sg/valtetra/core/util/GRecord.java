package com.sg.valtetra.core.util;

public class GRecord {
    public static void writeRecord(int p0, Object p1) {
    }
    public static void readRecord(int p0, Object p1) {
    }
}
