package com.solnero.androidpdfchanger;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.solnero.androidpdfchanger";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "_internationalGoogle";

  public static final int VERSION_CODE = 471;

  public static final String VERSION_NAME = "4.7.0";

  public static final String FLAVOR_fisrt = "_international";

  public static final String FLAVOR_second = "google";

  public static final boolean GOOGLE_CHANNEL = true;
}
