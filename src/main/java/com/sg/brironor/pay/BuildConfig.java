package com.sg.brironor.pay;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sg.brironor.pay";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "x4399";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String OPAY_GAMEID = "YOUR_OPAY_GAME_ID";
    public static final String OPAY_VERSION = "300";
    public static final String opay = "10011166,10011166,10011166,10011167,001,0,0,0,0,0,0,0,10011165,10011166,10011167,10011167,10011165,10011166";
}
