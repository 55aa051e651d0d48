/*
 * Stateless factory for ApplicationNavigatorProvider: create() returns the one shared INSTANCE,
 * and get() builds a new navigator provider on each call.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application;

import com.gartenix.dagger.internal.Factory;

public final class ApplicationNavigatorProvider_Factory implements Factory<ApplicationNavigatorProvider> {
  private static final ApplicationNavigatorProvider_Factory INSTANCE = new ApplicationNavigatorProvider_Factory();

  public static ApplicationNavigatorProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public ApplicationNavigatorProvider get() {
    // Nothing is cached, so two get() calls give two distinct objects.
    return new ApplicationNavigatorProvider();
  }
}
