/*
 * Produces an ITimeSynchronizationService through
 * BaseServicesCoreModule.provideTimeSynchronizationService. Construction captures the module plus
 * providers for the ion wrapper, interaction config, REST message inspector and safe thread
 * factory. get draws one value from each and forwards them in that order, matching the module
 * method's parameter order. The static proxy skips the providers, and a null result from the
 * module ends in a NullPointerException on either path.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory implements Factory<ITimeSynchronizationService> {
    private final BaseServicesCoreModule module;

    private final Provider<IIonWrapper> ionWrapperProvider;

    private final Provider<InteractionConfig> interactionConfigProvider;

    private final Provider<IRestMessageInspector> restMessageInspectorProvider;

    private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    /**
     * Stores references only; no provider is called here, so nothing is resolved until get, and
     * this class never caches what the providers return.
     */
    public BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        this.module = module;
        this.ionWrapperProvider = ionWrapperProvider;
        this.interactionConfigProvider = interactionConfigProvider;
        this.restMessageInspectorProvider = restMessageInspectorProvider;
        this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    }

    public static BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        return new BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }

    /**
     * Takes the module as an explicit instance, so a null instance throws NullPointerException at
     * the call before any check on the result.
     */
    public static ITimeSynchronizationService proxyProvideTimeSynchronizationService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
        return Preconditions.checkNotNull(instance.provideTimeSynchronizationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(31247));
    }

    @Override 
    public ITimeSynchronizationService get() {  
        // Both the four provider calls and the message lookup run on every call; the lookup
        // argument is evaluated even when the service is non-null.
        return Preconditions.checkNotNull(module.provideTimeSynchronizationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(31248));
    }
}
