package com.sg.brironor.utou4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sg.brironor.utou4";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "x4399";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String APP_ID = "YOUR_UTOU_APP_ID";
    public static final String Token_ID = "YOUR_UTOU_TOKEN_ID";
}
