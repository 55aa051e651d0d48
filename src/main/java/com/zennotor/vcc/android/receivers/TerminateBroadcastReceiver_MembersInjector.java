/*
 * Assigns an ExitActionsNavigator from the held provider into the exitActionsNavigator field of a
 * TerminateBroadcastReceiver that already exists. injectMembers fetches the value and passes it to
 * the static injectExitActionsNavigator.
 */
package com.zennotor.vcc.android.receivers;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;

public final class TerminateBroadcastReceiver_MembersInjector implements MembersInjector<TerminateBroadcastReceiver> {
  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public TerminateBroadcastReceiver_MembersInjector(
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
  }

  public static MembersInjector<TerminateBroadcastReceiver> create(
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    return new TerminateBroadcastReceiver_MembersInjector(exitActionsNavigatorProvider);
  }

  @Override
  public void injectMembers(TerminateBroadcastReceiver instance) {
    // A navigator is fetched on every call; whether receivers share one depends on the provider.
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }

  public static void injectExitActionsNavigator(TerminateBroadcastReceiver instance,
      ExitActionsNavigator exitActionsNavigator) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.exitActionsNavigator = exitActionsNavigator;
  }
}
