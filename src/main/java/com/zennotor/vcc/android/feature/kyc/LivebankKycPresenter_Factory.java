/*
 * Builds LivebankKycPresenter objects from a KycInteractor provider and a KycModelToStateMapper
 * provider. Both are read only when get() runs, the interactor first, and every call yields a new
 * presenter.
 */
package com.zennotor.vcc.android.feature.kyc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper;

public final class LivebankKycPresenter_Factory implements Factory<LivebankKycPresenter> {
  /**
   * Declared as KycInteractor, so the presenter is handed whatever this provider returns rather
   * than a specific Livebank type.
   */
  private final Provider<KycInteractor> interactorProvider;

  private final Provider<KycModelToStateMapper> modelToStateMapperProvider;

  public LivebankKycPresenter_Factory(Provider<KycInteractor> interactorProvider,
      Provider<KycModelToStateMapper> modelToStateMapperProvider) {
    this.interactorProvider = interactorProvider;
    this.modelToStateMapperProvider = modelToStateMapperProvider;
  }

  @Override
  public LivebankKycPresenter get() {
    return new LivebankKycPresenter(interactorProvider.get(), modelToStateMapperProvider.get());
  }

  /**
   * Static shortcut to the constructor with identical arguments.
   */
  public static LivebankKycPresenter_Factory create(Provider<KycInteractor> interactorProvider,
      Provider<KycModelToStateMapper> modelToStateMapperProvider) {
    return new LivebankKycPresenter_Factory(interactorProvider, modelToStateMapperProvider);
  }
}
