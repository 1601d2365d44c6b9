package com.sg.ixvotia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sg.ixvotia.ssjj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x4399";
  public static final int VERSION_CODE = 360;
  public static final String VERSION_NAME = "3.6.0";
}
