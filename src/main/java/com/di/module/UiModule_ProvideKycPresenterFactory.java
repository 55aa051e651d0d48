/*
 * Builds a KycPresenter by fetching a KycInteractor and a KycModelToStateMapper from their
 * providers and handing both to UiModule.provideKycPresenter, which wraps them in a
 * LivebankKycPresenter. The constructor and create() only store the module and the providers, and
 * nothing is fetched until get(). The static proxy skips the providers and takes the two
 * dependencies directly.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.KycPresenter;
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper;

import strings.StringLookup;

public final class UiModule_ProvideKycPresenterFactory implements Factory<KycPresenter> {
  private final UiModule module;

  private final Provider<KycInteractor> kycInteractorProvider;

  private final Provider<KycModelToStateMapper> kycModelToStateMapperProvider;

  public UiModule_ProvideKycPresenterFactory(UiModule module,
      Provider<KycInteractor> kycInteractorProvider,
      Provider<KycModelToStateMapper> kycModelToStateMapperProvider) {
    this.module = module;
    this.kycInteractorProvider = kycInteractorProvider;
    this.kycModelToStateMapperProvider = kycModelToStateMapperProvider;
  }

  @Override
  public KycPresenter get() {
    // Java evaluates arguments left to right, so the interactor is fetched before the mapper. If
    // either provider throws, no presenter is built. Each call builds a new presenter from fresh
    // provider calls.
    return Preconditions.checkNotNull(module.provideKycPresenter(kycInteractorProvider.get(), kycModelToStateMapperProvider.get()), StringLookup.get(4627));
  }

  public static UiModule_ProvideKycPresenterFactory create(UiModule module,
      Provider<KycInteractor> kycInteractorProvider,
      Provider<KycModelToStateMapper> kycModelToStateMapperProvider) {
    return new UiModule_ProvideKycPresenterFactory(module, kycInteractorProvider, kycModelToStateMapperProvider);
  }

  public static KycPresenter proxyProvideKycPresenter(UiModule instance, KycInteractor kycInteractor,
      KycModelToStateMapper mapperKycModelToState) {
    return Preconditions.checkNotNull(instance.provideKycPresenter(kycInteractor, mapperKycModelToState), StringLookup.get(4626));
  }
}
