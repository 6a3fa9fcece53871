package com.mobile.bizo.oldfacecamera;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.mobile.bizo.oldfacecamera";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.6";
  public static final boolean DEBUG = false;
}
