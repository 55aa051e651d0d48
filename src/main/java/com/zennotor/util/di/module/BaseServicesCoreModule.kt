/*
 * Wires the client's backend access layer: for each remote area it builds a typed HTTP service
 * from the injected OkHttpClient, a Gson converter and the configured service base address, then
 * wraps that service in a repository together with the shared session, interaction, event,
 * execution-id, configuration and inactivity collaborators. Data flows one way: a service
 * provider's result becomes the first constructor argument of the matching repository provider, so
 * a repository can only be created once its service can be built. The class holds no fields, so no
 * provider keeps state between calls, and every object it returns is assembled from injected
 * parameters. Service providers differ only in the interface they request, and repository
 * providers only in the class they construct, except the know-your-customer repository, which
 * takes two services.
 */
package com.zennotor.util.di.module

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.repository.AgentInfoRepository
import com.zennotor.vcc.android.repository.AvatarsRepository
import com.zennotor.vcc.android.repository.BrandingRepository
import com.zennotor.vcc.android.repository.CallReasonRepository
import com.zennotor.vcc.android.repository.ChatRepository
import com.zennotor.vcc.android.repository.ClientBanRepository
import com.zennotor.vcc.android.repository.ClientOperationRepository
import com.zennotor.vcc.android.repository.ClientScreenSharingRepository
import com.zennotor.vcc.android.repository.ConfigurationRepository
import com.zennotor.vcc.android.repository.CryptoKeysRepository
import com.zennotor.vcc.android.repository.CustomerAvatarRepository
import com.zennotor.vcc.android.repository.CustomerChatRepository
import com.zennotor.vcc.android.repository.CustomerFileDownloadRepository
import com.zennotor.vcc.android.repository.CustomerSessionCallbackRepository
import com.zennotor.vcc.android.repository.FileUploadRepository
import com.zennotor.vcc.android.repository.HistogramDataCollectionRepository
import com.zennotor.vcc.android.repository.HyperLinkWithImageOperationRepository
import com.zennotor.vcc.android.repository.InteractionOperationsRepository
import com.zennotor.vcc.android.repository.InteractionRepository
import com.zennotor.vcc.android.repository.InteractionSummaryRepository
import com.zennotor.vcc.android.repository.KnowYourCustomerRepository
import com.zennotor.vcc.android.repository.LogRepository
import com.zennotor.vcc.android.repository.MediaRepository
import com.zennotor.vcc.android.repository.MeetingManagementCustomerRepository
import com.zennotor.vcc.android.repository.OnlineLegitimationRepository
import com.zennotor.vcc.android.repository.ParticipantsInfoRepository
import com.zennotor.vcc.android.repository.SelectiveRecordingRepository
import com.zennotor.vcc.android.repository.SurveyOperationRepository
import com.zennotor.vcc.android.repository.TermsRepository
import com.zennotor.vcc.android.repository.TimeSynchronizationRepository
import com.zennotor.vcc.android.repository.VccClientSessionRepository
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.client.NetworkProvider
import com.zennotor.vcc.shared.communication.service.AgentInfoService
import com.zennotor.vcc.shared.communication.service.AvatarsService
import com.zennotor.vcc.shared.communication.service.BrandingService
import com.zennotor.vcc.shared.communication.service.CallReasonService
import com.zennotor.vcc.shared.communication.service.ChatService
import com.zennotor.vcc.shared.communication.service.ClientBanService
import com.zennotor.vcc.shared.communication.service.ClientOperationService
import com.zennotor.vcc.shared.communication.service.ClientScreenSharingService
import com.zennotor.vcc.shared.communication.service.ConfigurationService
import com.zennotor.vcc.shared.communication.service.CryptoKeysService
import com.zennotor.vcc.shared.communication.service.CustomerAvatarsService
import com.zennotor.vcc.shared.communication.service.CustomerChatService
import com.zennotor.vcc.shared.communication.service.CustomerFileDownloadService
import com.zennotor.vcc.shared.communication.service.CustomerKnowYourCustomerService
import com.zennotor.vcc.shared.communication.service.CustomerSessionCallbackService
import com.zennotor.vcc.shared.communication.service.FileUploadService
import com.zennotor.vcc.shared.communication.service.HistogramDataCollectionService
import com.zennotor.vcc.shared.communication.service.HyperLinkWithImageOperationService
import com.zennotor.vcc.shared.communication.service.InteractionOperationsService
import com.zennotor.vcc.shared.communication.service.InteractionService
import com.zennotor.vcc.shared.communication.service.InteractionSummaryService
import com.zennotor.vcc.shared.communication.service.KnowYourCustomerService
import com.zennotor.vcc.shared.communication.service.LogService
import com.zennotor.vcc.shared.communication.service.MediaService
import com.zennotor.vcc.shared.communication.service.MeetingManagementCustomerService
import com.zennotor.vcc.shared.communication.service.OnlineLegitimationService
import com.zennotor.vcc.shared.communication.service.ParticipantsInfoService
import com.zennotor.vcc.shared.communication.service.SelectiveRecordingService
import com.zennotor.vcc.shared.communication.service.SurveyOperationService
import com.zennotor.vcc.shared.communication.service.TermsService
import com.zennotor.vcc.shared.communication.service.TimeSynchronizationService
import com.zennotor.vcc.shared.communication.service.VccClientSessionService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.dagger.Module
import com.gartenix.dagger.Provides
import com.gartenix.javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class is open so it can be subclassed, but none of its provider functions is marked open, so
 * in Kotlin a subclass can add providers yet cannot override any of these. No code runs when the
 * module is constructed; each chain below executes only when its provider is called.
 */
@Module
open class BaseServicesCoreModule {
    /**
     * Builds the agent-info repository. The constructor takes the Gson second, right after the
     * service, although it arrives seventh here; the remaining collaborators keep their parameter
     * order. The service argument comes from the AgentInfoService binding that
     * provideAgentInfoService supplies below.
     */
    @Provides
    fun provideAgentInfoRepository(
        agentInfoService: AgentInfoService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        AgentInfoRepository(agentInfoService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Creates the agent-info client by passing the injected OkHttpClient and a converter over the
     * named Gson to NetworkProvider.createBuilder, setting the base address from
     * InteractionConfig, building, and asking the result for an AgentInfoService. The whole chain
     * runs again on every call; nothing is cached in this class.
     */
    @Provides
    fun provideAgentInfoService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): AgentInfoService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(AgentInfoService::class.java)

    /**
     * Avatars repository. The return type is inferred from the constructor call, so the type this
     * provider offers is exactly AvatarsRepository; changing the constructed class changes what
     * callers can request.
     */
    @Provides
    fun provideAvatarsRepository(
        avatarsService: AvatarsService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        AvatarsRepository(avatarsService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Avatars client. The base address is read from interactionConfig when this provider runs and
     * handed to baseUrl at that moment, so a later change on the config object reaches a service
     * only through a new call of this provider.
     */
    @Provides
    fun provideAvatarsService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): AvatarsService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(AvatarsService::class.java)

    /**
     * Branding repository. Every repository provider in this class ends its argument list with
     * interactionConfig and then sessionInactivityMonitor, in that order, so a constructor change
     * at the tail touches all of them alike.
     */
    @Provides
    fun provideBrandingRepository(
        brandingService: BrandingService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        BrandingRepository(brandingService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Branding client. A GsonConverterFactory is created fresh inside each call from the
     * gson_default Gson, so request and response bodies of this service are converted with that
     * binding's settings.
     */
    @Provides
    fun provideBrandingService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): BrandingService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(BrandingService::class.java)

    /**
     * Call-reason repository. The Gson handed to it comes from the same gson_default binding as
     * its service's converter, so JSON the repository handles with it follows the same settings as
     * the HTTP layer.
     */
    @Provides
    fun provideCallReasonRepository(
        callReasonService: CallReasonService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CallReasonRepository(callReasonService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Call-reason client. Like every service provider here, its return type is declared
     * explicitly, so the binding offered is the CallReasonService interface rather than whatever
     * concrete type create returns.
     */
    @Provides
    fun provideCallReasonService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CallReasonService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CallReasonService::class.java)

    /**
     * Chat repository. Its service parameter carries no qualifier, so it is satisfied by the
     * unqualified ChatService binding that provideChatService supplies.
     */
    @Provides
    fun provideChatRepository(
        chatService: ChatService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ChatRepository(chatService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Chat client. baseUrl is applied to the builder before build, and the built object is used
     * once for create and then dropped; only the ChatService it yields leaves this method.
     */
    @Provides
    fun provideChatService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ChatService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ChatService::class.java)

    /**
     * Client-ban repository. sessionObject and interactionObject are requested by their interfaces
     * ISessionObject and IInteractionObject, so whatever implementations the graph binds for those
     * interfaces are what every repository here receives.
     */
    @Provides
    fun provideClientBanRepository(
        clientBanService: ClientBanService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ClientBanRepository(clientBanService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Client-ban client. All service providers in this class read the same
     * interactionConfig.serviceBaseAddress, so every area, this one included, targets one common
     * base address.
     */
    @Provides
    fun provideClientBanService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ClientBanService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ClientBanService::class.java)

    /**
     * Client-operation repository. The executionIdGenerator passed here is a plain parameter, so
     * whether repositories share one generator depends on how that type is bound, not on this
     * module.
     */
    @Provides
    fun provideClientOperationRepository(
        clientOperationService: ClientOperationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ClientOperationRepository(clientOperationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Client-operation client. Built from the injected OkHttpClient, so client-level settings such
     * as interceptors and timeouts come from that binding rather than from anything configured
     * here.
     */
    @Provides
    fun provideClientOperationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ClientOperationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ClientOperationService::class.java)

    /**
     * Screen-sharing repository. The interactionEventAggregator is handed over unchanged; this
     * module neither registers nor removes anything on it.
     */
    @Provides
    fun provideClientScreenSharingRepository(
        clientScreenSharingService: ClientScreenSharingService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ClientScreenSharingRepository(clientScreenSharingService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Screen-sharing client. In every service provider the declared return type and the class
     * literal given to create name the same interface; keep the two paired when copying this
     * pattern for a new area.
     */
    @Provides
    fun provideClientScreenSharingService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ClientScreenSharingService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ClientScreenSharingService::class.java)

    /**
     * Configuration repository. It receives interactionConfig as well as the configuration
     * service, the same InteractionConfig type whose serviceBaseAddress the service providers
     * read.
     */
    @Provides
    fun provideConfigurationRepository(
        configurationService: ConfigurationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ConfigurationRepository(configurationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Configuration client. It needs interactionConfig.serviceBaseAddress to be built, so
     * InteractionConfig cannot itself be provided from ConfigurationService or
     * ConfigurationRepository without creating a dependency cycle.
     */
    @Provides
    fun provideConfigurationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ConfigurationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ConfigurationService::class.java)

    /**
     * Crypto-keys repository. No scope annotation appears on this provider, so each call
     * constructs a new CryptoKeysRepository from its eight parameters.
     */
    @Provides
    fun provideCryptoKeysRepository(
        cryptoKeysService: CryptoKeysService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CryptoKeysRepository(cryptoKeysService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Crypto-keys client. Only the converter factory is given to createBuilder, and the base
     * address is the only builder setting applied afterwards, before build.
     */
    @Provides
    fun provideCryptoKeysService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CryptoKeysService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CryptoKeysService::class.java)

    /**
     * Customer-avatar repository. The repository name is singular while its service type,
     * CustomerAvatarsService, is plural; both are used exactly as named, so search for each
     * spelling separately.
     */
    @Provides
    fun provideCustomerAvatarRepository(
        customerAvatarsService: CustomerAvatarsService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CustomerAvatarRepository(customerAvatarsService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Customer-avatars client. Within this class its result is consumed only by
     * provideCustomerAvatarRepository.
     */
    @Provides
    fun provideCustomerAvatarsService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CustomerAvatarsService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CustomerAvatarsService::class.java)

    /**
     * Customer-chat repository, separate from ChatRepository. It takes CustomerChatService, so the
     * two chat repositories are backed by distinct service interfaces even though both use the
     * same base address.
     */
    @Provides
    fun provideCustomerChatRepository(
        customerChatService: CustomerChatService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CustomerChatRepository(customerChatService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Customer-chat client. Built by the same chain as ChatService, differing only in the
     * interface requested from create.
     */
    @Provides
    fun provideCustomerChatService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CustomerChatService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CustomerChatService::class.java)

    /**
     * Customer file-download repository. Repository providers share no helper, so a new
     * constructor parameter has to be added to each provider separately, including this one.
     */
    @Provides
    fun provideCustomerFileDownloadRepository(
        customerFileDownloadService: CustomerFileDownloadService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CustomerFileDownloadRepository(customerFileDownloadService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Customer file-download client. Its result is the CustomerFileDownloadService injected into
     * provideCustomerFileDownloadRepository just above.
     */
    @Provides
    fun provideCustomerFileDownloadService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CustomerFileDownloadService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CustomerFileDownloadService::class.java)

    /**
     * Customer know-your-customer client. It has no repository provider of its own; within this
     * class its only consumer is provideKnowYourCustomerRepository, which receives it next to
     * KnowYourCustomerService.
     */
    @Provides
    fun provideCustomerKnowYourCustomerService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CustomerKnowYourCustomerService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CustomerKnowYourCustomerService::class.java)

    /**
     * Customer session-callback repository. It receives the same SessionInactivityMonitor type
     * given to every repository here, so inactivity handling is wired identically for all areas.
     */
    @Provides
    fun provideCustomerSessionCallbackRepository(
        customerSessionCallbackService: CustomerSessionCallbackService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        CustomerSessionCallbackRepository(customerSessionCallbackService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Session-callback client. All its parameters are non-null Kotlin types, so a Java caller
     * passing null fails at entry with a parameter null-check error before any builder runs.
     */
    @Provides
    fun provideCustomerSessionCallbackService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): CustomerSessionCallbackService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(CustomerSessionCallbackService::class.java)

    /**
     * File-upload repository. The eight arguments are passed positionally; because the constructor
     * takes Gson second, reading the two lists side by side shows gsonDefault moved forward while
     * the others stay in order.
     */
    @Provides
    fun provideFileUploadRepository(
        fileUploadService: FileUploadService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        FileUploadRepository(fileUploadService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * File-upload client. Uploads go through the same gson_default converter as the JSON-only
     * services; this provider adds no converter of its own.
     */
    @Provides
    fun provideFileUploadService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): FileUploadService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(FileUploadService::class.java)

    /**
     * Histogram-data repository. Nothing here validates or transforms the collaborators; the
     * repository gets exactly the objects injected into this method.
     */
    @Provides
    fun provideHistogramDataCollectionRepository(
        histogramDataCollectionService: HistogramDataCollectionService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        HistogramDataCollectionRepository(histogramDataCollectionService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Histogram-data client. Built from the same OkHttpClient binding as every other service here,
     * so any change to that binding affects this service too.
     */
    @Provides
    fun provideHistogramDataCollectionService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): HistogramDataCollectionService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(HistogramDataCollectionService::class.java)

    /**
     * Hyperlink-with-image repository. Its service parameter is supplied by
     * provideHyperLinkWithImageOperationService below; renaming either type means updating both
     * providers and the import list.
     */
    @Provides
    fun provideHyperLinkWithImageOperationRepository(
        hyperLinkWithImageOperationService: HyperLinkWithImageOperationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        HyperLinkWithImageOperationRepository(hyperLinkWithImageOperationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Hyperlink-with-image client. Same build chain as the others; only the interface literal
     * differs.
     */
    @Provides
    fun provideHyperLinkWithImageOperationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): HyperLinkWithImageOperationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(HyperLinkWithImageOperationService::class.java)

    /**
     * Interaction-operations repository, distinct from InteractionRepository below; the two
     * receive different service types but identical collaborators.
     */
    @Provides
    fun provideInteractionOperationsRepository(
        interactionOperationsService: InteractionOperationsService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        InteractionOperationsRepository(interactionOperationsService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Interaction-operations client. Each call creates its own builder and converter factory; no
     * builder instance is shared among service providers.
     */
    @Provides
    fun provideInteractionOperationsService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): InteractionOperationsService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(InteractionOperationsService::class.java)

    /**
     * Interaction repository. Gets interactionObject as well as interactionEventAggregator, the
     * same pair every repository here receives, so interaction state and events reach it by the
     * same path as the others.
     */
    @Provides
    fun provideInteractionRepository(
        interactionService: InteractionService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        InteractionRepository(interactionService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Interaction client. The base address comes from interactionConfig, which must therefore be
     * bound before any InteractionService can be created.
     */
    @Provides
    fun provideInteractionService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): InteractionService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(InteractionService::class.java)

    /**
     * Interaction-summary repository. Its return type is inferred, as with every repository
     * provider, so the binding is the concrete InteractionSummaryRepository class.
     */
    @Provides
    fun provideInteractionSummaryRepository(
        interactionSummaryService: InteractionSummaryService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        InteractionSummaryRepository(interactionSummaryService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Interaction-summary client. Its return type is declared, so the binding key stays
     * InteractionSummaryService even if the build chain changes.
     */
    @Provides
    fun provideInteractionSummaryService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): InteractionSummaryService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(InteractionSummaryService::class.java)

    /**
     * The only repository provider here that takes two services: KnowYourCustomerService first,
     * then CustomerKnowYourCustomerService, then Gson and the same six collaborators as the
     * others. The two services are distinct types, so each comes from its own provider in this
     * class.
     */
    @Provides
    fun provideKnowYourCustomerRepository(
        knowYourCustomerService: KnowYourCustomerService,
        customerKnowYourCustomerService: CustomerKnowYourCustomerService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        KnowYourCustomerRepository(knowYourCustomerService, customerKnowYourCustomerService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Know-your-customer client. It and provideCustomerKnowYourCustomerService run the same chain,
     * so both services use one base address and one converter setup.
     */
    @Provides
    fun provideKnowYourCustomerService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): KnowYourCustomerService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(KnowYourCustomerService::class.java)

    /**
     * Log repository. Built like every other repository; nothing in this module separates it from
     * the business repositories in how it is wired.
     */
    @Provides
    fun provideLogRepository(
        logService: LogService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        LogRepository(logService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Log client. Calls made through LogService go through the same OkHttpClient binding and base
     * address as every other service here.
     */
    @Provides
    fun provideLogService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): LogService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(LogService::class.java)

    /**
     * Media repository. A new MediaRepository is constructed on each call of this provider;
     * sharing one across callers depends on how the graph handles this binding.
     */
    @Provides
    fun provideMediaRepository(
        mediaService: MediaService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        MediaRepository(mediaService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Media client. Its converter is built from gson_default, the only Gson binding any provider
     * in this class requests.
     */
    @Provides
    fun provideMediaService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): MediaService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(MediaService::class.java)

    /**
     * Meeting-management repository for the customer side; its service parameter is the
     * MeetingManagementCustomerService produced below.
     */
    @Provides
    fun provideMeetingManagementCustomerRepository(
        meetingManagementCustomerService: MeetingManagementCustomerService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        MeetingManagementCustomerRepository(meetingManagementCustomerService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Meeting-management client. Same chain as the others: createBuilder, baseUrl, build, then
     * create with this interface.
     */
    @Provides
    fun provideMeetingManagementCustomerService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): MeetingManagementCustomerService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(MeetingManagementCustomerService::class.java)

    /**
     * Online-legitimation repository. It takes sessionInactivityMonitor last, like all
     * repositories in this class.
     */
    @Provides
    fun provideOnlineLegitimationRepository(
        onlineLegitimationService: OnlineLegitimationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        OnlineLegitimationRepository(onlineLegitimationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Online-legitimation client. Built only when requested; the module does nothing when
     * instantiated.
     */
    @Provides
    fun provideOnlineLegitimationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): OnlineLegitimationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(OnlineLegitimationService::class.java)

    /**
     * Participants-info repository. The collaborators are passed on without copies or wrappers, so
     * the repository holds the same references the graph supplied.
     */
    @Provides
    fun provideParticipantsInfoRepository(
        participantsInfoService: ParticipantsInfoService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        ParticipantsInfoRepository(participantsInfoService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Participants-info client. The class literal names ParticipantsInfoService, matching the
     * declared return type.
     */
    @Provides
    fun provideParticipantsInfoService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): ParticipantsInfoService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(ParticipantsInfoService::class.java)

    /**
     * Selective-recording repository. Constructed from its service plus the same seven shared
     * arguments, Gson first among them.
     */
    @Provides
    fun provideSelectiveRecordingRepository(
        selectiveRecordingService: SelectiveRecordingService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        SelectiveRecordingRepository(selectiveRecordingService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Selective-recording client. Uses the shared base address; no per-area path is appended in
     * this module.
     */
    @Provides
    fun provideSelectiveRecordingService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): SelectiveRecordingService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(SelectiveRecordingService::class.java)

    /**
     * Survey-operation repository. Its service comes from provideSurveyOperationService below.
     */
    @Provides
    fun provideSurveyOperationRepository(
        surveyOperationService: SurveyOperationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        SurveyOperationRepository(surveyOperationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Survey-operation client. Each call yields a new SurveyOperationService from a freshly built
     * object.
     */
    @Provides
    fun provideSurveyOperationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): SurveyOperationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(SurveyOperationService::class.java)

    /**
     * Terms repository. Same eight-argument construction as the other single-service repositories.
     */
    @Provides
    fun provideTermsRepository(
        termsService: TermsService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        TermsRepository(termsService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Terms client. The converter and base address are set exactly as for every other service
     * here.
     */
    @Provides
    fun provideTermsService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): TermsService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(TermsService::class.java)

    /**
     * Time-synchronization repository. It receives the same executionIdGenerator and
     * interactionConfig types as the rest; nothing time-related is configured in this module.
     */
    @Provides
    fun provideTimeSynchronizationRepository(
        timeSynchronizationService: TimeSynchronizationService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        TimeSynchronizationRepository(timeSynchronizationService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Time-synchronization client. Goes through the same OkHttpClient binding, so any client-level
     * timeout applies to its calls as well.
     */
    @Provides
    fun provideTimeSynchronizationService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): TimeSynchronizationService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(TimeSynchronizationService::class.java)

    /**
     * Client-session repository. Like the others, it is built from its service plus the shared
     * Gson, session, interaction, event, id-generator, config and inactivity arguments.
     */
    @Provides
    fun provideVccClientSessionRepository(
        vccClientSessionService: VccClientSessionService,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson,
        sessionInactivityMonitor: SessionInactivityMonitor
    ) =
        VccClientSessionRepository(vccClientSessionService, gsonDefault, sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor)

    /**
     * Client-session client, the last service provider here. Built by the same chain as the
     * others, with VccClientSessionService as both the declared return type and the class literal
     * passed to create.
     */
    @Provides
    fun provideVccClientSessionService(
        okHttpClient: OkHttpClient,
        interactionConfig: InteractionConfig,
        @Named("gson_default") gsonDefault: Gson
    ): VccClientSessionService =
        NetworkProvider.createBuilder(okHttpClient, GsonConverterFactory.create(gsonDefault))
            .baseUrl(interactionConfig.serviceBaseAddress)
            .build()
            .create(VccClientSessionService::class.java)
}
