/*
 * Supplies ConnectivityTypeChangedBroadcastReceiver instances through the Factory interface; with
 * no dependencies to hold, create returns one shared factory.
 */
package com.zennotor.vcc.android.receivers;

import com.gartenix.dagger.internal.Factory;

public final class ConnectivityTypeChangedBroadcastReceiver_Factory implements Factory<ConnectivityTypeChangedBroadcastReceiver> {
  private static final ConnectivityTypeChangedBroadcastReceiver_Factory INSTANCE = new ConnectivityTypeChangedBroadcastReceiver_Factory();

  @Override
  public ConnectivityTypeChangedBroadcastReceiver get() {
    // A new receiver is built on each get.
    return new ConnectivityTypeChangedBroadcastReceiver();
  }

  public static ConnectivityTypeChangedBroadcastReceiver_Factory create() {
    return INSTANCE;
  }
}
