package com.sg.brironor.pay.cucc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sg.brironor.pay.cucc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "x4399";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String channelid = "00020676";
    public static final String cucc = "001,002,003,004,005,006,0,0,0,0,0,0,007,007,007,008,009,0,0,0,0,007,008,010,011";
    public static final String cuccmonth = "014,170313576446";
}
