package com.zennotor.vcc.lib_vcc_native;

import strings.StringLookup;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = null;

  public static final String BUILD_TYPE = null;

  public static final String FLAVOR = null;

  public static final int VERSION_CODE = 0;

  public static final String VERSION_NAME = null;

  public static final String MAJOR_NUMBER = null;

  public static final String MINOR_NUMBER = null;

  public static final String BUILD_NUMBER = null;

  public static final String VCS_NUMBER = null;

  static {
    StringLookup.register(BuildConfig.class, 65);
  }
}
