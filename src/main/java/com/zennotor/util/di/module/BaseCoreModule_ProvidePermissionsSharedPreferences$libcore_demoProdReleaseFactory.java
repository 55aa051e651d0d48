/*
 * Supplies the SharedPreferences instance that BaseCoreModule's permissions-preferences method
 * returns for a Context. get() resolves the Context from its provider at call time and delegates
 * to the module. The static proxy does the same with a Context supplied by the caller. Both paths
 * pass the result through Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import strings.StringLookup;

public final class BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory implements Factory<SharedPreferences> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores references; the Context is not requested until get() runs.
   */
  public BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvidePermissionsSharedPreferences$libcore_demoProdRelease(
      BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePermissionsSharedPreferences$libcore_demoProdRelease(context), StringLookup.lookup(18458));
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves a Context and reaches the module again, because this class caches
    // nothing.
    return Preconditions.checkNotNull(module.providePermissionsSharedPreferences$libcore_demoProdRelease(contextProvider.get()), StringLookup.lookup(18459));
  }
}
