/*
 * Supplies an Activity from a FragmentModule, either through a factory object holding the module
 * or through a static proxy. Results pass Preconditions.checkNotNull with a message from
 * StringLookup.
 */
package com.di.module;

import android.app.Activity;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Since the module returns its stored field, every get() on one module returns that same
    // Activity.
    return Preconditions.checkNotNull(module.provideActivity(), StringLookup.get(1433));
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringLookup.get(1432));
  }
}
