/*
 * Dagger module that binds the Activity passed to its constructor both as Activity and as a
 * @ForActivity-qualified Context, in the same way as ActivityScopeModule.
 */
package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.zennotor.util.di.ForActivity;

import com.gartenix.dagger.Provides;

import com.gartenix.javax.inject.Singleton;

@com.gartenix.dagger.Module
public class FragmentScopeModule {

  private final Activity activity;

  public FragmentScopeModule(Activity activity) {
    this.activity = activity;
  }

  @Singleton
  @Provides
  public Activity provideActivity() {
    return activity;
  }

  @Singleton
  @ForActivity
  @Provides
  public Context provideActivityContext() {
    // Both provider methods return the same held instance, one typed as Context.
    return activity;
  }
}
