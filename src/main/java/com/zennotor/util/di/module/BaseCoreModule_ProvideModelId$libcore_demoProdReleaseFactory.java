/*
 * Supplies the model-id String from BaseCoreModule. get() and the static proxy both call the same
 * no-argument module method and pass its result through Preconditions.checkNotNull, with a message
 * from StringLookup.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;

import strings.StringLookup;

public final class BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory implements Factory<String> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory(module);
  }

  public static String proxyProvideModelId$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModelId$libcore_demoProdRelease(), StringLookup.lookup(8119));
  }

  @Override
  public String get() {
    // No argument is resolved from any provider, so this factory needs only the module and holds
    // no other state.
    return Preconditions.checkNotNull(
        module.provideModelId$libcore_demoProdRelease(), StringLookup.lookup(8120));
  }
}
