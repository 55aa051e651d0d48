// Stand-in for the Flutter engine/embedding class io.flutter.plugin.common.PluginRegistry (the Flutter engine is not
// present); only its listener interfaces are used.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    /** Returns true when it handled the activity result. */
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** Returns true when it handled the permission result. */
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
