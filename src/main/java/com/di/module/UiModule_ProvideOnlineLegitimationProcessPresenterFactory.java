/*
 * Builds an OLPPresenter by pulling an OLPInteractor and the two local-state mappers from their
 * providers and passing them to UiModule.provideOnlineLegitimationProcessPresenter, which returns
 * a LivebankOLPPresenter. The constructor and create() only store the module and the three
 * providers. The static proxy takes already-resolved dependencies instead, and both paths reject a
 * null result through Preconditions.checkNotNull with a StringLookup message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import strings.StringLookup;

public final class UiModule_ProvideOnlineLegitimationProcessPresenterFactory implements Factory<OLPPresenter> {
  private final UiModule module;

  /**
   * Resolved on each get(), not when the factory is created.
   */
  private final Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider;

  /**
   * Supplies the mapper that turns the local model into view state; it goes in as the second
   * argument.
   */
  private final Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider;

  /**
   * Supplies the reverse mapper, from view state to local model; it goes in as the third argument,
   * and the module relies on this order.
   */
  private final Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider;

  public UiModule_ProvideOnlineLegitimationProcessPresenterFactory(UiModule module,
      Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider,
      Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider,
      Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
    this.module = module;
    this.onlineLegitimationProcessInteractorProvider = onlineLegitimationProcessInteractorProvider;
    this.mapperLocalModelToLocalViewStateProvider = mapperLocalModelToLocalViewStateProvider;
    this.mapperLocalViewStateToLocalModelProvider = mapperLocalViewStateToLocalModelProvider;
  }

  @Override
  public OLPPresenter get() {
    // The arguments are evaluated left to right: interactor, then model-to-view-state mapper, then
    // view-state-to-model mapper. If any provider throws, the presenter is not built. Each call
    // constructs a new presenter.
    return Preconditions.checkNotNull(module.provideOnlineLegitimationProcessPresenter(onlineLegitimationProcessInteractorProvider.get(), mapperLocalModelToLocalViewStateProvider.get(), mapperLocalViewStateToLocalModelProvider.get()), StringLookup.get(31401));
  }

  public static UiModule_ProvideOnlineLegitimationProcessPresenterFactory create(UiModule module,
      Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider,
      Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider,
      Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
    return new UiModule_ProvideOnlineLegitimationProcessPresenterFactory(module, onlineLegitimationProcessInteractorProvider, mapperLocalModelToLocalViewStateProvider, mapperLocalViewStateToLocalModelProvider);
  }

  public static OLPPresenter proxyProvideOnlineLegitimationProcessPresenter(
      UiModule instance, OLPInteractor onlineLegitimationProcessInteractor,
      LocalModelToLocalViewStateMapper mapperLocalModelToLocalViewState,
      LocalViewStateToLocalModelMapper mapperLocalViewStateToLocalModel) {
    // Builds the presenter from the caller's objects as they are; only the result is null-checked,
    // not the arguments.
    return Preconditions.checkNotNull(instance.provideOnlineLegitimationProcessPresenter(onlineLegitimationProcessInteractor, mapperLocalModelToLocalViewState, mapperLocalViewStateToLocalModel), StringLookup.get(31400));
  }
}
