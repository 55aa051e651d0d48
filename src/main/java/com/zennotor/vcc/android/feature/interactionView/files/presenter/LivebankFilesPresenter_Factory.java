/*
 * Supplies LivebankFilesPresenter instances by asking its single FilesInteractor provider for a
 * value on each get() call.
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor;

public final class LivebankFilesPresenter_Factory implements Factory<LivebankFilesPresenter> {
  private final Provider<FilesInteractor> interactorProvider;

  public LivebankFilesPresenter_Factory(Provider<FilesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static LivebankFilesPresenter_Factory create(Provider<FilesInteractor> interactorProvider) {
    return new LivebankFilesPresenter_Factory(interactorProvider);
  }

  @Override
  public LivebankFilesPresenter get() {
    // A new presenter is built on every call; whether presenters share an interactor depends only
    // on what the provider returns.
    return new LivebankFilesPresenter(interactorProvider.get());
  }
}
