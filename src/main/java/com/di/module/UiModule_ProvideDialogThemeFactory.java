/*
 * Supplies a DialogTheme by taking an IStyleProvider from its provider and passing it to
 * UiModule.provideDialogTheme. The static proxy instead takes a style provider that has already
 * been resolved. Both paths check the result with Preconditions.checkNotNull and a StringLookup
 * message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import strings.StringLookup;

public final class UiModule_ProvideDialogThemeFactory implements Factory<DialogTheme> {
  private final UiModule module;

  /**
   * Held as a Provider, not a value: styleProvider.get() runs on each get(), never at
   * construction, so the style provider is only resolved once a theme is actually requested.
   */
  private final Provider<IStyleProvider> styleProvider;

  public UiModule_ProvideDialogThemeFactory(UiModule module,
      Provider<IStyleProvider> styleProvider) {
    this.module = module;
    this.styleProvider = styleProvider;
  }

  @Override
  public DialogTheme get() {
    return Preconditions.checkNotNull(module.provideDialogTheme(styleProvider.get()), StringLookup.get(28038));
  }

  public static UiModule_ProvideDialogThemeFactory create(UiModule module,
      Provider<IStyleProvider> styleProvider) {
    return new UiModule_ProvideDialogThemeFactory(module, styleProvider);
  }

  public static DialogTheme proxyProvideDialogTheme(UiModule instance, IStyleProvider styleProvider) {
    return Preconditions.checkNotNull(instance.provideDialogTheme(styleProvider), StringLookup.get(28037));
  }
}
