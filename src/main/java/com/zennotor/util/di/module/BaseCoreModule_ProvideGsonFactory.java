/*
 * Adapts BaseCoreModule.provideGson to a Factory. get asks the module for a Gson on each call and
 * checks that it is not null, and the static proxy does the same for a module supplied by the
 * caller.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.gson.Gson;

import strings.StringLookup;

public final class BaseCoreModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), StringLookup.lookup(6529));
  }

  public static BaseCoreModule_ProvideGsonFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), StringLookup.lookup(6528));
  }
}
