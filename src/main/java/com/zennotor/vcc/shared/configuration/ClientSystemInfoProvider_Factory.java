/*
 * Dependency-injection factory that assembles a ClientSystemInfoProvider from an Android Context,
 * connection info and the permissions component, each held as a Provider until build time.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;

public final class ClientSystemInfoProvider_Factory implements Factory<ClientSystemInfoProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionInfo> connectionInfoProvider;

  private final Provider<PermissionsComponent> permissionsComponentProvider;

  public ClientSystemInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    this.contextProvider = contextProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  /**
   * Static wrapper over the constructor used to obtain the factory; like the constructor, it only
   * stores the three providers and calls none of them.
   */
  public static ClientSystemInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    return new ClientSystemInfoProvider_Factory(contextProvider, connectionInfoProvider, permissionsComponentProvider);
  }

  @Override
  public ClientSystemInfoProvider get() {
    // Providers are resolved only here, in the constructor's order Context, ConnectionInfo,
    // PermissionsComponent. Each get() returns a new ClientSystemInfoProvider even if the
    // providers hand back shared instances.
    return new ClientSystemInfoProvider(contextProvider.get(), connectionInfoProvider.get(), permissionsComponentProvider.get());
  }
}
