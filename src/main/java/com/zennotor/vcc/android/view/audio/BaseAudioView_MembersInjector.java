/*
 * Assigns an AudioPresenter from a provider to a BaseAudioView's presenter field. The static
 * injectPresenter does the assignment, and injectMembers fetches one presenter per call, so
 * subclass injectors can reuse the same step.
 */
package com.zennotor.vcc.android.view.audio;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;

public final class BaseAudioView_MembersInjector implements MembersInjector<BaseAudioView> {
  private final Provider<AudioPresenter> presenterProvider;

  public BaseAudioView_MembersInjector(Provider<AudioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseAudioView> create(Provider<AudioPresenter> presenterProvider) {
    return new BaseAudioView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BaseAudioView instance, AudioPresenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(BaseAudioView instance) {
    // A null provider makes this throw a NullPointerException before the field is touched.
    injectPresenter(instance, presenterProvider.get());
  }
}
