/*
 * Hands out an ITermsService built by BaseServicesCoreModule.provideTermsService from an
 * IIonWrapper, an InteractionConfig, an IRestMessageInspector and an ISafeThreadFactory. Fields
 * are fixed at construction. get resolves the four providers and calls the module, and the static
 * proxy makes the same call with ready values. A null service is rejected in both cases.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ITermsService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideTermsServiceFactory implements Factory<ITermsService> {
    /**
     * Owner of the provide method; this class only forwards to it.
     */
    private final BaseServicesCoreModule module;

    private final Provider<IIonWrapper> ionWrapperProvider;

    private final Provider<InteractionConfig> interactionConfigProvider;

    private final Provider<IRestMessageInspector> restMessageInspectorProvider;

    private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideTermsServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        this.module = module;
        this.ionWrapperProvider = ionWrapperProvider;
        this.interactionConfigProvider = interactionConfigProvider;
        this.restMessageInspectorProvider = restMessageInspectorProvider;
        this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    }

    /**
     * Static entry point with the same effect as the constructor; arguments are stored unchecked,
     * so a null provider surfaces only when get runs.
     */
    public static BaseServicesCoreModule_ProvideTermsServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        return new BaseServicesCoreModule_ProvideTermsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }

    /**
     * Useful when the dependencies are already resolved, since no provider is consulted.
     */
    public static ITermsService proxyProvideTermsService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
        return Preconditions.checkNotNull(instance.provideTermsService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(11934));
    }

    @Override 
    public ITermsService get() {  
        // Each get call resolves all four providers again before calling the module; if the module
        // returns null, checkNotNull throws NullPointerException with the looked-up message
        // instead of returning it.
        return Preconditions.checkNotNull(module.provideTermsService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(11935));
    }
}
