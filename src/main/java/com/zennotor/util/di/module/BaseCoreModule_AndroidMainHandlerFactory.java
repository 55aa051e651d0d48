/*
 * Hands out the Handler that BaseCoreModule.androidMainHandler() returns. get() works on the one
 * module bound at construction, and the static proxy works on whichever module it is given.
 */
package com.zennotor.util.di.module;

import android.os.Handler;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class BaseCoreModule_AndroidMainHandlerFactory implements Factory<Handler> {
  private final BaseCoreModule module;

  public BaseCoreModule_AndroidMainHandlerFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_AndroidMainHandlerFactory create(BaseCoreModule module) {
    return new BaseCoreModule_AndroidMainHandlerFactory(module);
  }

  public static Handler proxyAndroidMainHandler(BaseCoreModule module) {
    return Preconditions.checkNotNull(module.androidMainHandler(), StringLookup.lookup(5652));
  }

  @Override
  public Handler get() {
    // Keeps no copy of the Handler, so every get() calls the module again; a null Handler fails
    // the check with the message from lookup key 5653.
    return Preconditions.checkNotNull(module.androidMainHandler(), StringLookup.lookup(5653));
  }
}
