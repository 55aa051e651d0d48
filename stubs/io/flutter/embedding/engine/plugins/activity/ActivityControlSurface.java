// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.plugins.activity.ActivityControlSurface (the Flutter engine is not present).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

/** How the hosting activity tells the engine's plugins about itself and its results. */
public interface ActivityControlSurface {

    void attachToActivity(Activity activity);

    void detachFromActivity();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult);
}
