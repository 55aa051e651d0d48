/*
 * Collects incoming consultant chat traffic (text messages, typing signals, file transfers,
 * surveys and upload-request changes), turns it into entries in the shared ChatMessagesList, then
 * passes each change on to the matching listener list. Text and typing events come from two
 * streams subscribed in init and are handled on the Android main thread. File, survey and
 * upload-request callbacks arrive because init registers this object with the files, survey and
 * files-manager components. Each consultant text or file message is reported to the server as
 * read. A flag records whether a text message arrived while the app was in the background, so
 * callers can query it and later clear it.
 */
package com.zennotor.vcc.android.components.chat.receiving

import android.annotation.SuppressLint
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatLinkPreviewUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.isTypingMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.sound.Sound
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyServerCommunicationListener
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.feature.richContent.model.RichContentGeneralMessage
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import java.util.Calendar
import java.util.Date
import strings.StringLookup

/**
 * As a singleton, the listener lists, typing map and background flag below are shared by every
 * caller for the lifetime of the injected graph.
 */
@Singleton
@SuppressLint("CheckResult")
internal class LivebankChatReceivingComponent @Inject constructor(
	private val chatMessages: ChatMessagesList,
	private val chatMessageMapper: ChatMessageMapper,
	private val filesReceivingComponent: FilesReceivingComponent,
	private val chatPreviewFileRepository: ChatPreviewFileRepository,
	chatSurveyComponent: ChatSurveyComponent,
	chatMessagesEventProvider: ChatMessagesEventProvider,
	private val textResourcesProvider: ITextResourcesProvider,
	private val interactionObject: IInteractionObject,
	private val customerChatService: ICustomerChatService,
	private val chatLinkPreviewRepository: ChatLinkPreviewRepository,
	private val linkFinder: LinkFinder,
	private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
	private val conferenceComponent: ConferenceComponent,
	filesManager: FilesManager,
	private val chatHistory: ChatHistoryRepository,
	private val clientWindowStateController: ClientWindowStateController,
	private val notificationSound: Sound
) : ChatReceivingComponent, FileDownloadListener, ChatSurveyServerCommunicationListener, FilesManager.FileRequestChangedListener {

	/**
	 * True while a typing-indicator message sits in the list. It stops a second indicator being
	 * inserted when several senders type at once.
	 */
	@Volatile
	private var isTypingVisible = false
	/**
	 * Set to true only when a consultant text message arrives while the app is in the Background
	 * state. File messages never set it, and only setMessagesDeliveredWhileBackground resets it to
	 * false.
	 */
	private var messagesDeliveredWhileBackgrounded = false
	private val consultantTypingListeners =
		ArrayList<ConsultantTypingListener>()
	private val chatSurveyListeners = ArrayList<ChatSurveyListener>()
	private val consultantMessagesListeners =
		ArrayList<ConsultantMessagesListener>()
	private val newActionInChatListeners =
		ArrayList<NewActionInChatListener>()
	private val linkPreviewUpdateListeners =
		ArrayList<ChatLinkPreviewUpdatedListener>()
	/**
	 * A file id listed here makes addFileMessageToChatMessagesList take the update path instead of
	 * inserting a new file message.
	 */
	private val filePreviewRequestQueue = ArrayList<String>()
	/**
	 * Latest typing flag per sender public id. Entries are overwritten, never removed, so a sender
	 * who stopped typing stays with false and is simply not counted.
	 */
	private val isTypingMap = LinkedHashMap<String, Boolean>()

	/**
	 * The Disposables returned by these subscriptions are not stored, so both streams stay
	 * subscribed for as long as this singleton lives.
	 */
	init {
		Timber.d(StringLookup.getString(29539))

		chatMessagesEventProvider
			.consultantTypingStream
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { consultantTypingEvent ->
				onConsultantTypingReceivedEvent(consultantTypingEvent)
			}

		chatMessagesEventProvider
			.consultantChatMessageReceivedStream
			.subscribeOn(AndroidSchedulers.mainThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { consultantChatMessageReceivedEvent ->
				onConsultantChatMessageReceivedEvent(consultantChatMessageReceivedEvent)
			}

		// Registering here means file, survey and upload-request callbacks can start as soon as
		// construction finishes, before any UI listener is attached.
		filesReceivingComponent.attachChatFilesListener(this)
		chatSurveyComponent.attachChatSurveyListener(this)
		filesManager.attachFileRequestReceivedListener(this)
	}

	/**
	 * Both the queued and the started download callbacks call this for the same file. The first
	 * call inserts a message; later calls for that id find it via search and only refresh it. For
	 * example, id "f1" is queued (inserted), then started (updated only).
	 */
	private fun addFileMessageToChatMessagesList(event: FileTransferEvent) {
		val fileId = event.id
		if (fileId !in filePreviewRequestQueue && chatMessages.search {
				it.fileId == fileId
			}.isEmpty()
		) {
			// An empty consultant name falls back to a looked-up default string.
			val consultantVisibleName = interactionObject.consultantFullName.ifEmpty { StringLookup.getString(29540) }

			// A known party uses its own display name; otherwise the consultant's name is shown
			val participantVisibleName = event.partyPublicId?.let {
				conferenceComponent.getPartyData(it)?.displayName ?: StringLookup.getString(29540)
			} ?: consultantVisibleName

			val chatMessage = ChatMessage(
				participantVisibleName,
				textResourcesProvider.getText(ApplicationTextResourcesKey.FileSendingStarted),
				Date(event.timestamp),
				false,
				event.source,
				false,
				event.externalId,
				event.partyPublicId
			)
				.setFileInfo(event.name, event.id, event.size, event.extension, event.source) as ChatMessage

			chatMessages.insertOrUpdateMessage(chatMessage)

			consultantMessagesListeners.forEach { listener ->
				listener.onConsultantChatMessageReceived(chatMessage)
			}
			// Only consultant-sourced messages with a usable externalId are actually reported.
			// Other sources make this call a no-op.
			setMessageAsRead(chatMessage, IsReadMessageType.FileMessage)
		} else {
			// A null id leaves the list untouched.
			fileId?.let { chatMessages.updateFileMessage(it) }
		}
	}

	/**
	 * Before the interaction object is initialized, a generic text resource is returned and any
	 * party id is ignored. Afterwards, a matching conference party's display name wins over the
	 * consultant's full name.
	 */
	private fun getConsultantVisibleName(partyPublicId: String? = null) = if (interactionObject.isInitialized()) {
		val consultantFullName = interactionObject.consultantFullName

		partyPublicId
			?.let { conferenceComponent.getPartyData(it) }
			?.displayName
			?: consultantFullName
	} else {
		textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantDisplayName)
	}

	/**
	 * linkUrl is set to the first link in the second element of the finder's result pair. The
	 * repository then emits an updated message, which replaces the existing entry through
	 * updateLinkPreview. Errors are only logged.
	 */
	@SuppressLint("CheckResult")
	private fun getLinkPreview(message: ChatMessage) {
		message.linkUrl = linkFinder.findLinksInText(message.text).second.firstOrNull()
		chatLinkPreviewRepository.getLinkPreview(message).subscribe(
			{
				updateLinkPreview(it)
			},
			{
				Timber.e(it)
			}
		)
	}

	/**
	 * Calls the given action once on each registered NewActionInChatListener, in attach order.
	 */
	private fun notifyActionListeners(listener: (NewActionInChatListener) -> Unit) {
		newActionInChatListeners.forEach {
			listener(it)
		}
	}

	/**
	 * The message is inserted before listeners hear about it, so a listener that reads the list
	 * already sees it. The notification sound plays for every message, whether or not the app is
	 * backgrounded.
	 */
	private fun onConsultantChatMessageReceivedEvent(consultantChatMessageReceivedEvent: ConsultantChatMessageReceivedEvent) {
		val senderPublicId = consultantChatMessageReceivedEvent.callbackMetaData.senderPublicId
		val visibleName = getConsultantVisibleName(senderPublicId)
		val chatMessage = chatMessageMapper.mapToChatMessage(
			consultantChatMessageReceivedEvent.message,
			visibleName,
			ChatMessageSource.Consultant,
			true,
			senderPublicId
		)

		chatMessages.insertOrUpdateMessage(chatMessage)

		consultantMessagesListeners.forEach {
			it.onConsultantChatMessageReceived(chatMessage)
		}
		notifyActionListeners { listener ->
			listener.onNewActionInChat(NewActionInChatListener.ActionType.TEXT)
		}

		// A preview is requested only when the configuration allows it, the text contains a link,
		// and the message is not rich content.
		if (clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled) {
			if (linkFinder.hasLink(chatMessage.text) && chatMessage !is RichContentGeneralMessage) {
				getLinkPreview(chatMessage)
			}
		}
		setMessageAsRead(chatMessage, IsReadMessageType.ChatMessage)

		if (clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background) {
			messagesDeliveredWhileBackgrounded = true
		}
		notificationSound.play()
	}

	/**
	 * Example: A sends true and B sends true, giving a count of 2 and one inserted indicator. Then
	 * A sends false, giving a count of 1; the indicator stays and is not reinserted. Then B sends
	 * false, giving a count of 0, and the indicator is removed.
	 */
	private fun onConsultantTypingReceivedEvent(consultantTypingEvent: ConsultantTypingEvent) {
		Timber.d(StringLookup.getString(29550) + consultantTypingEvent)
		val visibleName = getConsultantVisibleName()

		// The typing message is built on every event, even when it is not inserted. Listeners
		// always receive it together with the current visibility.
		val typingMessage = chatMessageMapper.mapToTypingMessage(
			consultantTypingEvent.message,
			visibleName,
			ChatMessageSource.Consultant
		)

		val senderPublicId = consultantTypingEvent.callbackMetaData.senderPublicId

		// An event without a sender id leaves the map unchanged, so the count reflects earlier
		// events only.
		senderPublicId?.let {
			isTypingMap[it] = consultantTypingEvent.typing
		}

		val isTypingCount = isTypingMap.values.filter { it }.size

		Timber.d(StringLookup.getString(29551) + isTypingCount)

		if (isTypingCount > 0) {
			if (!isTypingVisible) {
				isTypingVisible = true
				chatMessages.insertOrUpdateMessage(typingMessage)
			}
		} else {
			chatMessages.removeMessage { it.isTypingMessage() }
			isTypingVisible = false
		}

		consultantTypingListeners.forEach {
			it.onConsultantTypingStatusReceived(typingMessage, isTypingVisible)
		}
	}

	/**
	 * removeMessage yields the removed message or null, and listeners are told only when something
	 * was removed. The cast relies on ChatSurvey-sourced entries being SurveyChatMessage, as
	 * onSurveyReceivedFromServer inserts them.
	 */
	private fun removeSurveyChatMessage() {
		val message = chatMessages.removeMessage {
			it.source == ChatMessageSource.ChatSurvey
		}
		if (message != null) {
			chatSurveyListeners.forEach {
				it.onSurveyChatMessageRemoved(message as SurveyChatMessage)
			}
		}
	}

	/**
	 * Skips non-consultant messages, a null or empty externalId, and one fixed externalId value
	 * from StringLookup.
	 */
	private fun setMessageAsRead(chatMessage: ChatMessage, messageType: IsReadMessageType) {
		if (chatMessage.isSourceConsultant) {
			val lastMessageExternalId = chatMessage.externalId
			if (!lastMessageExternalId.isNullOrEmpty() && lastMessageExternalId != StringLookup.getString(29552)) {
				// Wraps the callback-style chatMessageRead call so its success or failure
				// completes the Completable. subscribeOn(io) runs the request off the main thread.
				val completable: Completable = Completable.create { emitter ->
					val body = ChatMessageReadRequest()
					body.setLastMessageExternalId(chatMessage.externalId)
					body.setMessageType(messageType)

					customerChatService.chatMessageRead(
						body,
						{ emitter.onComplete() },
						{ emitter.onError(it) }
					)
				}.subscribeOn(Schedulers.io())

				// A failure is only logged. No retry is made and the message is not changed.
				completable.subscribeWithDefaults(
					{ Timber.e(it, StringLookup.getString(33834) + chatMessage.text) },
					{ Timber.d(StringLookup.getString(33892) + chatMessage.text) }
				)
			}
		}
	}

	/**
	 * Replaces the message in the list by identity, then tells every preview listener to refresh.
	 */
	private fun updateLinkPreview(message: ChatMessage) {
		chatMessages.insertOrUpdateMessage(message)
		linkPreviewUpdateListeners.forEach {
			it.onLinkPreviewUpdated()
		}
	}

	/**
	 * Delegates to filesReceivingComponent, so these listeners get download events directly,
	 * alongside this object registered in init.
	 */
	override fun attachChatFilesListener(listener: FileDownloadListener) {
		filesReceivingComponent.attachChatFilesListener(listener)
	}

	override fun attachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) {
		linkPreviewUpdateListeners.add(listener)
	}

	override fun attachChatSurveyListener(listener: ChatSurveyListener) {
		chatSurveyListeners.add(listener)
	}

	override fun attachConsultantMessagesListener(listener: ConsultantMessagesListener) {
		consultantMessagesListeners.add(listener)
	}

	override fun attachConsultantTypingListener(listener: ConsultantTypingListener) {
		consultantTypingListeners.add(listener)
	}

	/**
	 * History listeners are held by the repository, not by this component.
	 */
	override fun attachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
		chatHistory.attachChatHistoryUpdatedListener(listener)
	}

	override fun attachNewActionInChatListener(listener: NewActionInChatListener) {
		newActionInChatListeners.add(listener)
		Timber.d(StringLookup.getString(29564) + listener + StringLookup.getString(29565) + newActionInChatListeners)
	}

	override fun detachChatFilesListener(listener: FileDownloadListener) {
		filesReceivingComponent.detachChatFilesListener(listener)
	}

	override fun detachChatLinkPreviewUpdatedListener(listener: ChatLinkPreviewUpdatedListener) {
		linkPreviewUpdateListeners.remove(listener)
	}

	override fun detachChatSurveyListener(listener: ChatSurveyListener) {
		chatSurveyListeners.remove(listener)
	}

	override fun detachConsultantMessagesListener(listener: ConsultantMessagesListener) {
		consultantMessagesListeners.remove(listener)
	}

	override fun detachConsultantTypingListener(listener: ConsultantTypingListener) {
		consultantTypingListeners.remove(listener)
	}

	override fun detachHistoryUpdatedListener(listener: ChatHistoryUpdatedListener) {
		chatHistory.detachChatHistoryUpdatedListener(listener)
	}

	override fun detachNewActionInChatListener(listener: NewActionInChatListener) {
		newActionInChatListeners.remove(listener)
		Timber.d(StringLookup.getString(29573) + listener + StringLookup.getString(29574) + newActionInChatListeners)
	}

	/**
	 * Reports the flag set in onConsultantChatMessageReceivedEvent.
	 */
	override fun hasMessagesDeliveredWhileBackground(): Boolean {
		return messagesDeliveredWhileBackgrounded
	}

	override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
		Timber.d(StringLookup.getString(29576) + event)
		addFileMessageToChatMessagesList(event.fileTransferEvent)
	}

	/**
	 * Unlike the other download callbacks, the transfer event may be null here. In that case
	 * nothing is updated.
	 */
	override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
		Timber.d(StringLookup.getString(29578) + event)
		event.fileTransferEvent?.id?.let {
			chatMessages.updateFileMessage(it)
		}
	}

	/**
	 * Refreshes the file message, then tells action listeners the download finished.
	 */
	override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
		Timber.d(StringLookup.getString(29580) + event)
		event.fileTransferEvent.id?.let {
			chatMessages.updateFileMessage(it)
		}
		notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED) }
	}

	/**
	 * Refreshes the stored file message for each progress event, so the list reflects the latest
	 * transfer state.
	 */
	override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
		Timber.d(StringLookup.getString(29582) + event)
		event.fileTransferEvent.id?.let {
			chatMessages.updateFileMessage(it)
		}
	}

	@SuppressLint("CheckResult")
	override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
		Timber.d(StringLookup.getString(29584) + event)
		val fileTransferEvent = event.fileTransferEvent

		addFileMessageToChatMessagesList(fileTransferEvent)
		notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
	}

	/**
	 * Maps the boolean to the active or inactive upload-request action type.
	 */
	override fun onFileRequestChanged(active: Boolean) {
		if (active) {
			notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE) }
		} else {
			notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE) }
		}
	}

	/**
	 * Same mapping as onFileRequestChanged, but for the request-notification action types.
	 */
	override fun onFileRequestNotificationChanged(active: Boolean) {
		if (active) {
			notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE) }
		} else {
			notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE) }
		}
	}

	override fun onSurveyCanceledSentToServer() {
		removeSurveyChatMessage()
	}

	/**
	 * The message is timestamped with the current local time, not a server time. Listeners are
	 * notified after it is in the list.
	 */
	override fun onSurveyReceivedFromServer(getSurveyByIdResponse: GetSurveyByIdResponse) {
		val message = SurveyChatMessage(
			StringLookup.getString(29586),
			StringLookup.getString(29587),
			Calendar.getInstance().time,
			true, ChatMessageSource.ChatSurvey
		)
		message.survey = getSurveyByIdResponse

		chatMessages.insertOrUpdateMessage(message)

		chatSurveyListeners.forEach {
			it.onSurveyAddedToChat(message)
		}
	}

	/**
	 * The survey state is set on the most recent ChatSurvey message before listeners see it.
	 * Removal then runs whether or not such a message was found, and is a no-op when none exists.
	 */
	override fun onSurveySentToServer(answered: Boolean) {
		val chatSurveyMessage = chatMessages.lastOrNull {
			it.source == ChatMessageSource.ChatSurvey
		}

		if (chatSurveyMessage != null) {
			val message = chatSurveyMessage as SurveyChatMessage

			message.surveyState = if (answered) SurveyChatMessage.SurveyState.Answered else SurveyChatMessage.SurveyState.Rejected

			chatSurveyListeners.forEach {
				it.onSurveyChatMessageSent(message)
			}
		}

		removeSurveyChatMessage()
	}

	/**
	 * Delegates entirely to the list, which owns the date-separator entries.
	 */
	override fun rearrangeDateSeparators() {
		chatMessages.rearrangeDateSeparators()
	}

	/**
	 * Clears the background flag back to false.
	 */
	override fun setMessagesDeliveredWhileBackground() {
		messagesDeliveredWhileBackgrounded = false
	}
}
