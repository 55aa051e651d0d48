package com.zennotor.util.di.component;
import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHashServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionWillNotBeCreatedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.LivebankKycInteractor;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.kyc.component.LivebankKycComponent;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHistogramDataCollectionService;
import com.zennotor.vcc.shared.communication.service.IHtmlSdkCallbackService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.InteractionUIEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;

import android.support.v4.content.LocalBroadcastManager;

/**
 * Implements CoreComponent by handing out objects from Provider fields, or by building REST
 * services through the module's static factory methods. Several base types are answered by their
 * Livebank subclass, so swapping a binding here changes the implementation for every caller of
 * that accessor.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Every Provider field and coreModule must be assigned before any accessor is called. An
     * accessor reading an unassigned field throws NullPointerException, because nothing here
     * checks for null.
     */
    private Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;
    private Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
    private CoreModule coreModule;
    private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
    private Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;
    private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
    private Provider<InteractionObject> interactionObjectProvider;
    private Provider<IonWrapper> ionWrapperProvider;
    private Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;
    private Provider<LinkFinder> linkFinderProvider;
    private Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
    private Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;
    private Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;
    private Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;
    private Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;
    private Provider<LivebankHoldController> livebankHoldControllerProvider;
    private Provider<LivebankIncomingVideoBandwidthMonitor> livebankIncomingVideoBandwidthMonitorProvider;
    private Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;
    private Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;
    private Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;
    private Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;
    private Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;
    private Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
    private Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;
    private Provider<LivebankKycComponent> livebankKycComponentProvider;
    private Provider<LivebankKycInteractor> livebankKycInteractorProvider;
    private Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;
    private Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;
    private Provider<LogbackLoggingManager> logbackLoggingManagerProvider;
    private Provider<Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;
    private Provider<Observable<InteractionBeginTransferEvent>> provideInteractionBeginTransferEventStreamProvider;
    private Provider<Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;
    private Provider<Observable<InteractionCreationFailedEvent>> provideInteractionCreationFailedEventStreamProvider;
    private Provider<Observable<InteractionInitializedEvent>> provideInteractionInitializedEventStreamProvider;
    private Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;
    private Provider<Observable<InteractionTransferRequestedEvent>> provideInteractionTransferRequestedEventStreamProvider;
    private Provider<Observable<InteractionTypeChangedEvent>> provideInteractionTypeChangedEventStreamProvider;
    private Provider<Ion> provideIonProvider;
    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;
    private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;
    private Provider<Observable<InteractionWillNotBeCreatedEvent>> provideUnregisteredSessionInitializedStreamProvider;

    /**
     * The return type is the base FilesPresenter, but the object comes from the Livebank presenter
     * provider. Callers only see the base type.
     */
    @Override
    public FilesPresenter filesPresenter() {
        return livebankFilesPresenterProvider.get();
    }

    @Override
    public FilesReceivingComponent filesReceivingComponent() {
        return liveBankFilesReceivingComponentProvider.get();
    }

    @Override
    public FilesSendingComponent filesSendingComponent() {
        return liveBankFilesSendingComponentProvider.get();
    }

    @Override
    public FlavorChecker flavorChecker() {
        return livebankFlavorCheckerProvider.get();
    }

    @Override
    public IHashService hashService() {
        // Nothing here caches the service: each call runs the module factory again and fetches a
        // fresh interaction config from coreModule. Whether callers get one shared instance
        // depends only on what the factory and providers return. Java evaluates the arguments left
        // to right, so if ionWrapperProvider.get() throws, the inspector and thread factory are
        // never requested.
        return BaseServicesCoreModule_ProvideHashServiceFactory.proxyProvideHashService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IHistogramDataCollectionService histogramDataCollectionService() {
        // Takes the same five arguments, in the same order, as the other service accessors. A
        // change to the service factory signature has to be repeated in every one of them.
        return BaseServicesCoreModule_ProvideHistogramDataCollectionServiceFactory.proxyProvideHistogramDataCollectionService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public HoldController holdController() {
        return livebankHoldControllerProvider.get();
    }

    @Override
    public IHtmlSdkCallbackService htmlSdkCallbackService() {
        return BaseServicesCoreModule_ProvideHtmlSdkCallbackServiceFactory.proxyProvideHtmlSdkCallbackService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
        return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.proxyProvideHyperLinkWithImageOperationService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IGlYuvRenderer iGlYuvRenderer() {
        // The renderer comes from a method, not from a Provider field, unlike the other accessors.
        return getGlYuvRenderer();
    }

    @Override
    public UserInactivityMonitor inactivityMonitor() {
        // The declared type is UserInactivityMonitor, but the chat inactivity monitor is what is
        // returned. Any code asking for the user monitor through this component gets the chat one.
        return chatInactivityMonitorProvider.get();
    }

    @Override
    public IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor() {
        return livebankIncomingVideoBandwidthMonitorProvider.get();
    }

    @Override
    public Observable<InitializationLogicEvent> initializationLogicEventStream() {
        return provideInitializationLogicEventStreamProvider.get();
    }

    @Override
    public InitializingComponent initializingComponent() {
        return livebankInitializingComponentProvider.get();
    }

    @Override
    public void inject(ChatHeadService service) {
        // Fields are set on the passed service rather than returning a new object. The service
        // must already exist, and the component must be fully wired before this call.
        injectChatHeadService(service);
    }

    @Override
    public Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream() {
        return provideInteractionBeginTransferEventStreamProvider.get();
    }

    @Override
    public InteractionCallsProvider interactionCallsProvider() {
        return livebankInteractionCallsProvider.get();
    }

    @Override
    public IInteractionChannelsMonitoring interactionChannelsMonitoring() {
        return interactionChannelsMonitoringProvider.get();
    }

    @Override
    public Observable<InteractionClosingEvent> interactionClosingEventStream() {
        return provideInteractionClosingEventStreamProvider.get();
    }

    @Override
    public InteractionComponent interactionComponent() {
        return livebankInteractionComponentProvider.get();
    }

    @Override
    public InteractionConfig interactionConfig() {
        // This is the config instance the service accessors also pull from coreModule on each
        // call. It is not stored here, so repeated calls return whatever the module yields each
        // time.
        return BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule);
    }

    @Override
    public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
        return provideInteractionCreationFailedEventStreamProvider.get();
    }

    @Override
    public IInteractionEventAggregator interactionEventAggregator() {
        // This accessor, interactionHoldEventsProvider and interactionUIEventsProvider all read
        // interactionEventAggregatorProvider. The three interfaces share one object only if that
        // provider returns the same instance on every get().
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public InteractionHoldEventsProvider interactionHoldEventsProvider() {
        // Reads the same provider as interactionEventAggregator(), exposed under the hold-events
        // interface.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<InteractionInitializedEvent> interactionInitializedEventStream() {
        return provideInteractionInitializedEventStreamProvider.get();
    }

    @Override
    public InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent() {
        return livebankInteractionMediaAvailabilityComponentProvider.get();
    }

    @Override
    public InteractionMediaInitializer interactionMediaInitializer() {
        return livebankInteractionMediaInitializerProvider.get();
    }

    @Override
    public InteractionNavigatorProvider interactionNavigatorProvider() {
        return livebankInteractionNavigatorProvider.get();
    }

    @Override
    public IInteractionObject interactionObject() {
        // Callers see the IInteractionObject interface, while the provider yields the concrete
        // InteractionObject.
        return interactionObjectProvider.get();
    }

    @Override
    public Observable<InteractionObjectState> interactionObjectStateStream() {
        // Unlike the other event streams, this one is not read from a stored Observable provider.
        // The module builds it on each call from the current Livebank state provider's instance,
        // so two calls may return different Observable objects.
        return BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.proxyProvideInteractionStateStream$libcore_demoProdRelease(coreModule,
                livebankInteractionStateProvider.get());
    }

    @Override
    public IInteractionOperationsService interactionOperationsService() {
        return BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.proxyProvideInteractionOperationsService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IInteractionService interactionService() {
        return BaseServicesCoreModule_ProvideInteractionServiceFactory.proxyProvideInteractionService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<InteractionStateChangedEvent> interactionStateChangedEventStream() {
        return provideInteractionStateChangedEventStreamProvider.get();
    }

    @Override
    public IInteractionSummaryService interactionSummaryService() {
        return BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory.proxyProvideInteractionSummaryService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream() {
        return provideInteractionTransferRequestedEventStreamProvider.get();
    }

    @Override
    public Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream() {
        return provideInteractionTypeChangedEventStreamProvider.get();
    }

    @Override
    public InteractionUIEventsProvider interactionUIEventsProvider() {
        // Reads the same provider as interactionEventAggregator(), exposed under the UI-events
        // interface.
        return interactionEventAggregatorProvider.get();
    }

    @Override
    public Observable<InteractionWillNotBeCreatedEvent> interactionWillNotBeCreatedEventStream() {
        // Backed by the field provideUnregisteredSessionInitializedStreamProvider. Its element
        // type, InteractionWillNotBeCreatedEvent, is what ties it to this accessor.
        return provideUnregisteredSessionInitializedStreamProvider.get();
    }

    @Override
    public Ion ion() {
        return provideIonProvider.get();
    }

    @Override
    public IIonWrapper ionWrapper() {
        // Returns the same wrapper provider that every service accessor passes as its transport
        // argument.
        return ionWrapperProvider.get();
    }

    @Override
    public KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest() {
        return kawasakiWebSocketDataReceiveTestProvider.get();
    }

    @Override
    public IKnowYourCustomerService knowYourCustomerService() {
        return BaseServicesCoreModule_ProvideKnowYourCustomerServiceFactory.proxyProvideKnowYourCustomerService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public KycComponent kycComponent() {
        return livebankKycComponentProvider.get();
    }

    @Override
    public KycInteractor kycInteractor() {
        return livebankKycInteractorProvider.get();
    }

    @Override
    public LifecycleAppStateComponent lifecycleAppStateComponent() {
        return livebankLifecycleAppStateComponentProvider.get();
    }

    @Override
    public LinkFinder linkFinder() {
        return linkFinderProvider.get();
    }

    @Override
    public CustomerFileManager livebankCustomerFileManager() {
        // The accessor name says Livebank, but the declared return type is the base
        // CustomerFileManager.
        return livebankCustomerFileManagerProvider.get();
    }

    @Override
    public LocalBroadcastManager localBroadcastManager() {
        return provideLocalBroadcastManagerProvider.get();
    }

    @Override
    public ILogService logService() {
        return BaseServicesCoreModule_ProvideLogServiceFactory.proxyProvideLogService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public ILoggingManager loggingManager() {
        // The logback-based manager is exposed only as ILoggingManager.
        return logbackLoggingManagerProvider.get();
    }

    @Override
    public IMediaBufferingConfiguration mediaBufferingConfiguration() {
        // This accessor and mediaConfiguration() both read clientApplicationConfigurationProvider.
        // One configuration type answers both interfaces, so changing that provider affects
        // buffering and media settings together.
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public MediaChannelsAggregator mediaChannelsAggregator() {
        return livebankMediaChannelsAggregatorProvider.get();
    }

    @Override
    public IMediaConfiguration mediaConfiguration() {
        // Reads the same provider as mediaBufferingConfiguration().
        return clientApplicationConfigurationProvider.get();
    }

    @Override
    public IMediaService mediaService() {
        // Built the same way as the other services: coreModule, ion wrapper, interaction config,
        // session inspector and thread factory, in that order.
        return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }
}
