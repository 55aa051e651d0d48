/*
 * Supplies a named boolean accessibility flag by handing an accessibility provider, fetched on
 * each request, to the module and returning its answer boxed as Boolean. Unlike the stream
 * factories beside it, no null check is applied, because the module method returns a primitive
 * that cannot be null.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.shared.configuration.IAccessibilityProvider;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * No scope is recorded, so nothing marks the flag for reuse, and each get asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StreamsModule_ProvideIsAccessibilityEnabled$libcore_demoProdReleaseFactory implements Factory<Boolean> {
  private final StreamsModule module;

  private final Provider<IAccessibilityProvider> accessibilityProvider;

  public StreamsModule_ProvideIsAccessibilityEnabled$libcore_demoProdReleaseFactory(
      StreamsModule module, Provider<IAccessibilityProvider> accessibilityProvider) {
    this.module = module;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is autoboxed to Boolean on return.
    return provideIsAccessibilityEnabled$libcore_demoProdRelease(module, accessibilityProvider.get());
  }

  public static StreamsModule_ProvideIsAccessibilityEnabled$libcore_demoProdReleaseFactory create(
      StreamsModule module, Provider<IAccessibilityProvider> accessibilityProvider) {
    return new StreamsModule_ProvideIsAccessibilityEnabled$libcore_demoProdReleaseFactory(module, accessibilityProvider);
  }

  public static boolean provideIsAccessibilityEnabled$libcore_demoProdRelease(
      StreamsModule module, IAccessibilityProvider accessibilityProvider) {
    return module.provideIsAccessibilityEnabled$libcore_demoProdRelease(accessibilityProvider);
  }
}
