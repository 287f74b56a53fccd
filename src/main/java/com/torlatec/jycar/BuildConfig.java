package com.torlatec.jycar;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BASE_URL = "https://api.example/";

  public static final int GET_DIRVER_TIME = 5000;

  public static final String APPLICATION_ID = "com.torlatec.jycar";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 2205;

  public static final String VERSION_NAME = "2.2.5";
}
