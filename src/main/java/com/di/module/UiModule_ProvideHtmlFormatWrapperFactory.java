/*
 * Supplies an IHtmlFormatWrapper from UiModule, either through a factory object that holds the
 * module or through a static proxy that is given it. Each result passes Preconditions.checkNotNull
 * with a StringLookup message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;

import strings.StringLookup;

public final class UiModule_ProvideHtmlFormatWrapperFactory implements Factory<IHtmlFormatWrapper> {
  private final UiModule module;

  public UiModule_ProvideHtmlFormatWrapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public IHtmlFormatWrapper get() {
    // UiModule builds a new HtmlFormatWrapper on every call, so each get() here yields a distinct
    // object.
    return Preconditions.checkNotNull(module.provideHtmlFormatWrapper(), StringLookup.get(37452));
  }

  public static UiModule_ProvideHtmlFormatWrapperFactory create(UiModule module) {
    return new UiModule_ProvideHtmlFormatWrapperFactory(module);
  }

  public static IHtmlFormatWrapper proxyProvideHtmlFormatWrapper(UiModule instance) {
    return Preconditions.checkNotNull(instance.provideHtmlFormatWrapper(), StringLookup.get(37451));
  }
}
