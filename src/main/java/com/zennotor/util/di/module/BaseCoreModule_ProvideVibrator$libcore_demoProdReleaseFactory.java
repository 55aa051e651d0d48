/*
 * Supplies the platform Vibrator by passing a Context to the module's
 * provideVibrator$libcore_demoProdRelease method. The Context provider is read only when get runs,
 * so the context is resolved on each call. A null Vibrator from the module fails the null check on
 * both the get path and the static proxy path.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.os.Vibrator;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory implements Factory<Vibrator> {
   private final BaseCoreModule module;
   private final Provider<Context> contextProvider;

   public BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory create(BaseCoreModule module, Provider<Context> contextProvider) {
      return new BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory(module, contextProvider);
   }

   public static Vibrator proxyProvideVibrator$libcore_demoProdRelease(BaseCoreModule instance, Context context) {
      return Preconditions.checkNotNull(instance.provideVibrator$libcore_demoProdRelease(context), StringLookup.lookup(29076));
   }

   @Override
   public Vibrator get() {
      // The lookup index here, 29077, differs from the proxy's 29076, so the two paths carry
      // separate messages.
      return Preconditions.checkNotNull(this.module.provideVibrator$libcore_demoProdRelease(this.contextProvider.get()), StringLookup.lookup(29077));
   }
}
