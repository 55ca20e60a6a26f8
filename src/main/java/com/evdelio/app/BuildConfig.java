package com.evdelio.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "local";

  // Field from build type: debug
  public static final boolean USE_LIVE_BUTTONS = false;
}
