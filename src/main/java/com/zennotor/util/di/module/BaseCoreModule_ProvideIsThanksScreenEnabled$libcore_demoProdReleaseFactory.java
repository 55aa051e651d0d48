package com.zennotor.util.di.module;

import com.zennotor.util.di.factory.BaseCoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseCoreModule_ProvideIsThanksScreenEnabled$libcore_demoProdReleaseFactory implements Factory<Boolean> {
    private final BaseCoreModule module;

    private final Provider<BaseCoreFactory> coreFactoryProvider;

    @Override
    public Boolean get() {
        // The flag is evaluated anew on every get() against whichever core factory the provider
        // yields. The primitive value is autoboxed.
        return provideIsThanksScreenEnabled$libcore_demoProdRelease(module, coreFactoryProvider.get());
    }

    public BaseCoreModule_ProvideIsThanksScreenEnabled$libcore_demoProdReleaseFactory(BaseCoreModule module,
                                                                                      Provider<BaseCoreFactory> coreFactoryProvider) {
        this.module = module;
        this.coreFactoryProvider = coreFactoryProvider;
    }

    public static BaseCoreModule_ProvideIsThanksScreenEnabled$libcore_demoProdReleaseFactory create(
            BaseCoreModule module,
            Provider<BaseCoreFactory> coreFactoryProvider) {
        return new BaseCoreModule_ProvideIsThanksScreenEnabled$libcore_demoProdReleaseFactory(module, coreFactoryProvider);
    }

    public static boolean provideIsThanksScreenEnabled$libcore_demoProdRelease(BaseCoreModule instance,
                                                                               BaseCoreFactory coreFactory) {
        // A primitive result is returned, so unlike object bindings there is no null check.
        return instance.provideIsThanksScreenEnabled$libcore_demoProdRelease(coreFactory);
    }
}
