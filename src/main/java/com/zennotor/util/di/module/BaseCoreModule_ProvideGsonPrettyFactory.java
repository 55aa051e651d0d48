/*
 * Adapts BaseCoreModule.provideGsonPretty, a Gson source separate from provideGson, to a Factory.
 * Each get calls the module and checks that the Gson returned is not null. The static proxy does
 * the same on a module the caller supplies.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.gson.Gson;

import strings.StringLookup;

public final class BaseCoreModule_ProvideGsonPrettyFactory implements Factory<Gson> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonPrettyFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGsonPretty(), StringLookup.lookup(26356));
  }

  public static BaseCoreModule_ProvideGsonPrettyFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonPrettyFactory(module);
  }

  public static Gson proxyProvideGsonPretty(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonPretty(), StringLookup.lookup(26355));
  }
}
