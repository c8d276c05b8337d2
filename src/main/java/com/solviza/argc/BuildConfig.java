package com.solviza.argc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String REMOTE_CLIENTID_KEY = "YOUR_REMOTE_CLIENT_ID";

  public static final String BUGLY_ID = "YOUR_BUGLY_ID";

  public static final String TINKER_APPKEY = "YOUR_TINKER_APP_KEY";

  public static final String APPLICATION_ID = "com.solviza.argc";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "product";

  public static final int VERSION_CODE = 3627;

  public static final String VERSION_NAME = "4.9.4.5";

  public static final String REMOTE_CLIENTSECRET_KEY = "YOUR_REMOTE_CLIENT_SECRET";

  public static final String AES_ENCRYPT_KEY = "YOUR_AES_ENCRYPT_KEY";

  public static final String BUILD_TIME = "2025-03-17 04:25:03";

  public static final String AMAP_KEY = "YOUR_AMAP_KEY";

  public static final String AMAP_WEBAPI_KEY = "YOUR_AMAP_WEBAPI_KEY";

  public static final boolean IS_FORMAL = true;
}
