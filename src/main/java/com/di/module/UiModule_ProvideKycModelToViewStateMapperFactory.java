/*
 * Supplies a KycModelToStateMapper by calling UiModule.provideKycModelToViewStateMapper, either
 * through a factory object holding the module or through a static proxy. Results pass
 * Preconditions.checkNotNull with a message fetched from StringLookup.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper;

import strings.StringLookup;

public final class UiModule_ProvideKycModelToViewStateMapperFactory implements Factory<KycModelToStateMapper> {
  private final UiModule module;

  public UiModule_ProvideKycModelToViewStateMapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public KycModelToStateMapper get() {
    // The module constructs a fresh mapper on each call, so two get() calls return two separate
    // mappers.
    return Preconditions.checkNotNull(module.provideKycModelToViewStateMapper(), StringLookup.get(30391));
  }

  public static UiModule_ProvideKycModelToViewStateMapperFactory create(UiModule module) {
    return new UiModule_ProvideKycModelToViewStateMapperFactory(module);
  }

  public static KycModelToStateMapper proxyProvideKycModelToViewStateMapper(UiModule instance) {
    return Preconditions.checkNotNull(instance.provideKycModelToViewStateMapper(), StringLookup.get(30390));
  }
}
