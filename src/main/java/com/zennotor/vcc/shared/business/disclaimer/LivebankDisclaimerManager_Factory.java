/*
 * Supplies LivebankDisclaimerManager instances built from a session object provider kept since
 * construction.
 */
package com.zennotor.vcc.shared.business.disclaimer;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankDisclaimerManager_Factory
    implements Factory<LivebankDisclaimerManager> {
  private final Provider<ISessionObject> sessionObjectProvider;

  public LivebankDisclaimerManager_Factory(Provider<ISessionObject> sessionObjectProvider) {
    this.sessionObjectProvider = sessionObjectProvider;
  }

  /**
   * Each call fetches the session object again and builds a new manager; nothing is cached here.
   */
  @Override
  public LivebankDisclaimerManager get() {
    return new LivebankDisclaimerManager(sessionObjectProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static LivebankDisclaimerManager_Factory create(
      Provider<ISessionObject> sessionObjectProvider) {
    return new LivebankDisclaimerManager_Factory(sessionObjectProvider);
  }
}
