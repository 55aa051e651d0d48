/*
 * Supplies ConnectivityAvailabilityBroadcastReceiver instances through the Factory interface; the
 * receiver takes no dependencies, so create hands out one shared factory.
 */
package com.zennotor.vcc.android.receivers;

import com.gartenix.dagger.internal.Factory;

public final class ConnectivityAvailabilityBroadcastReceiver_Factory implements Factory<ConnectivityAvailabilityBroadcastReceiver> {
  private static final ConnectivityAvailabilityBroadcastReceiver_Factory INSTANCE = new ConnectivityAvailabilityBroadcastReceiver_Factory();

  @Override
  public ConnectivityAvailabilityBroadcastReceiver get() {
    // Each get still returns a fresh receiver.
    return new ConnectivityAvailabilityBroadcastReceiver();
  }

  public static ConnectivityAvailabilityBroadcastReceiver_Factory create() {
    return INSTANCE;
  }
}
