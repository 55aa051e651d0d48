package app.util;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** True when an accessibility service is on and touch exploration (spoken feedback) is active. */
    public static boolean isEnabled(AccessibilityManager manager) {
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
