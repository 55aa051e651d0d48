/*
 * Supplies an Activity by asking an ActivityScopeModule for it, either through a factory object
 * that holds the module or through a static call that takes the module directly. Both paths run
 * the result through Preconditions.checkNotNull with a message fetched by number from
 * StringLookup.
 */
package com.di.module;

import android.app.Activity;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class ActivityScopeModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // The factory keeps no value of its own; each get() asks the module again.
    return Preconditions.checkNotNull(module.provideActivity(), StringLookup.get(33466));
  }

  public static ActivityScopeModule_ProvideActivityFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringLookup.get(33465));
  }
}
