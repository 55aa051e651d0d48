/*
 * Builds a LivebankScreenDebugManager from an injected provider of the on-screen debug event
 * stream. The provider is stored at construction and resolved only when get runs.
 */
package com.zennotor.vcc.business.onscreendebug;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;

public final class LivebankScreenDebugManager_Factory implements Factory<LivebankScreenDebugManager> {
  /**
   * Holds a provider of the stream rather than the stream itself. The Observable is fetched anew
   * for each manager created.
   */
  private final Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider;

  public LivebankScreenDebugManager_Factory(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider) {
    this.onScreenDebugEventStreamProvider = onScreenDebugEventStreamProvider;
  }

  public static LivebankScreenDebugManager_Factory create(
      Provider<Observable<OnScreenDebugEvent>> onScreenDebugEventStreamProvider) {
    return new LivebankScreenDebugManager_Factory(onScreenDebugEventStreamProvider);
  }

  @Override
  public LivebankScreenDebugManager get() {
    // Each call creates a new manager that receives the stream this provider returns at that
    // moment.
    return new LivebankScreenDebugManager(onScreenDebugEventStreamProvider.get());
  }
}
