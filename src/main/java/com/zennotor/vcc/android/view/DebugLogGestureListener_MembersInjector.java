/*
 * Dagger members injector that puts an IClientApplicationConfigurationProvider from its Provider
 * into a DebugLogGestureListener field. injectMembers asks the provider for a value on every call,
 * so each listener receives whatever the provider returns at that moment. The static helper
 * assigns a value it is given directly.
 */
package com.zennotor.vcc.android.view;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class DebugLogGestureListener_MembersInjector implements MembersInjector<DebugLogGestureListener> {
  /**
   * Stored once at construction; get is deferred until injectMembers runs.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public DebugLogGestureListener_MembersInjector(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static MembersInjector<DebugLogGestureListener> create(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new DebugLogGestureListener_MembersInjector(applicationConfigurationProvider);
  }

  @Override
  public void injectMembers(DebugLogGestureListener instance) {
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }

  public static void injectApplicationConfigurationProvider(DebugLogGestureListener instance, IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    // A direct field write, so the field must be visible from this package; a null argument is
    // stored as is.
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }
}
