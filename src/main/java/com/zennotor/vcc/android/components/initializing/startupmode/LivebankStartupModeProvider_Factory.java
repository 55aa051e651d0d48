/*
 * Supplies LivebankStartupModeProvider instances through a dependency-free Dagger factory: get()
 * and newInstance() build fresh providers, while create() hands out one shared factory.
 */
package com.zennotor.vcc.android.components.initializing.startupmode;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LivebankStartupModeProvider_Factory implements Factory<LivebankStartupModeProvider> {
  @Override
  public LivebankStartupModeProvider get() {
    // Returns a new provider on every call; this factory caches nothing itself.
    return newInstance();
  }

  public static LivebankStartupModeProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LivebankStartupModeProvider newInstance() {
    return new LivebankStartupModeProvider();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so JVM class initialization yields one
     * shared factory without locking.
     */
    private static final LivebankStartupModeProvider_Factory INSTANCE = new LivebankStartupModeProvider_Factory();

    private InstanceHolder() {}

    public static LivebankStartupModeProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
