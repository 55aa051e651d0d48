package com.zennotor.vcc;

import strings.StringLookup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = null;
    public static final String FLAVOR = null;
    public static final String FLAVOR_deployment = null;
    public static final String FLAVOR_environment = null;
    public static final String LIBRARY_PACKAGE_NAME = null;
    public static final String BRANCH_NAME = null;
    public static final String BUILD_NUMBER = null;
    public static final String VCS_NUMBER = null;
    public static final String MAJOR_NUMBER = null;
    public static final String MINOR_NUMBER = null;
    public static final String DEFAULT_BRANCH_NAME = null;
    public static final String DEFAULT_BUILD_NUMBER = null;
    public static final String DEFAULT_VCS_NUMBER = null;
    public static final String DEFAULT_MAJOR_NUMBER = null;
    public static final String DEFAULT_MINOR_NUMBER = null;

    public static final boolean BZWBK_FEATERES_ENABLED_MANUALLY = false;

    public static final int MIN_SDK_VERSION = 0;

    static {
        StringLookup.load(BuildConfig.class, 200);
    }
}
