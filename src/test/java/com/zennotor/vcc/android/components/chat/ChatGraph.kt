package com.zennotor.vcc.android.components.chat

import android.os.Looper
import com.gartenix.gson.Gson
import com.gartenix.gson.GsonBuilder
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.gsonadapters.registerGsonNetworkAdapters
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.sound.Sound
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.richContent.RichContentParser
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider
import com.zennotor.vcc.shared.interaction.TimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.testing.Fakes.fake
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's chat and chat-survey classes joined as DaggerCoreComponent joins them (one event aggregator, one messages
 * list, the callback dispatcher feeding the aggregator), in a chat session with the contact centre, with the server
 * ports (IChatService, ICustomerChatService, ISurveyOperationService) kept as recorded calls the test answers. In the app those ports are RestProxyBase
 * subclasses, which stop before sending: RestProxyBase.withRequest reads its response charset name from a hidden
 * text (Charset.forName(StringLookup.get(6225))).
 */
class ChatGraph {
    /** One call the SDK made on a server port: its method, its arguments, and the callbacks to answer it with. */
    class Call(val method: String, val args: Array<out Any?>) {
        /** The success callback: the first callback among the arguments (the failure one follows it). */
        private val onSuccess = args.first { it is Action0 || it is Action1<*> }
        @Suppress("UNCHECKED_CAST")
        fun <T> reply(value: T) = (onSuccess as Action1<T>).call(value)
        fun done() = (onSuccess as Action0).call()
        @Suppress("UNCHECKED_CAST")
        fun fail(e: Exception) = (args[args.indexOf(onSuccess) + 1] as Action1<Exception>).call(e)
        inline fun <reified T> request(): T = args[0] as T
    }

    val calls = mutableListOf<Call>()
    var serverReady: ServerReadyForMessagingListener? = null
    var interactionStartRequests = 0

    /** A server port: every call is recorded and waits for the test to answer it. */
    inline fun <reified T> port(): T = fake { name, args -> calls.add(Call(name, args)); null }

    /** The SDK's network adapters; its rich-content adapters and date pattern are left out (their keys are hidden texts). */
    val gson: Gson = GsonBuilder().disableHtmlEscaping().registerGsonNetworkAdapters().create()
    private val serializer = object : DataContractSerializer {
        override fun <T> serialize(obj: T): String = gson.toJson(obj)
        override fun <T> deserialize(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
    }

    val interaction = fake<IInteractionObject> { name, _ ->
        when (name) {
            "isInitialized" -> true
            "getCustomerDisplayName" -> "Client"
            "getConsultantFullName" -> "Agent Ann"
            else -> null
        }
    }
    private val texts = fake<ITextResourcesProvider> { name, args -> if (name == "getText") "text:${args[0]}" else null }
    private val config = fake<IClientApplicationConfigurationProvider> { name, _ ->
        if (name == "getMessageCountDownloadOnStartup") 2 else null
    }
    private val session = fake<SessionProvider> { name, _ ->
        if (name == "getSessionMode") SessionProvider.SessionMode.CC.ChatWithCc else null
    }
    /** Previews and avatars of history rows: none to fetch, each row passes unchanged. */
    private val filePreviews = fake<ChatPreviewFileRepository> { name, args ->
        if (name == "downloadHistoryFilePreview") Single.just(args[0] as ChatMessage) else null
    }
    private val avatars = fake<AvatarProvider> { name, args ->
        if (name == "downloadHistoricalAvatar") Single.just(args[0] as ChatMessage) else null
    }
    private val initializing = fake<InitializingComponent> { name, args ->
        when (name) {
            "attachServerReadyForMessagingListener" -> serverReady = args[0] as ServerReadyForMessagingListener
            "initializeInteraction" -> interactionStartRequests++
            "isInteractionInitializing" -> return@fake interactionStartRequests > 0
        }
        null
    }

    val events = InteractionEventAggregator()
    val pushes = InteractionCallbackEventsProvider(serializer, fake<IChannelFactory>(), events, fake<IMediaStateProvider>(),
        fake<IParticipantsInfoService>(), fake<IInteractionChannelsMonitoring>(), interaction, gson)
    val messages = LivebankChatMessagesList(true)
    private val mapper = LivebankChatMessageMapper(RichContentParser(serializer))
    val survey = LiveBankChatSurveyComponent(events.displaySurveyEventStream, config, port<ISurveyOperationService>(), messages,
        TimeProvider(), session)
    private val customerChat = port<ICustomerChatService>()
    private val chatService = port<IChatService>()
    val history = LivebankChatHistory(chatService, messages, mapper, fake<FilesManager>(), filePreviews,
        fake<ChatLinkPreviewRepository>(), LinkFinder(), config, customerChat, true, TimeProvider(), avatars, session)
    val sending = LivebankChatSendingComponent(events, messages, mapper, fake<FilesSendingComponent>(), chatService, texts,
        fake<CustomerFileManager>(), interaction, initializing, survey, TimeProvider(), fake<ConnectivityProvider>(), events)
    internal val receiving = LivebankChatReceivingComponent(messages, mapper, fake<FilesReceivingComponent>(),
        filePreviews, survey, events, texts, interaction, customerChat, fake<ChatLinkPreviewRepository>(),
        LinkFinder(), config, fake<ConferenceComponent>(), fake<FilesManager>(), history,
        fake<ClientWindowStateController>(), fake<Sound>())
    val chat = LivebankChatComponent(messages, history, interaction, fake<OutOfWorkingHoursStateProvider>(),
        true, false, customerChat, receiving, sending, fake<ConferenceComponent>(), texts)

    init {
        idle() // the components subscribe to the aggregator's streams on the main thread
    }

    private val dispatch = InteractionCallbackEventsProvider::class.java
        .getDeclaredMethod("dispatchEvent", CallbackDTO::class.java).apply { isAccessible = true }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A server push as the callback channel hands it on, then the main thread's share of its handling. The channel's
     * own listener (CallbackEventsProvider.onCallbackContentReady) stops first at ByteHelper.bytesToAsciiString, whose
     * charset name is a hidden text, so the decoded CallbackDTO goes straight to the provider's (protected) dispatch.
     */
    fun push(action: String, argument: String, sender: String = "agent-9") {
        dispatch.invoke(pushes, CallbackDTO().apply {
            id = "cb-${calls.size}"
            senderPublicId = sender
            actionName = action
            serializedArgument = argument
        })
        idle()
    }

    fun callsTo(method: String) = calls.filter { it.method == method }
}
