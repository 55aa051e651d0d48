/*
 * Builds LivebankInteractionComponent objects from three stored providers. Each get call reads
 * each provider once and passes the values by position to the component's constructor, and create
 * is a static shortcut for the constructor.
 */
package com.zennotor.vcc.android.components.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;

public final class LivebankInteractionComponent_Factory implements Factory<LivebankInteractionComponent> {
  /**
   * LivebankInteractionTerminator also receives InitializingComponent, through its own factory;
   * whether both get one shared instance depends on the providers passed in, not on this class.
   */
  private final Provider<InitializingComponent> initializingComponentProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider;

  public LivebankInteractionComponent_Factory(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    this.initializingComponentProvider = initializingComponentProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.notificationDisplayingLogicProvider = notificationDisplayingLogicProvider;
  }

  @Override
  public LivebankInteractionComponent get() {
    // Each call makes a new component, so two calls mean six provider reads and two distinct
    // objects.
    return new LivebankInteractionComponent(initializingComponentProvider.get(), userInteractorProvider.get(), notificationDisplayingLogicProvider.get());
  }

  public static LivebankInteractionComponent_Factory create(
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<NotificationDisplayingLogic> notificationDisplayingLogicProvider) {
    return new LivebankInteractionComponent_Factory(initializingComponentProvider, userInteractorProvider, notificationDisplayingLogicProvider);
  }
}
