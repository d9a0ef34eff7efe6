package com.lanrevo.android.mostwanted;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanrevo.android.mostwanted";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wanted";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.6.1";
  public static final boolean ONLY_MISSING = false;
  public static final boolean ONLY_WANTED = true;
}
