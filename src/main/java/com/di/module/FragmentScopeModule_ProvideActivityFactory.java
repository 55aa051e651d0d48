/*
 * Supplies an Activity by asking a FragmentScopeModule for it, either through a factory object
 * that holds the module or through a static call that takes the module directly. Both paths run
 * the result through Preconditions.checkNotNull with a message fetched by number from
 * StringLookup.
 */
package com.di.module;

import android.app.Activity;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class FragmentScopeModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentScopeModule module;

  public FragmentScopeModule_ProvideActivityFactory(FragmentScopeModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // The factory keeps no value of its own; each get() asks the module again.
    return Preconditions.checkNotNull(module.provideActivity(), StringLookup.get(31556));
  }

  public static FragmentScopeModule_ProvideActivityFactory create(FragmentScopeModule module) {
    return new FragmentScopeModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), StringLookup.get(31555));
  }
}
