/*
 * Keeps the Application in one static field that setApplication writes and both getters read, and
 * wraps two PackageManager lookups so callers pass plain int flags on every Android level.
 */
package com.sc.core_logger.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Holds the Application the logger was initialised with, and reads its package data on every API level. */
public final class AppContext {
    /**
     * Null until setApplication runs; getApplication and get both read this field, typed as
     * Application and as Context.
     */
    public static Application application;

    private AppContext() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context get() {
        return application;
    }

    /**
     * From Android 13 (TIRAMISU) the int overloads are deprecated, so the flags are wrapped in
     * ApplicationInfoFlags; older levels lack that type and take the int. An unknown package
     * throws NameNotFoundException.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
        }
        return pm.getApplicationInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        return pm.getPackageInfo(packageName, flags);
    }
}
