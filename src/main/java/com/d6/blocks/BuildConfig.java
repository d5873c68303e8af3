package com.d6.blocks;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "game.tetris.free";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.5.250823232046";
  public static final String ad_appodeal = "YOUR_APPODEAL_APP_KEY";
}
