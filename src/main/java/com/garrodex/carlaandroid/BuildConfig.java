package com.garrodex.carlaandroid;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.garrodex.carlaandroid";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 269;

  public static final String VERSION_NAME = "5.9.4";
}
