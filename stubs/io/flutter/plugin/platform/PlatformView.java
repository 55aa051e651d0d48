// Stand-in for the Flutter engine/embedding class io.flutter.plugin.platform.PlatformView (the Flutter engine is not present).
package io.flutter.plugin.platform;

import android.view.View;

/** An Android view shown inside the Flutter UI. */
public interface PlatformView {

    View getView();

    default void onFlutterViewAttached(View flutterView) {}

    default void onFlutterViewDetached() {}

    void dispose();
}
