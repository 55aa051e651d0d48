/*
 * Supplies an ISurveyOperationService by delegating to
 * BaseServicesCoreModule.provideSurveyOperationService. The module and one Provider per dependency
 * are stored at construction. get pulls a value from each provider and passes all four to the
 * module, while the static proxy method makes the same call with values already in hand. Either
 * path throws on a null result.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

import strings.StringLookup;

public final class BaseServicesCoreModule_ProvideSurveyOperationServiceFactory implements Factory<ISurveyOperationService> {
    private final BaseServicesCoreModule module;

    /**
     * Providers are asked again on every get call, so whether instances are shared depends on
     * these providers, not on this class.
     */
    private final Provider<IIonWrapper> ionWrapperProvider;

    private final Provider<InteractionConfig> interactionConfigProvider;

    private final Provider<IRestMessageInspector> restMessageInspectorProvider;

    private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        this.module = module;
        this.ionWrapperProvider = ionWrapperProvider;
        this.interactionConfigProvider = interactionConfigProvider;
        this.restMessageInspectorProvider = restMessageInspectorProvider;
        this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    }

    public static BaseServicesCoreModule_ProvideSurveyOperationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
        return new BaseServicesCoreModule_ProvideSurveyOperationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }

    /**
     * Bypasses the providers: the caller supplies the module and each dependency directly, and the
     * same null check applies.
     */
    public static ISurveyOperationService proxyProvideSurveyOperationService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
        return Preconditions.checkNotNull(instance.provideSurveyOperationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringLookup.get(36645));
    }

    @Override 
    public ISurveyOperationService get() {  
        // Arguments are resolved left to right before the module runs, and the check's message is
        // looked up even when the result is non-null; a null service makes checkNotNull throw
        // NullPointerException carrying that message.
        return Preconditions.checkNotNull(module.provideSurveyOperationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringLookup.get(36646));
    }
}
