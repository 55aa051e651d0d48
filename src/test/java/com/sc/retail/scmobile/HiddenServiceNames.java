package com.sc.retail.scmobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host side of system-service names that the app reads as hidden strings: as manifest entries do, the host
 * (Robolectric's service registry) also answers the placeholder text the app asks with, with the service the
 * call site takes (its cast).
 */
final class HiddenServiceNames {
    private HiddenServiceNames() {
    }

    /** The video-banking SDK (com.zennotor): placeholder and the service its call site casts to. */
    private static final String[][] SDK = {
            {"s6395", Context.NOTIFICATION_SERVICE}, {"s11508", Context.NOTIFICATION_SERVICE},
            {"s19361", Context.NOTIFICATION_SERVICE}, {"s30933", Context.NOTIFICATION_SERVICE},
            {"s6892", Context.CONNECTIVITY_SERVICE}, {"s35146", Context.CONNECTIVITY_SERVICE},
            {"s6902", Context.WIFI_SERVICE}, {"s7340", Context.WINDOW_SERVICE}, {"s25318", Context.WINDOW_SERVICE},
            {"s7875", Context.SENSOR_SERVICE}, {"s19454", Context.SENSOR_SERVICE},
            {"s15357", Context.DISPLAY_SERVICE}, {"s15574", Context.DISPLAY_SERVICE}, {"s18158", Context.DISPLAY_SERVICE},
            {"s15370", Context.ACTIVITY_SERVICE}, {"s15570", Context.ACTIVITY_SERVICE},
            {"s19452", Context.POWER_SERVICE}, {"s22834", Context.ACCESSIBILITY_SERVICE},
            {"s22836", Context.ACCESSIBILITY_SERVICE}, {"s23258", Context.LAYOUT_INFLATER_SERVICE},
            {"s34155", Context.LAYOUT_INFLATER_SERVICE}, {"s29500", Context.CLIPBOARD_SERVICE},
            {"s31973", Context.TELEPHONY_SERVICE}, {"s35307", Context.AUDIO_SERVICE}, {"s35369", Context.VIBRATOR_SERVICE},
    };

    /** The SDK's input-method lookups (ViewExtensions), answered per context like s29850. */
    private static final String[] SDK_INPUT_METHOD = {"s30984", "s30987", "s31014"};

    /**
     * FloatVideoWindowService (53457) and the secure keyboard (44484, 44489, 40846) cast their lookups to
     * WindowManager; the PIN screens' BaseActivity (29850) to InputMethodManager.
     */
    static void serve() {
        alias("s53457", Context.WINDOW_SERVICE);
        alias("s44484", Context.WINDOW_SERVICE);
        alias("s44489", Context.WINDOW_SERVICE);
        alias("s40846", Context.WINDOW_SERVICE);
        // the video-banking SDK's lookups, by their casts
        for (String[] pair : SDK) {
            alias(pair[0], pair[1]);
        }
        // the face liveness grant screen's agreement toast (54255) casts its lookup to LayoutInflater
        alias("s54255", Context.LAYOUT_INFLATER_SERVICE);
        // the video call's dialog (MyDialog.create, 11397) casts its lookup to LayoutInflater
        alias("s11397", Context.LAYOUT_INFLATER_SERVICE);
        // Robolectric resets the registry's input-method entry by its own name only, so this one is answered by
        // each context (the application's and every activity's) instead
        Application app = RuntimeEnvironment.getApplication();
        answer(app.getBaseContext(), "s29850", Context.INPUT_METHOD_SERVICE);
        for (String id : SDK_INPUT_METHOD) {
            answer(app.getBaseContext(), id, Context.INPUT_METHOD_SERVICE);
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                answer(activity.getBaseContext(), "s29850", Context.INPUT_METHOD_SERVICE);
                for (String id : SDK_INPUT_METHOD) {
                    answer(activity.getBaseContext(), id, Context.INPUT_METHOD_SERVICE);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void answer(Context context, String placeholder, String service) {
        ShadowContextImpl shadow = Shadow.extract(context);
        shadow.setSystemService(placeholder, context.getSystemService(service));
    }

    @SuppressWarnings("unchecked")
    private static void alias(String placeholder, String service) {
        try {
            Field field = Class.forName("android.app.SystemServiceRegistry").getDeclaredField("SYSTEM_SERVICE_FETCHERS");
            field.setAccessible(true);
            Map<String, Object> fetchers = (Map<String, Object>) field.get(null);
            fetchers.put(placeholder, fetchers.get(service));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
