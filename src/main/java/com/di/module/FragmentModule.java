/*
 * Module that serves one Activity, given at construction, as both the Activity binding and the
 * Context binding, and passes the application Context up to UiModule.
 */
package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.gartenix.dagger.Provides;
import com.gartenix.javax.inject.Singleton;

@com.gartenix.dagger.Module
public class FragmentModule extends UiModule {
    private final Activity activity;

    public FragmentModule(Activity activity, Context applicationContext) {
        // UiModule's constructor also creates the LibuiFactory that several of the inherited
        // providers delegate to.
        super(applicationContext);
        this.activity = activity;
    }

    /**
     * Returning the activity here means every UiModule provider that asks for a Context, such as
     * PhotoTaker or SensorManager, receives this activity.
     */
    @Provides
    @Singleton
    Context provideActivityContext() {
        return activity;
    }

    @Provides
    @Singleton
    Activity provideActivity() {
        return activity;
    }
}
