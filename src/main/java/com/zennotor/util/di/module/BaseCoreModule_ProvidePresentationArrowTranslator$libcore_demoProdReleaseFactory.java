/*
 * Supplies a PresentationArrowTranslator from BaseCoreModule's no-argument method, with no
 * dependencies beyond the module itself. Callers either build an instance with create() and call
 * get(), or call the static proxy with a module in hand. Both paths run Preconditions.checkNotNull
 * on the result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;

import strings.StringLookup;

public final class BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory implements Factory<PresentationArrowTranslator> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory(module);
  }

  public static PresentationArrowTranslator proxyProvidePresentationArrowTranslator$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.providePresentationArrowTranslator$libcore_demoProdRelease(), StringLookup.lookup(1536));
  }

  @Override
  public PresentationArrowTranslator get() {
    // The factory holds no cached translator, so each call reaches the module again.
    return Preconditions.checkNotNull(module.providePresentationArrowTranslator$libcore_demoProdRelease(), StringLookup.lookup(1537));
  }
}
