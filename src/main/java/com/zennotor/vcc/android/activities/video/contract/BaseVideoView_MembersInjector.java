/*
 * Fills a BaseVideoView's interaction navigator provider, user interactor provider and
 * OLPComponent fields. The constructor keeps one Provider per field. injectMembers draws a value
 * from each and hands it to a static setter that assigns the field directly, in the order shown.
 */
package com.zennotor.vcc.android.activities.video.contract;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;

public final class BaseVideoView_MembersInjector implements MembersInjector<BaseVideoView> {
  /**
   * The value stored on the view is whatever the InteractionNavigatorProvider returned by get()
   * is, an object of that type, not a navigator.
   */
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  public BaseVideoView_MembersInjector(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.olpComponentProvider = olpComponentProvider;
  }

  public static MembersInjector<BaseVideoView> create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider) {
    return new BaseVideoView_MembersInjector(interactionNavigatorProvider, userInteractorProvider, olpComponentProvider);
  }

  public static void injectInteractionNavigatorProvider(BaseVideoView instance,
      InteractionNavigatorProvider interactionNavigatorProvider) {
    instance.interactionNavigatorProvider = interactionNavigatorProvider;
  }

  /**
   * The assignment reaches BaseVideoView's field from this package, so that field must not become
   * private.
   */
  public static void injectOlpComponent(BaseVideoView instance, OLPComponent olpComponent) {
    instance.olpComponent = olpComponent;
  }

  public static void injectUserInteractorProvider(BaseVideoView instance,
      UserInteractorProvider userInteractorProvider) {
    instance.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public void injectMembers(BaseVideoView instance) {
    // Values are drawn in this order on every call. A throwing provider leaves the later fields
    // unset.
    injectInteractionNavigatorProvider(instance, interactionNavigatorProvider.get());
    injectUserInteractorProvider(instance, userInteractorProvider.get());
    injectOlpComponent(instance, olpComponentProvider.get());
  }
}
