package com.calmemex.door;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calmemex.door";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final String BASE_URL = "http://m2.service.example:8585/M2_INTE/";
  public static final boolean LOG_DEBUG = false;
  public static final String BASE_M2_APP = "http://m2.service.example:8585/M2_APP/";
  public static final boolean IS_UNIVERSAL = true;
}
