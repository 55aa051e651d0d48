/*
 * Supplies the core bindings for the dependency graph: Android system services, thread handlers,
 * schedulers, JSON serializers, storage paths, and the audio, video, WebRTC and navigation objects
 * that the call and chat code injects. The constructor stores its arguments in fields, and the
 * matching providers return those objects unchanged. Richer objects are either built here directly
 * or delegated to the one CoreFactory that the constructor creates. Dagger runs each Singleton
 * provider at most once per component and reuses the result, and it runs each unscoped provider
 * again on every injection. Providers that depend on other bindings, such as Gson or
 * WebRtcController, take them as parameters, so Dagger resolves those first.
 */
package com.zennotor.util.di.module

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Vibrator
import android.util.Base64

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gartenix.dagger.Lazy
import com.gartenix.dagger.Module
import com.gartenix.dagger.Provides
import com.gartenix.gson.Gson
import com.gartenix.gson.GsonBuilder
import com.gartenix.gson.JsonDeserializationContext
import com.gartenix.gson.JsonDeserializer
import com.gartenix.gson.JsonElement
import com.gartenix.gson.JsonPrimitive
import com.gartenix.gson.JsonSerializationContext
import com.gartenix.gson.JsonSerializer
import com.gartenix.ion.Ion
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Scheduler
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.ws.client.WebSocketFactory
import com.zennotor.util.device.LivebankMemoryUtils
import com.zennotor.util.device.MemoryUtils
import com.zennotor.util.di.AndroidMainHandler
import com.zennotor.util.di.AndroidWorkerHandler
import com.zennotor.util.di.factory.BaseCoreFactory
import com.zennotor.util.di.factory.CoreFactory
import com.zennotor.util.gsonadapters.registerGsonNetworkAdapters
import com.zennotor.util.gsonadapters.registerOutOfWorkingHoursStateResponseAdapter
import com.zennotor.util.gsonadapters.registerRichContentAdapters
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.business.VccMediaProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.LivebankChatLinkPreview
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.LivebankInitializationStateProvider
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.navigation.exitActions.LivebankExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.connectivity.LivebankConnectivityProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.helpers.SecurityHelper
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.webrtc.IWebRtcProvider
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper
import com.zennotor.vcc.android.webrtc.connection.LivebankPeerConnectionFactory
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.IonHelper
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.ThreadFactory

import org.webrtc.PeerConnectionFactory

import strings.StringLookup

/**
 * Each instance holds one context, one interaction configuration, one chat configuration and one
 * thread factory for the lifetime of the component built from it.
 */
@Module
open class BaseCoreModule : BaseServicesCoreModule {

    /**
     * Used directly by several providers instead of the injected Context binding, although
     * provideContext returns this same object.
     */
    private val context: Context
    private val config: InteractionConfig
    private val chatConfig: ChatConfig
    /**
     * Handed out under two types, ThreadFactory and ISafeThreadFactory, so both kinds of injection
     * site share this one instance.
     */
    private val threadFactory: SafeThreadFactory

    /**
     * Created once in the constructor and never replaced, so provideCoreFactory and every provider
     * that calls coreFactory directly work with the same object.
     */
    private val coreFactory: BaseCoreFactory

    /**
     * Convenience constructor that supplies a default ChatConfig, with the introduction message
     * and inactivity warning on and typing notifications not shown as loading, then delegates to
     * the full constructor.
     */
    constructor(context: Context, config: InteractionConfig, threadFactory: SafeThreadFactory) : this(context, config, ChatConfig.Builder().introductionMessage(true).inactivityWarning(true).typingNotificationAsLoading(false).build(), threadFactory)

    constructor(context: Context, config: InteractionConfig, chatConfig: ChatConfig, threadFactory: SafeThreadFactory) {
        this.context = context
        this.config = config
        this.chatConfig = chatConfig
        this.threadFactory = threadFactory

        // These setters are called on SecurityHelper itself rather than on an instance, and they
        // run while the module is constructed, before Dagger can call any provider here.
        SecurityHelper.setAllowTrustAllCerts(config.isAllowTrustAllCerts());
        // The !! makes construction fail with a NullPointerException if isForceTls12 returns null,
        // so the configuration must always set this value.
        SecurityHelper.setForceTls12(config.isForceTls12()!!);
        SecurityHelper.setSslPinning(config.isSslPinningEnabled());

        // The concrete CoreFactory is fixed here, and the field's type is the base type
        // BaseCoreFactory.
        this.coreFactory = CoreFactory()
    }

    /**
     * Unscoped, but it always returns the object passed to the constructor, so every injection
     * receives the same configuration.
     */
    @Provides
    fun provideInteractionConfig(): InteractionConfig {
        return config
    }

    /**
     * The factory builds this configuration once, and every later injection reuses it.
     */
    @Provides
    @Singleton
    fun provideFastCustomizationConfig(): FastCustomizationConfig {
        return coreFactory.provideFastCustomizationConfig()
    }

    /**
     * Work posted through this handler runs on the main thread. The Singleton scope gives every
     * injection site the same Handler.
     */
    @Provides
    @Singleton
    @AndroidMainHandler
    fun androidMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    /**
     * Each component starts one dedicated background thread and shares its Handler. Messages
     * posted through it run one at a time on that thread.
     */
    @Provides
    @Singleton
    @AndroidWorkerHandler
    fun androidWorkerHandler(): Handler {
        val workerThread = HandlerThread(StringLookup.get(35292))
        // start must come before reading looper, because HandlerThread only prepares its Looper
        // once the thread is running.
        workerThread.start()
        return Handler(workerThread.looper)
    }

    /**
     * Exposes the field so that providers taking a BaseCoreFactory parameter receive the instance
     * the constructor created.
     */
    @Provides
    internal fun provideCoreFactory(): BaseCoreFactory {
        return coreFactory
    }

    /**
     * Schedulers.io() is RxJava's shared IO scheduler. The Named qualifier means injection sites
     * must request it as "scheduler_io".
     */
    @Provides
    @Named("scheduler_io")
    @Singleton
    internal fun provideSchedulerIO(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Unscoped, so the flag is read from the core factory at each injection rather than fixed at
     * first use. The two flag providers below work the same way.
     */
    @Provides
    @Named("isBzwbkFeaturesEnabled")
    internal fun provideIsBzwbkFeaturesEnabled(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isBzwbkFeaturesEnabled()
    }

    @Provides
    @Named("isMultisessionCheckedInChat")
    internal fun provideIsMultisessionCheckedInChat(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isMultisessionCheckedInChat()
    }

    @Provides
    @Named("isDateSeparatorEnabled")
    internal fun provideIsDateSeparatorEnabled(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isDateSeparatorEnabled()
    }

    /**
     * Unscoped, but it always returns the constructor's context, so Resources, ContentResolver and
     * the other context-based bindings all derive from one Context.
     */
    @Provides
    internal fun provideContext(): Context {
        return this.context
    }

    /**
     * The Singleton scope captures the Resources from the first injection, so later injections do
     * not reflect a configuration change made on a new Context.
     */
    @Provides
    @Singleton
    internal fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    @Singleton
    fun provideTextResourcesProvider(context: Context): ITextResourcesProvider {
        return coreFactory.provideTextResourcesProvider(context)
    }

    /**
     * Composes the exit navigator from two layers. The core factory first builds the user exit
     * actions from the navigation, termination and configuration dependencies, and
     * LivebankExitActionsNavigator then wraps that result together with the session, state and
     * external-app pieces.
     */
    @Provides
    @Singleton
    internal fun provideUserExitActionsController(
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        navigatorProvider: InteractionNavigatorProvider,
        applicationNavigatorGetter: ApplicationNavigatorGetter,
        sessionProvider: SessionProvider,
        interactionTerminator: InteractionTerminator,
        interactionStateProvider: InteractionStateProvider,
        interactionObject: InteractionObject,
        sessionTerminator: SessionTerminator,
        mediaTerminator: InteractionMediaTerminator,
        externalAppCommunicationApi: ExternalAppCommunicationApi,
        screenSharingComponent: ScreenSharingComponent
    ): ExitActionsNavigator {
        // applicationNavigatorGetter, interactionTerminator, sessionTerminator and mediaTerminator
        // reach the navigator only through the exit actions the core factory returns.
        return LivebankExitActionsNavigator(
                applicationConfigurationProvider,
                navigatorProvider,
                sessionProvider,
                coreFactory.provideUserExitActionsProvider(
                        navigatorProvider,
                        applicationNavigatorGetter,
                        interactionTerminator,
                        interactionObject,
                        sessionTerminator,
                        mediaTerminator,
                        applicationConfigurationProvider),
                interactionStateProvider,
                interactionObject,
                externalAppCommunicationApi
        );
    }

    /**
     * The system service is looked up by a name from StringLookup. If that name returns a
     * different service or none, the cast throws.
     */
    @Provides
    @Singleton
    internal fun provideAudioManager(): AudioManager {
        val audioManager = this.context.getSystemService(StringLookup.get(35307)) as AudioManager
        // Changing the mode is a side effect of the first injection only. Because of the Singleton
        // scope, a later mode change made elsewhere is not undone by further injections.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        return audioManager
    }


    /**
     * Like the audio manager, this depends on the looked-up service name matching a Vibrator, or
     * the cast throws.
     */
    @Provides
    @Singleton
    internal fun provideVibrator(context: Context): Vibrator {
        return context.getSystemService(StringLookup.get(35369)) as Vibrator
    }

    @Provides
    @Singleton
    internal fun provideMemoryUtils(): MemoryUtils {
        return LivebankMemoryUtils(this.context)
    }

    /**
     * One initialization state provider per component. The step stream binding below reads from
     * it.
     */
    @Provides
    @Singleton
    internal fun provideInitializationState(): InitializationStateProvider {
        return LivebankInitializationStateProvider()
    }

    /**
     * Unscoped, so each injection reads initializationStepStream again from the one shared
     * provider.
     */
    @Provides
    internal fun provideInitializationStepStream(initializationStateProvider: InitializationStateProvider): Observable<InitializationStateProvider.InitializationStep> {
        return initializationStateProvider.initializationStepStream
    }

    /**
     * Reads the state stream from whatever InteractionStateProvider the graph supplies, again on
     * every injection.
     */
    @Provides
    internal fun provideInteractionStateStream(interactionStateProvider: InteractionStateProvider): Observable<InteractionObjectState> {
        return interactionStateProvider.getStateStream()
    }

    /**
     * The ThreadFactory parameter resolves to provideThreadFactory, so the streamer uses the
     * SafeThreadFactory given to the constructor. All building work is delegated to the core
     * factory.
     */
    @Provides
    @Singleton
    internal fun provideAudioStreamer(
            context: Context,
            mediaChannelsAggregator: MediaChannelsAggregator,
            threadFactory: ThreadFactory,
            audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
            audioStreamControlFactory: IAudioStreamControlFactory,
            dataContractSerializer: DataContractSerializer,
            interactionObject: IInteractionObject,
            webRtcController: WebRtcController,
            permissionsComponent: PermissionsComponent
    ): IAudioStreamer {
        return coreFactory.provideAudioStreamer(
                context,
                mediaChannelsAggregator,
                threadFactory,
                audioEncodingSettingsFactory,
                audioStreamControlFactory,
                dataContractSerializer,
                interactionObject,
                webRtcController,
                permissionsComponent)
    }

    /**
     * Builds the Ion client from the default Gson and the constructor's context. The config
     * parameter resolves to provideInteractionConfig, which is the same object as the config
     * field.
     */
    @Provides
    @Singleton
    fun provideIon(@Named("gson_default") gson: Gson, config: InteractionConfig): Ion {
        return IonHelper.getIonTlsOnly(context, gson, config)
    }

    /**
     * Unscoped, so each injection site gets a new WebSocketFactory instead of a shared one.
     */
    @Provides
    internal fun provideWebSocketFactory(): WebSocketFactory {
        return WebSocketFactory()
    }

    /**
     * Returns the constructor's thread factory unchanged. The Singleton annotation adds no new
     * instance, because the same object comes back every time.
     */
    @Provides
    @Singleton
    fun provideThreadFactory(): ThreadFactory {
        return threadFactory
    }

    /**
     * Returns the same object as provideThreadFactory, typed as ISafeThreadFactory.
     */
    @Provides
    @Singleton
    fun provideSafeThreadFactory(): ISafeThreadFactory {
        return threadFactory
    }

    /**
     * Unscoped, so LivebankPeerConnectionFactory.getInstance runs on every injection. Whether it
     * shares one factory across calls is up to that class.
     */
    @Provides
    internal fun providePeerConnectionFactory(
            clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
            webRtcObject: WebRtcObject
    ): PeerConnectionFactory {
        return LivebankPeerConnectionFactory.getInstance(this.context, clientApplicationConfigurationProvider, webRtcObject)
    }

    /**
     * The guest and host availability streams are told apart only by their Named qualifiers. Each
     * is fetched from the media services controller once and reused.
     */
    @Provides
    @Named("incoming_media_availability_agent_guest_stream")
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentGuestStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {
        return mediaServicesController.getIncomingMediaAvailabilityAgentGuestStream()
    }

    @Provides
    @Named("incoming_media_availability_agent_host_stream")
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentHostStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {
        return mediaServicesController.getIncomingMediaAvailabilityAgentHostStream()
    }

    /**
     * The default serializer used by Ion and DataContractSerializer. It registers the network,
     * rich-content and out-of-working-hours adapters, so payloads of those types go through custom
     * handling.
     */
    @Provides
    @Named("gson_default")
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        gsonBuilder.registerGsonNetworkAdapters()
        // Replaces Gson's default encoding of byte arrays as JSON number arrays with a single
        // Base64 string, for example [1,2,3] becomes "AQID".
        gsonBuilder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        gsonBuilder.registerRichContentAdapters()
        gsonBuilder.registerOutOfWorkingHoursStateResponseAdapter()
        // The date pattern comes from StringLookup, so Date fields are written and parsed only in
        // that pattern.
        gsonBuilder.setDateFormat(StringLookup.get(35325))
        return gsonBuilder.create()
    }

    /**
     * Differs from the default Gson in adding pretty printing and in leaving out the network and
     * out-of-working-hours adapters, so those types are handled by Gson's defaults here. Its date
     * pattern comes from a separate lookup.
     */
    @Provides
    @Named("gson_pretty")
    @Singleton
    fun provideGsonPretty(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        gsonBuilder.setPrettyPrinting()
        gsonBuilder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        gsonBuilder.registerRichContentAdapters()
        gsonBuilder.setDateFormat(StringLookup.get(35327))
        return gsonBuilder.create()
    }

    /**
     * Taking a Lazy Gson defers building the default Gson until the first serialize or deserialize
     * call. Each get after that returns the same cached singleton.
     */
    @Provides
    @Singleton
    fun provideDataContractSerializer(@Named("gson_default") gson: Lazy<Gson>): DataContractSerializer {
        // Each call goes straight to the default Gson, so the adapters and date format set in
        // provideGson decide the wire format of every data contract.
        return object : DataContractSerializer {
            override fun <T> serialize(obj: T): String {
                return gson.get().toJson(obj)
            }

            override fun <T> deserialize(json: String, clazz: Class<T>): T {
                return gson.get().fromJson(json, clazz)
            }
        }
    }

    /**
     * The WebRTC, connectivity and video-state helpers below are each created once with no
     * dependencies.
     */
    @Provides
    @Singleton
    internal fun provideWebRtcProvider(): IWebRtcProvider {
        return LivebankWebRtcProvider()
    }

    /**
     * Returns the process-wide LocalBroadcastManager for the application's context.
     */
    @Provides
    @Singleton
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    /**
     * Unscoped, but it resolves to the app's private files directory each time.
     */
    @Provides
    @Named("file_dir")
    fun provideFilesDir(context: Context): File {
        return context.filesDir
    }

    /**
     * Creates a subdirectory under filesDir, named by StringLookup, when it does not exist yet.
     * The method is unscoped, so the existence check repeats on every injection.
     */
    @Provides
    @Named("summary_file_dir")
    fun providerSummaryDir(context: Context): File {
        val summary = File(context.filesDir, StringLookup.get(35403))
        // mkdirs also creates any missing parent directories. The File is returned whether or not
        // the directory now exists.
        if (!summary.exists()) {
            summary.mkdirs()
        }
        return summary
    }

    @Provides
    @Singleton
    internal fun provideConnectivityProvider(): ConnectivityProvider {
        return LivebankConnectivityProvider()
    }

    @Provides
    @Singleton
    internal fun provideWebRtcVideoStateHelper(): WebRtcVideoStateHelper {
        return WebRtcVideoStateHelper()
    }

    @Provides
    @Singleton
    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    /**
     * Takes the file-transfer settings from the client configuration provider on first injection.
     * Later reassignments of that property are not seen by injection sites.
     */
    @Provides
    @Singleton
    internal fun provideIFileTransmissionConfiguration(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IFileTransmissionConfiguration {
        return clientApplicationConfigurationProvider.fileTransmissionConfiguration
    }

    /**
     * The thematic group is derived from the interaction configuration by the core factory and
     * then fixed for the component.
     */
    @Provides
    @Singleton
    internal fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup {
        return coreFactory.provideThematicGroup(interactionConfig)
    }

    /**
     * The host and guest audio players are built by the same factory method and differ only in the
     * final StringLookup argument. Only the interaction object's timeProvider is passed on, not
     * the object itself.
     */
    @Provides
    @Named("audio_agent_host_player")
    @Singleton
    internal fun provideAudioAgentHostPlayer(
            audioManager: AudioManager,
            audioDecoderFactory: IAudioDecoderFactory,
            mediaBufferingConfiguration: IMediaBufferingConfiguration,
            interactionObject: IInteractionObject,
            videoSynchronizationLogic: IVideoSynchronizationLogic,
            webRtcController: WebRtcController
    ): IAudioPlayer {
        return coreFactory.provideAudioPlayer(
                audioManager,
                audioDecoderFactory,
                mediaBufferingConfiguration,
                interactionObject.timeProvider,
                videoSynchronizationLogic,
                webRtcController,
                StringLookup.get(35306))
    }

    /**
     * Same construction as the host audio player, with a different looked-up string as its final
     * argument.
     */
    @Provides
    @Named("audio_agent_guest_player")
    @Singleton
    internal fun provideAudioAgentGuestPlayer(
            audioManager: AudioManager,
            audioDecoderFactory: IAudioDecoderFactory,
            mediaBufferingConfiguration: IMediaBufferingConfiguration,
            interactionObject: IInteractionObject,
            videoSynchronizationLogic: IVideoSynchronizationLogic,
            webRtcController: WebRtcController
    ): IAudioPlayer {
        return coreFactory.provideAudioPlayer(
                audioManager,
                audioDecoderFactory,
                mediaBufferingConfiguration,
                interactionObject.timeProvider,
                videoSynchronizationLogic,
                webRtcController,
                StringLookup.get(35299))
    }

    /**
     * The host and guest video players likewise share one factory method and differ only in their
     * final looked-up string. Unlike the audio players, they receive the whole interaction object.
     */
    @Provides
    @Named("video_agent_host_player")
    @Singleton
    fun provideVideoAgentHostPlayer(
            statisticsAggregator: IVccStatisticsAggregator,
            videoSynchronizationLogic: IVideoSynchronizationLogic,
            threadFactory: ThreadFactory,
            screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
            mediaServiceProxy: IMediaService,
            interactionObject: IInteractionObject,
            webRtcController: WebRtcController
    ): IVideoPlayer {
        return coreFactory.provideVideoPlayer(
                statisticsAggregator,
                videoSynchronizationLogic,
                threadFactory,
                screenOrientationChangedEventStream,
                mediaServiceProxy,
                interactionObject,
                webRtcController,
                StringLookup.get(35386))
    }

    /**
     * Mirrors the host video player except for the final StringLookup argument.
     */
    @Provides
    @Named("video_agent_guest_player")
    @Singleton
    fun provideVideoAgentGuestPlayer(
            statisticsAggregator: IVccStatisticsAggregator,
            videoSynchronizationLogic: IVideoSynchronizationLogic,
            threadFactory: ThreadFactory,
            screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
            mediaServiceProxy: IMediaService,
            interactionObject: IInteractionObject,
            webRtcController: WebRtcController
    ): IVideoPlayer {
        return coreFactory.provideVideoPlayer(
                statisticsAggregator,
                videoSynchronizationLogic,
                threadFactory,
                screenOrientationChangedEventStream,
                mediaServiceProxy,
                interactionObject,
                webRtcController,
                StringLookup.get(35378))
    }

    /**
     * Passes every parameter through unchanged to the core factory, including both the
     * camera-change and screen-orientation event streams.
     */
    @Provides
    @Singleton
    internal fun provideVideoStreamer(
            context: Context,
            mediaChannelsAggregator: MediaChannelsAggregator,
            videoStreamingConfig: IVideoStreamingConfig,
            dataContractSerializer: DataContractSerializer,
            statisticsAggregator: IVccStatisticsAggregator,
            cameraProvider: ICameraProvider,
            videoPreviewRenderer: IVideoPreviewRenderer,
            threadFactory: ThreadFactory,
            cameraChangedEventStream: Observable<CameraChangedEvent>,
            screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
            vp8ConfigurationProvider: IVp8ConfigurationProvider,
            interactionObject: IInteractionObject,
            webRtcController: WebRtcController,
            clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
            permissionsComponent: PermissionsComponent
    ): IVideoStreamer {
        return coreFactory.provideVideoStreamer(
                context,
                mediaChannelsAggregator,
                videoStreamingConfig,
                dataContractSerializer,
                statisticsAggregator,
                cameraProvider,
                videoPreviewRenderer,
                threadFactory,
                cameraChangedEventStream,
                screenOrientationChangedEventStream,
                vp8ConfigurationProvider,
                interactionObject,
                webRtcController,
                clientApplicationConfigurationProvider,
                permissionsComponent
        )
    }

    /**
     * Delegates to the core factory and keeps the resulting translator for the component.
     */
    @Provides
    @Singleton
    internal fun providePresentationArrowTranslator(): PresentationArrowTranslator {
        return coreFactory.providePresentationArrowTranslator()
    }

    /**
     * Uses the module's context field together with the injected link service and preview cache to
     * build the one link preview repository.
     */
    @Provides
    @Singleton
    fun provideChatLinkPreviewRepository(
            linkService: IHyperLinkWithImageOperationService,
            previewCacheManager: PreviewCacheManager
    ): ChatLinkPreviewRepository {
        return LivebankChatLinkPreview(context, linkService, previewCacheManager)
    }

    /**
     * Unscoped. Build.MODEL is the device model string reported by the platform.
     */
    @Provides
    @Named("model_id")
    internal fun provideModelId(): String {
        return Build.MODEL
    }

    /**
     * Returns either the caller's ChatConfig or the default one built by the shorter constructor.
     */
    @Provides
    internal fun provideChatConfig(): ChatConfig {
        return this.chatConfig
    }

    /**
     * A single VccMediaProvider, created without dependencies, serves all injection sites.
     */
    @Provides
    @Singleton
    fun provideVccMediaProvider(): IVccMediaProvider {
        return VccMediaProvider()
    }

    @Provides
    @Named("permissionsPreferences")
    @Singleton
    internal fun providePermissionsSharedPreferences(context: Context): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The file name comes
        // from StringLookup.
        return context.getSharedPreferences(StringLookup.get(35350), 0)
    }

    /**
     * Registered as a type hierarchy adapter for ByteArray in both Gson instances, so byte arrays
     * always travel as one Base64 string.
     */
    class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {

        /**
         * json.asString requires a JSON primitive, and Base64.decode throws
         * IllegalArgumentException on malformed input. Either failure stops deserialization of the
         * enclosing object.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ByteArray {
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        /**
         * NO_WRAP keeps the output on one line with no newlines every 76 characters, so the string
         * stays a plain JSON value, for example [1,2,3] becomes "AQID".
         */
        override fun serialize(src: ByteArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }
    }
}
