/*
 * Supplies a PhotoTaker by passing a Context from contextProvider to UiModule.providePhotoTaker,
 * either through get() or through the static proxy for callers that already hold a module and a
 * Context.
 */
package com.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;

import proxy.StringLookup;

public final class UiModule_ProvidePhotoTakerFactory implements Factory<PhotoTaker> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvidePhotoTakerFactory(UiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoTaker get() {
    // Nothing is cached, so each get() fetches a Context and calls the module again, then passes
    // the result through Preconditions.checkNotNull with a StringLookup message.
    return Preconditions.checkNotNull(module.providePhotoTaker(contextProvider.get()), StringLookup.get(8504));
  }

  public static UiModule_ProvidePhotoTakerFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvidePhotoTakerFactory(module, contextProvider);
  }

  public static PhotoTaker proxyProvidePhotoTaker(UiModule instance, Context context) {
    // Runs the same module call and null check as get(), with a different StringLookup key.
    return Preconditions.checkNotNull(instance.providePhotoTaker(context), StringLookup.get(8503));
  }
}
