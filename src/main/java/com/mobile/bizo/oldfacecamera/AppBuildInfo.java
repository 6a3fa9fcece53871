package com.mobile.bizo.oldfacecamera;

public final class AppBuildInfo {
  public static final String applicationId = "com.mobile.bizo.oldfacecamera";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 21;
  public static final String versionName = "2.6";
  public static final boolean isDebug = false;
}
