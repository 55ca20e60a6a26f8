package com.evdelio.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.evdelio.app";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "local";

  public static final int VERSION_CODE = 20204090;

  public static final String VERSION_NAME = "4.1.0-Beta16";

  // Field from build type: debug
  public static final boolean USE_LIVE_BUTTONS = false;
}
