/*
 * Supplies WaitForNotificationEventFactory instances to the injection framework, built from an
 * event aggregator provider held since construction.
 */
package com.zennotor.vcc.shared.business;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class WaitForNotificationEventFactory_Factory
    implements Factory<WaitForNotificationEventFactory> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public WaitForNotificationEventFactory_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Queries the provider on each call and builds a new factory around the aggregator it returns;
   * this method itself does not cache the result.
   */
  @Override
  public WaitForNotificationEventFactory get() {
    return new WaitForNotificationEventFactory(interactionEventAggregatorProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor.
   */
  public static WaitForNotificationEventFactory_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new WaitForNotificationEventFactory_Factory(interactionEventAggregatorProvider);
  }
}
