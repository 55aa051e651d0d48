/*
 * Supplies an IVccMediaProvider by calling the module's no-argument provideVccMediaProvider,
 * either through get on the stored module or through the static proxy on a given module, and
 * rejects a null result in both cases.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.business.IVccMediaProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideVccMediaProviderFactory implements Factory<IVccMediaProvider> {
   private final BaseCoreModule module;

   public BaseCoreModule_ProvideVccMediaProviderFactory(BaseCoreModule module) {
      this.module = module;
   }

   public static BaseCoreModule_ProvideVccMediaProviderFactory create(BaseCoreModule module) {
      return new BaseCoreModule_ProvideVccMediaProviderFactory(module);
   }

   public static IVccMediaProvider proxyProvideVccMediaProvider(BaseCoreModule instance) {
      return Preconditions.checkNotNull(instance.provideVccMediaProvider(), StringLookup.lookup(34000));
   }

   @Override
   public IVccMediaProvider get() {
      // Calls the module again on every get; any reuse of one instance depends on the module or
      // its scope.
      return Preconditions.checkNotNull(this.module.provideVccMediaProvider(), StringLookup.lookup(34001));
   }
}
