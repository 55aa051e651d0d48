/*
 * Sets the presenter field of a BaseVideoView from a stored VideoPresenter provider; injectMembers
 * resolves the provider once per call and hands the value to the static injectPresenter.
 */
package com.zennotor.vcc.android.view.video;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;

public final class BaseVideoView_MembersInjector implements MembersInjector<BaseVideoView> {
  private final Provider<VideoPresenter> presenterProvider;

  public BaseVideoView_MembersInjector(Provider<VideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseVideoView> create(Provider<VideoPresenter> presenterProvider) {
    return new BaseVideoView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseVideoView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so injectors of other view classes can set presenter without a provider, as
   * DemoVideoView2_MembersInjector does.
   */
  public static void injectPresenter(BaseVideoView instance, VideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
