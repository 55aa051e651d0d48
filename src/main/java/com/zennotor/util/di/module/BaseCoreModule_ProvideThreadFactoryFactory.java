/*
 * Supplies a java.util.concurrent.ThreadFactory from BaseCoreModule's no-argument method. get()
 * and the static proxy share that single call and its Preconditions.checkNotNull guard.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

import strings.StringLookup;

public final class BaseCoreModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideThreadFactoryFactory(module);
  }

  public static ThreadFactory proxyProvideThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadFactory(), StringLookup.lookup(22481));
  }

  @Override
  public ThreadFactory get() {
    // Each call delegates again, so this factory does not itself ensure that one ThreadFactory is
    // shared.
    return Preconditions.checkNotNull(module.provideThreadFactory(), StringLookup.lookup(22482));
  }
}
