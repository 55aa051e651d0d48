/*
 * Returns the ConnectivityProvider from
 * BaseCoreModule.provideConnectivityProvider$libcore_demoProdRelease. The module method takes no
 * arguments, so get() and the static proxy differ only in whether the module is bound or passed
 * in.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory implements Factory<ConnectivityProvider> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory(module);
  }

  public static ConnectivityProvider proxyProvideConnectivityProvider$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectivityProvider$libcore_demoProdRelease(), StringLookup.lookup(38436));
  }

  @Override
  public ConnectivityProvider get() {
    // Calls the module afresh each time, holding no result; a null ConnectivityProvider fails with
    // the message from lookup key 38437.
    return Preconditions.checkNotNull(module.provideConnectivityProvider$libcore_demoProdRelease(), StringLookup.lookup(38437));
  }
}
