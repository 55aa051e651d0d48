package com.zennotor.util.di.component;
import android.content.Context;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.ICustomerKnowYourCustomerService;
import com.zennotor.vcc.shared.communication.service.ICustomerSessionCallbackService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;

/**
 * Implements CoreComponent by routing each accessor either to a provider field or to a static
 * factory call on coreModule. Every accessor dereferences coreModule or one of the provider
 * fields, so all of them must be assigned before the first call. A field left null fails with a
 * NullPointerException when its accessor is called, not earlier.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * The module instance is passed to every static factory call below. Context, chat config and
   * interaction config are read from it on each call rather than being cached in this component.
   */
  private CoreModule coreModule;

  private Provider<CleanupManager> cleanupManagerProvider;

  private Provider<DataContractSerializer> provideDataContractSerializerProvider;

  private Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;

  private Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  private Provider<IonWrapper> ionWrapperProvider;

  private Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  private Provider<ClientChannelFactory> clientChannelFactoryProvider;

  private Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

  private Provider<Observable<CustomerPartyInitializedEvent>>
      provideCustomerPartyInitializedEventStreamProvider;

  private Provider<Observable<CancelInitializationEvent>>
      provideCancelInitializationEventStreamProvider;

  private Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;

  private Provider<Observable<ConsultantFileEvent>> provideConsultantFileEventStreamProvider;

  private Provider<Observable<ClientScreenSharingEvent>>
      provideClientScreenSharingEventStreamProvider;

  private Provider<Observable<ChangeInteractionTypeEvent>>
      provideChangeInteractionTypeEventStreamProvider;

  private Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
      provideChangeInteractionTypePermissionRequestedEventStreamProvider;

  private Provider<Observable<ClientAppSettingsEvent>> provideClientAppSettingsEventStreamProvider;

  private Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

  private Provider<Observable<ExtendKeepAliveEvent>> provideExtendKeepAliveEventStreamProvider;

  private Provider<Observable<ExternalSessionTerminatedEvent>>
      provideExternalSessionTerminatedEventStreamProvider;

  /**
   * This inspector is shared by every service accessor below and is always passed as the fourth
   * factory argument.
   */
  private Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  private Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

  private Provider<ClientApplicationConfigurationProvider>
      clientApplicationConfigurationProvider;

  private Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

  private Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

  private Provider<LivebankChatComponent> livebankChatComponentProvider;

  private Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

  private Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

  private Provider<DemoChatPresenter> demoChatPresenterProvider;

  private Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  private Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  private Provider<LivebankClientWindowStateController>
      livebankClientWindowStateControllerProvider;

  private Provider<LivebankColorProvider> livebankColorProvider;

  /**
   * Read from coreModule on every call; this component keeps no Context field of its own.
   */
  @Override
  public Context context() {
    return BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
        .proxyProvideContext$libcore_demoProdRelease(coreModule);
  }

  /**
   * A new ConnectionInfo is built around the module's context on every call, so two callers never
   * receive the same instance from here.
   */
  @Override
  public ConnectionInfo connectionInfo() {
    return new ConnectionInfo(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory
            .proxyProvideContext$libcore_demoProdRelease(coreModule));
  }

  @Override
  public ExternalAppCommunicationApi externalAppCommunicationApi() {
    return getLivebankDefaultExternalAppCommunicationApi();
  }

  /**
   * The ChatPresenter binding resolves to DemoChatPresenter, while the chat survey, chat, message
   * list, chat survey component and conference bindings resolve to Livebank types. Changing a
   * variant means changing both the provider field's type and the accessor that reads it.
   */
  @Override
  public ChatPresenter chatPresenter() {
    return demoChatPresenterProvider.get();
  }

  @Override
  public ChatSurveyPresenter chatSurveyPresenter() {
    return livebankChatSurveyPresenterProvider.get();
  }

  @Override
  public ChatComponent chatComponent() {
    return livebankChatComponentProvider.get();
  }

  @Override
  public ChatMessagesList chatMessagesList() {
    return livebankChatMessagesListProvider.get();
  }

  @Override
  public ChatMessageMapper chatMessageMapper() {
    return getLivebankChatMessageMapper();
  }

  /**
   * Like context(), this is read from the module on every call and not cached.
   */
  @Override
  public ChatConfig chatConfig() {
    return BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory
        .proxyProvideChatConfig$libcore_demoProdRelease(coreModule);
  }

  @Override
  public ChatSurveyComponent chatSurveyComponent() {
    return liveBankChatSurveyComponentProvider.get();
  }

  @Override
  public EndingSurveyComponent endingSurveyComponent() {
    return getDemoEndingSurveyComponent();
  }

  @Override
  public ConferenceComponent conferenceComponent() {
    return livebankConferenceComponentProvider.get();
  }

  @Override
  public ClientUpgradeService clientUpgradeService() {
    return clientUpgradeServiceProvider.get();
  }

  @Override
  public ClientWindowStateController clientWindowStateController() {
    return livebankClientWindowStateControllerProvider.get();
  }

  @Override
  public IColorProvider colorProvider() {
    return livebankColorProvider.get();
  }

  /**
   * Each event-stream accessor returns whatever Observable its provider yields. This component
   * holds no subscriptions, so callers subscribe and dispose on their own.
   */
  @Override
  public Observable<DisplaySurveyEvent> displaySurveyEventStream() {
    return provideDisplaySurveyEventStreamProvider.get();
  }

  @Override
  public Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream() {
    return provideCustomerPartyInitializedEventStreamProvider.get();
  }

  @Override
  public Observable<CancelInitializationEvent> cancelInitializationEventStream() {
    return provideCancelInitializationEventStreamProvider.get();
  }

  @Override
  public Observable<ChannelErrorEvent> channelErrorEventStream() {
    return provideChannelErrorEventStreamProvider.get();
  }

  @Override
  public Observable<ConsultantFileEvent> consultantFileEventStream() {
    return provideConsultantFileEventStreamProvider.get();
  }

  @Override
  public Observable<ClientScreenSharingEvent> clientScreenSharingEventStream() {
    return provideClientScreenSharingEventStreamProvider.get();
  }

  @Override
  public Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream() {
    return provideChangeInteractionTypeEventStreamProvider.get();
  }

  @Override
  public Observable<ChangeInteractionTypePermissionRequestedEvent>
      changeInteractionTypePermissionRequestedEventStream() {
    return provideChangeInteractionTypePermissionRequestedEventStreamProvider.get();
  }

  @Override
  public Observable<ClientAppSettingsEvent> clientAppSettingsEventStream() {
    return provideClientAppSettingsEventStreamProvider.get();
  }

  @Override
  public Observable<ExtendSessionEvent> extendSessionEventStream() {
    return provideExtendSessionEventStreamProvider.get();
  }

  @Override
  public Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream() {
    return provideExtendKeepAliveEventStreamProvider.get();
  }

  @Override
  public Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream() {
    return provideExternalSessionTerminatedEventStreamProvider.get();
  }

  @Override
  public ConnectivityProvider connectivityProvider() {
    return provideConnectivityProvider$libcore_demoProdReleaseProvider.get();
  }

  /**
   * Each service accessor calls its module factory on every invocation, fetching the ion wrapper,
   * interaction config, message inspector and thread factory afresh. Whether callers share one
   * service or get a new one per call is decided by the module, not here. All fourteen service
   * accessors pass the same arguments in the same order: module, wrapper, config, inspector,
   * thread factory. A changed factory signature has to be applied to each of them.
   */
  @Override
  public IChatService chatService() {
    return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerChatService customerChatService() {
    return BaseServicesCoreModule_ProvideCustomerChatServiceFactory
        .proxyProvideCustomerChatService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICryptoKeysService cryptoKeysService() {
    return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerAvatarsService customerAvatarsService() {
    return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
        .proxyProvideCustomerAvatarsService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerKnowYourCustomerService customerKnowYourCustomerService() {
    return BaseServicesCoreModule_ProvideCustomerKnowYourCustomerServiceFactory
        .proxyProvideCustomerKnowYourCustomerService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerSessionCallbackService customerSessionCallbackService() {
    return BaseServicesCoreModule_ProvideCustomerSessionCallbackServiceFactory
        .proxyProvideCustomerSessionCallbackService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerFileDownloadService customerFileDownloadService() {
    return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
        .proxyProvideCustomerFileDownloadService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  /**
   * Callers see only the FileDownloadManager contract; the concrete VccFileDownloadManager type
   * appears only in the private provider field.
   */
  @Override
  public FileDownloadManager fileDownloadManager() {
    return vccFileDownloadManagerProvider.get();
  }

  @Override
  public IFileUploadService fileUploadService() {
    return BaseServicesCoreModule_ProvideFileUploadServiceFactory.proxyProvideFileUploadService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IFileStreamUploadService fileStreamUploadService() {
    return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory
        .proxyProvideFileStreamUploadService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  /**
   * Callers see only IChannelFactory; the ClientChannelFactory type appears only in the private
   * provider field.
   */
  @Override
  public IChannelFactory channelFactory() {
    return clientChannelFactoryProvider.get();
  }

  @Override
  public IConferenceService conferenceService() {
    return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientScreenSharingService clientScreenSharingService() {
    return BaseServicesCoreModule_ProvideClientScreenSharingServiceFactory
        .proxyProvideClientScreenSharingService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientOperationService clientOperationService() {
    return BaseServicesCoreModule_ProvideClientOperationServiceFactory
        .proxyProvideClientOperationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientBanService clientBanService() {
    return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Handed out as the interface; the concrete ClientApplicationConfigurationProvider comes from
   * the field of the same name, which shadows nothing because the method and field live in
   * different namespaces.
   */
  @Override
  public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider() {
    return clientApplicationConfigurationProvider.get();
  }

  @Override
  public IConfigurationService configurationService() {
    return BaseServicesCoreModule_ProvideConfigurationServiceFactory
        .proxyProvideConfigurationService(
            coreModule,
            ionWrapperProvider.get(),
            BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(
                coreModule),
            currentSessionRestMessageInspectorProvider.get(),
            provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientSystemInfoProvider clientSystemInfoProvider() {
    return clientSystemInfoProvider.get();
  }

  @Override
  public DataContractSerializer dataContractSerializer() {
    return provideDataContractSerializerProvider.get();
  }

  /**
   * These four accessors all return interactionEventAggregatorProvider.get(), so one
   * InteractionEventAggregator binding backs file transmission, file download, file upload and
   * channel reconnect events. If that provider returns a single instance, publishers on one
   * interface and subscribers on another meet on the same object. Rebinding the aggregator changes
   * all four at once.
   */
  @Override
  public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public FileDownloadEventsProvider fileDownloadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public FileUploadEventsProvider fileUploadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * Handed out as ICleanupManager; the concrete CleanupManager type appears only in the private
   * provider field.
   */
  @Override
  public ICleanupManager cleanupManager() {
    return cleanupManagerProvider.get();
  }

}
