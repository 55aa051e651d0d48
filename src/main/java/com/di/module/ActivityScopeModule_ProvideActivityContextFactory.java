/*
 * Supplies a Context by asking an ActivityScopeModule for it, either through a factory object that
 * holds the module or through a static call that is given the module directly. Both paths pass the
 * result through Preconditions.checkNotNull, each with its own message fetched by number from
 * StringLookup.
 */
package com.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class ActivityScopeModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityScopeModule module;

  public ActivityScopeModule_ProvideActivityContextFactory(ActivityScopeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No value is cached here, so each get() calls provideActivityContext() on the module again.
    return Preconditions.checkNotNull(module.provideActivityContext(), StringLookup.get(35008));
  }

  public static ActivityScopeModule_ProvideActivityContextFactory create(ActivityScopeModule module) {
    return new ActivityScopeModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(ActivityScopeModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), StringLookup.get(35007));
  }
}
