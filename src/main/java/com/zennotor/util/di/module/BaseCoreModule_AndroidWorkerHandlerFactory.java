/*
 * Exposes BaseCoreModule.androidWorkerHandler() as a Factory of Handler. create() and the
 * constructor bind a single module, while the static proxy takes a module on each call.
 */
package com.zennotor.util.di.module;

import android.os.Handler;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class BaseCoreModule_AndroidWorkerHandlerFactory implements Factory<Handler> {
  private final BaseCoreModule module;

  public BaseCoreModule_AndroidWorkerHandlerFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_AndroidWorkerHandlerFactory create(BaseCoreModule module) {
    return new BaseCoreModule_AndroidWorkerHandlerFactory(module);
  }

  public static Handler proxyAndroidWorkerHandler(BaseCoreModule module) {
    // Needs no factory instance, unlike get(); a null Handler fails here with the message from
    // lookup key 25838 rather than 25839.
    return Preconditions.checkNotNull(module.androidWorkerHandler(), StringLookup.lookup(25838));
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(module.androidWorkerHandler(), StringLookup.lookup(25839));
  }
}
