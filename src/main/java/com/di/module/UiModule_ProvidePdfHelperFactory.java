/*
 * Supplies a PdfHelper from UiModule, either through a factory object holding the module or
 * through a static proxy. Results pass Preconditions.checkNotNull with a StringLookup message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PdfHelper;

import strings.StringLookup;

public final class UiModule_ProvidePdfHelperFactory implements Factory<PdfHelper> {
  private final UiModule module;

  public UiModule_ProvidePdfHelperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public PdfHelper get() {
    // Unlike the mapper factories, this result comes from the module's LibuiFactory rather than
    // from a constructor call in UiModule.
    return Preconditions.checkNotNull(module.providePdfHelper(), StringLookup.get(5493));
  }

  public static UiModule_ProvidePdfHelperFactory create(UiModule module) {
    return new UiModule_ProvidePdfHelperFactory(module);
  }

  public static PdfHelper proxyProvidePdfHelper(UiModule instance) {
    return Preconditions.checkNotNull(instance.providePdfHelper(), StringLookup.get(5492));
  }
}
