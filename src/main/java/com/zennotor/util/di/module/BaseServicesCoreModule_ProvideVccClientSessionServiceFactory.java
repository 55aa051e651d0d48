/*
 * Builds an IVccClientSessionService on request by forwarding to
 * BaseServicesCoreModule.provideVccClientSessionService. It has the same shape as the other
 * service factories here: a module and four providers set once, get to resolve and forward, and a
 * static proxy for callers that already hold the values. The module's return value is null-checked
 * before it is handed back.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideVccClientSessionServiceFactory implements Factory<IVccClientSessionService> {
    /**
     * Final and set once, so the same module serves every get call on this factory.
     */
    private final BaseServicesCoreModule module;

    private final Provider<IIonWrapper> ionWrapperProvider;

    private final Provider<InteractionConfig> interactionConfigProvider;

    private final Provider<IRestMessageInspector> restMessageInspectorProvider;

    private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    /**
     * Keeps the providers as given; they are consulted lazily in get.
     */
    public BaseServicesCoreModule_ProvideVccClientSessionServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        this.module = module;
        this.ionWrapperProvider = ionWrapperProvider;
        this.interactionConfigProvider = interactionConfigProvider;
        this.restMessageInspectorProvider = restMessageInspectorProvider;
        this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    }

    public static BaseServicesCoreModule_ProvideVccClientSessionServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        return new BaseServicesCoreModule_ProvideVccClientSessionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }

    /**
     * Same delegation as get, but the caller is responsible for resolving the dependencies; a null
     * return throws NullPointerException with a looked-up message.
     */
    public static IVccClientSessionService proxyProvideVccClientSessionService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
        return Preconditions.checkNotNull(instance.provideVccClientSessionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(3959));
    }

    @Override 
    public IVccClientSessionService get() {  
        // Providers are called in field order, one value each; a provider that throws stops the
        // call before the module runs.
        return Preconditions.checkNotNull(module.provideVccClientSessionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(3960));
    }
}
