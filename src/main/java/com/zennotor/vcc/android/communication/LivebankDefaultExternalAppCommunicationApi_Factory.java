/*
 * Supplies LivebankDefaultExternalAppCommunicationApi instances, each built around an
 * AndroidBroadcastManager fetched from the stored provider when get() runs.
 */
package com.zennotor.vcc.android.communication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankDefaultExternalAppCommunicationApi_Factory implements Factory<LivebankDefaultExternalAppCommunicationApi> {
  private final Provider<AndroidBroadcastManager> broadcastManagerProvider;

  public LivebankDefaultExternalAppCommunicationApi_Factory(
      Provider<AndroidBroadcastManager> broadcastManagerProvider) {
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LivebankDefaultExternalAppCommunicationApi get() {
    // A new API object is built on every call. Whether these objects share one broadcast manager
    // depends entirely on how the provider behaves.
    return new LivebankDefaultExternalAppCommunicationApi(broadcastManagerProvider.get());
  }

  public static LivebankDefaultExternalAppCommunicationApi_Factory create(
      Provider<AndroidBroadcastManager> broadcastManagerProvider) {
    return new LivebankDefaultExternalAppCommunicationApi_Factory(broadcastManagerProvider);
  }
}
