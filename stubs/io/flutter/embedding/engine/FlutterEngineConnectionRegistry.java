// Stand-in for the Flutter engine/embedding class io.flutter.embedding.engine.FlutterEngineConnectionRegistry (the
// Flutter engine is not present). It holds the engine's plugins, attaches them to the engine and, for ActivityAware
// ones, to the hosting activity, and hands the activity's results to the listeners plugins added.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

/**
 * Holds the engine's plugins keyed by class in insertion order, attaches each to the engine and,
 * for ActivityAware ones, to the current activity binding, and fans activity and permission
 * results out to every listener added through that binding. Unlike Flutter's class, which also
 * attaches service-, broadcast-receiver- and content-provider-aware plugins and hands activity
 * plugins the activity's lifecycle, this stub handles activity awareness only and its binding
 * offers just the activity and the two kinds of result listener.
 */
class FlutterEngineConnectionRegistry implements PluginRegistry, ActivityControlSurface {
    private static final String TAG = "FlutterEngineCxnRegstry";

    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final Map<Class<? extends FlutterPlugin>, ActivityAware> activityAwarePlugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private FlutterEngineActivityPluginBinding activityPluginBinding;

    FlutterEngineConnectionRegistry(Context appContext, FlutterEngine flutterEngine) {
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(appContext, flutterEngine, flutterEngine.getDartExecutor(),
                flutterEngine.getRenderer(), flutterEngine.getPlatformViewsController().getRegistry());
    }

    @Override
    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) {
            Log.w(TAG, "Attempted to register plugin (" + plugin + ") but it was already registered with this FlutterEngine.");
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (plugin instanceof ActivityAware) {
            ActivityAware aware = (ActivityAware) plugin;
            activityAwarePlugins.put(plugin.getClass(), aware);
            if (activityPluginBinding != null) {
                aware.onAttachedToActivity(activityPluginBinding);
            }
        }
    }

    /** The registered plugins' class names, for the start command's printout. */
    @Override
    public String toString() {
        // Flutter's class does not override toString; this stub lists the plugin class names in
        // registration order, for example "[com.example.APlugin, com.example.BPlugin]".
        List<String> names = new ArrayList<>();
        for (Class<? extends FlutterPlugin> type : plugins.keySet()) {
            names.add(type.getName());
        }
        return names.toString();
    }

    @Override
    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Override
    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    @Override
    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.get(pluginClass);
        if (plugin == null) {
            return;
        }
        ActivityAware aware = activityAwarePlugins.remove(pluginClass);
        if (aware != null && activityPluginBinding != null) {
            aware.onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
        plugins.remove(pluginClass);
    }

    @Override
    public void removeAll() {
        for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
            remove(pluginClass);
        }
    }

    @Override
    public void attachToActivity(Activity activity) {
        if (activityPluginBinding != null) {
            detachFromActivity();
        }
        activityPluginBinding = new FlutterEngineActivityPluginBinding(activity);
        for (ActivityAware aware : new ArrayList<>(activityAwarePlugins.values())) {
            aware.onAttachedToActivity(activityPluginBinding);
        }
    }

    @Override
    public void detachFromActivity() {
        if (activityPluginBinding == null) {
            Log.e(TAG, "Attempted to detach plugins from an Activity when no Activity was attached.");
            return;
        }
        for (ActivityAware aware : new ArrayList<>(activityAwarePlugins.values())) {
            aware.onDetachedFromActivity();
        }
        activityPluginBinding = null;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityPluginBinding == null) {
            Log.e(TAG, "Attempted to notify ActivityAware plugins of onActivityResult, but no Activity was attached.");
            return false;
        }
        boolean consumed = false;
        for (ActivityResultListener listener : new ArrayList<>(activityPluginBinding.activityResultListeners)) {
            consumed = listener.onActivityResult(requestCode, resultCode, data) || consumed;
        }
        return consumed;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        if (activityPluginBinding == null) {
            Log.e(TAG, "Attempted to notify ActivityAware plugins of onRequestPermissionsResult, but no Activity was attached.");
            return false;
        }
        boolean consumed = false;
        for (RequestPermissionsResultListener listener : new ArrayList<>(activityPluginBinding.permissionsResultListeners)) {
            consumed = listener.onRequestPermissionsResult(requestCode, permissions, grantResult) || consumed;
        }
        return consumed;
    }

    void destroy() {
        if (activityPluginBinding != null) {
            detachFromActivity();
        }
        removeAll();
    }

    private static class FlutterEngineActivityPluginBinding implements ActivityPluginBinding {
        private final Activity activity;
        final Set<ActivityResultListener> activityResultListeners = new LinkedHashSet<>();
        final Set<RequestPermissionsResultListener> permissionsResultListeners = new LinkedHashSet<>();

        FlutterEngineActivityPluginBinding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.add(listener);
        }

        @Override
        public void removeActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.remove(listener);
        }

        @Override
        public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsResultListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsResultListeners.remove(listener);
        }
    }
}
