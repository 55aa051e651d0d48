package com.sc.retail.scmobile;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host side of system-service names that the app reads as hidden strings: as manifest entries do, the host
 * (Robolectric's service registry) also answers the placeholder text the app asks with, with the service the
 * call site takes (its cast).
 */
final class HiddenServiceNames {
    private HiddenServiceNames() {
    }

    /**
     * FloatVideoWindowService (53457) and the secure keyboard (44484, 44489, 40846) cast their lookups to
     * WindowManager.
     */
    static void serve() {
        alias("s53457", Context.WINDOW_SERVICE);
        alias("s44484", Context.WINDOW_SERVICE);
        alias("s44489", Context.WINDOW_SERVICE);
        alias("s40846", Context.WINDOW_SERVICE);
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
