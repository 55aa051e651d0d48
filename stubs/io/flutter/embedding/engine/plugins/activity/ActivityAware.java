// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.plugins.activity.ActivityAware (the Flutter engine is not present).
package io.flutter.embedding.engine.plugins.activity;

/** A FlutterPlugin that also wants to know the activity its engine is attached to. */
public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
