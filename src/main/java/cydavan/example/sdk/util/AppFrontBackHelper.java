/*
 * Counts started activities through lifecycle callbacks registered on the Application. It calls
 * onFront when the count goes from 0 to 1 and onBack when it returns to 0; the other five
 * callbacks do nothing. Activities started before register runs are not counted, so register
 * belongs in early app set-up.
 */
package cydavan.example.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app goes to the background (its last started activity stops) and comes back to the
 * foreground (the first activity starts again), by counting started activities.
 */
public class AppFrontBackHelper {
    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    private OnAppStatusListener listener;
    /**
     * Switching from activity A to B starts B (count 2) before A stops (count 1), so no onBack
     * fires in between.
     */
    private int startedActivities;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1 && listener != null) listener.onFront();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities == 0 && listener != null) listener.onBack();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void register(Application application, OnAppStatusListener listener) {
        // Replaces any earlier listener; with a null listener both calls are skipped.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
