package com.bratanex.guia.restaurantes.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.bratanex.guia.restaurantes.lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String ENDPOINT = "https://api.guide-sample.example/v1";
}
