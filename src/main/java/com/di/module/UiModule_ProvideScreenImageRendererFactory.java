/*
 * Supplies an IScreenImageRenderer straight from UiModule.provideScreenImageRenderer, which takes
 * no arguments, so this factory holds only the module and needs no providers.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;

import proxy.StringLookup;

public final class UiModule_ProvideScreenImageRendererFactory implements Factory<IScreenImageRenderer> {
  private final UiModule module;

  public UiModule_ProvideScreenImageRendererFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public IScreenImageRenderer get() {
    // Calls the module anew on each get(), then applies Preconditions.checkNotNull with a
    // StringLookup message.
    return Preconditions.checkNotNull(module.provideScreenImageRenderer(), StringLookup.get(4996));
  }

  public static UiModule_ProvideScreenImageRendererFactory create(UiModule module) {
    return new UiModule_ProvideScreenImageRendererFactory(module);
  }

  public static IScreenImageRenderer proxyProvideScreenImageRenderer(UiModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenImageRenderer(), StringLookup.get(4995));
  }
}
