/*
 * Hands an injection graph a Boolean flag by calling the held BaseCoreModule with a
 * BaseCoreFactory taken from a provider. The constructor and create only store the two inputs. The
 * work happens in get, which routes through the static provide method so callers can compute the
 * value from a module and factory directly.
 */
package com.zennotor.util.di.module;

import com.zennotor.util.di.factory.BaseCoreFactory;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * The Named qualifier metadata ties this binding to a named Boolean, and the empty scope means
 * nothing is cached between reads.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseCoreModule_ProvideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdReleaseFactory implements Factory<Boolean> {
    private final BaseCoreModule module;

    private final Provider<BaseCoreFactory> coreFactoryProvider;

    @Override
    public Boolean get() {
        // The factory is fetched from its provider on each call, so the flag reflects whatever
        // that provider returns at that time.
        return provideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdRelease(module,
                coreFactoryProvider.get());
    }

    public BaseCoreModule_ProvideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdReleaseFactory(
            BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
        this.module = module;
        this.coreFactoryProvider = coreFactoryProvider;
    }

    public static BaseCoreModule_ProvideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdReleaseFactory create(
            BaseCoreModule module,
            Provider<BaseCoreFactory> coreFactoryProvider) {
        return new BaseCoreModule_ProvideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdReleaseFactory(module, coreFactoryProvider);
    }

    public static boolean provideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdRelease(
            BaseCoreModule instance, BaseCoreFactory coreFactory) {
        // The primitive result is boxed by get; returning a primitive here means it can never be
        // null.
        return instance.provideIsWcagNewMessageReceivedAnnouncementEnabled$libcore_demoProdRelease(coreFactory);
    }
}
