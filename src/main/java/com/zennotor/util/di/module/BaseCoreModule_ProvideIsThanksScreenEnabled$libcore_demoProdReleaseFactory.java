/*
 * Supplies a Boolean flag to an injection graph by passing a BaseCoreFactory to the held
 * BaseCoreModule's flag method. The static create method builds the factory, and the static
 * provide method yields the value without an instance. The get method boxes the primitive boolean
 * that the static method returns.
 */
package com.zennotor.util.di.module;

import com.zennotor.util.di.factory.BaseCoreFactory;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * No scope is recorded here, unlike the Singleton binding of the client factory, and this class
 * keeps no result, so each get asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseCoreModule_ProvideIsThanksScreenEnabled$libcore_demoProdReleaseFactory implements Factory<Boolean> {
    private final BaseCoreModule module;

    private final Provider<BaseCoreFactory> coreFactoryProvider;

    @Override
    public Boolean get() {
        // The provider is resolved inside get rather than in the constructor, so every read of the
        // flag uses a BaseCoreFactory obtained at that moment.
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
        return instance.provideIsThanksScreenEnabled$libcore_demoProdRelease(coreFactory);
    }
}
