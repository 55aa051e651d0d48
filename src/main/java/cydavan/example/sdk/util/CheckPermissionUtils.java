/*
 * Answers whether a permission, or a whole set of them, is currently granted, with answers that
 * depend on the Android version. checkPermissions loops over checkPermission and stops at the
 * first denial. Callers reach both through one shared instance from getInstance.
 */
package cydavan.example.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import stringpool.StringLookup;

public class CheckPermissionUtils {
    /**
     * Shared instance, created by the first getInstance call and reused after that.
     */
    private static CheckPermissionUtils checkPermissionUtils = null;

    private CheckPermissionUtils() {
    }

    public static CheckPermissionUtils getInstance() {
        if (null == checkPermissionUtils) {
            checkPermissionUtils = new CheckPermissionUtils();
        }
        return checkPermissionUtils;
    }

    public boolean checkPermission(String permission, Context context) {
        // Only the permission equal to lookup entry 16964 goes through the install-packages query;
        // every other string goes through checkSelfPermission.
        if (permission.equals(StringLookup.get(16964))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //先获取是否有安装未知来源应用的权限
                return context.getPackageManager().canRequestPackageInstalls();
            } else {
                return true;
            }
        } else {
            int result;
            // Below Android M, permissions are granted at install time, so result becomes 1 and
            // the method reports granted without asking the context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                result = -1;
            } else {
                result = 1;
            }

            // The value -1 marks a denial and maps to false; 1 maps to true.
            return result != -1;
        }
    }

    public boolean checkPermissions(String[] permissions, Context context) {
        // Below M the loop is skipped and true is returned. An empty array also yields true.
        // Example: three permissions where the second is denied gives false, and the third is
        // never checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (!checkPermission(permission, context)) {
                    return false;
                }
            }
        }

        return true;
    }
}
