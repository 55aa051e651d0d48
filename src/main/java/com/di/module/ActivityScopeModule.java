/*
 * Dagger module that gives the graph one Activity, fixed at construction, both as Activity and as
 * a @ForActivity Context; each binding returns that same object.
 */
package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.zennotor.util.di.ForActivity;

import com.gartenix.dagger.Provides;

import com.gartenix.javax.inject.Singleton;

@com.gartenix.dagger.Module
public class ActivityScopeModule {

  private final Activity activity;

  public ActivityScopeModule(Activity activity) {this.activity = activity;}

  @Singleton
  @Provides
  public Activity provideActivity() {
    return activity;
  }

  @Singleton
  @ForActivity
  @Provides
  public Context provideActivityContext() {
    // The qualifier keeps this Context apart from any unqualified Context binding.
    return activity;
  }
}
