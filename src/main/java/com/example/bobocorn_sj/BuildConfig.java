package com.example.bobocorn_sj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.bobocorn_sj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomi64bity";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "4.9.1";
  public static final boolean LOG_DEBUG = false;
}
