/*
 * Merges audio, chat, file-receiving, selective-recording and upload events into one stream of
 * PresentationModel updates for the presentation view, and forwards the view's button actions to
 * the audio component, the navigator and the exit actions. start registers this object as a
 * listener on each component, starts a one-second call timer, subscribes to upload results,
 * publishes an InteractionModel and marks the presentation visible; stop undoes each of these.
 * Listener callbacks and actions push models through publisher, while the state getters read the
 * components directly whenever they are accessed. Tool mode and orientation are kept here and
 * change only through the click methods and changeOrientation.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.InteractionModel
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.Orientation
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationOrientation
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.RecordingState
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequestNotification
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.util.concurrent.TimeUnit

/**
 * As an injected singleton, the same instance, and with it the publisher, toolMode and
 * orientation, outlives each start/stop cycle.
 */
@Singleton
open class LivebankPresentationInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val chatComponent: ChatComponent,
    private val audioComponent: AudioComponent,
    private val filesUploadStream: FileUploadEventsProvider,
    private val interactionObject: IInteractionObject,
	private val exitActionsNavigator: ExitActionsNavigator,
	private val filesManager: FilesManager,
	private val filesReceivingComponent: FilesReceivingComponent,
	private val presentationController: PresentationController,
	private val selectiveRecordingComponent: SelectiveRecordingComponent
) : PresentationInteractor {

	/**
	 * Holds the timer and upload subscriptions made in start; stop clears them so that a later
	 * start can add new ones to the same container.
	 */
	protected val disposables = CompositeDisposable()

	/**
	 * A BehaviorSubject replays the latest model to each new subscriber, so a view that subscribes
	 * after start still gets the most recent update; every update in this class goes through
	 * onNext here.
	 */
	val publisher: BehaviorSubject<PresentationModel> = BehaviorSubject.create<PresentationModel>()
	/**
	 * Callers through the interface see the same subject, typed only as an Observable.
	 */
	override val modelStream: Observable<PresentationModel> = publisher

	/**
	 * Set only by the four tool-click methods, and each of them then publishes an Editor model
	 * with the new value.
	 */
	override var toolMode: PresentationButtonsToolMode = PresentationButtonsToolMode.Cursor
		internal set

	/**
	 * Flipped only by changeOrientation.
	 */
	override var orientation: PresentationOrientation =
		PresentationOrientation.Vertical
		internal set

	//region When upload finished
	private fun onUploadFinished(event: FileUploadFinishedEvent) {
		// Only a successful upload publishes UploadProcessed; any other result is ignored.
		if (event.result == FileTransmissionFinishedResult.Success)
			publisher.onNext(UploadProcessed())
	}

	//endregion

	override fun changeOrientation() {
		// Toggles between the two values, so Vertical becomes Horizontal and Horizontal becomes
		// Vertical; the new value is then published.
		orientation = when (orientation) {
			PresentationOrientation.Vertical -> PresentationOrientation.Horizontal
			PresentationOrientation.Horizontal -> PresentationOrientation.Vertical
		}
		publisher.onNext(Orientation(orientation))
	}

	override fun changeSpeakerOutput() {
		// Nothing is published here; Speakerphone updates come only from the audio sink callbacks
		// below.
		audioComponent.toggleSpeakerphone()
	}

	override fun endCall() {
		exitActionsNavigator.disconnectPressed()
	}

	override fun exitButtonClicked() {
		exitActionsNavigator.exitButtonPressed()
	}

	/**
	 * Fetched from the provider on every access rather than cached.
	 */
	protected val interactionNavigator: InteractionNavigator
		get() = interactionNavigatorProvider.getInteractionNavigator()

	override val interactionType: InteractionType
		get() = interactionObject.interactionType

	/**
	 * Like the other state getters, this builds a fresh model from the component's current value
	 * each time it is read, without going through publisher.
	 */
	override val microphoneState: Microphone
		get() = Microphone(audioComponent.isClientAudioRunning)

	override val receivedFileInfo: ReceivedFileInfo
		get() = ReceivedFileInfo(filesManager.newFileInfoReceived)

	override val receivedFileState: ReceivedFile
		get() = ReceivedFile(filesManager.newFileReceived)

	/**
	 * A null seen flag counts as seen: null gives ReceivedMessage(false), false gives
	 * ReceivedMessage(true), and true gives ReceivedMessage(false).
	 */
	override val receivedMessageState: ReceivedMessage
		get() = ReceivedMessage(!(chatComponent.isConsultantLastMessageSeen ?: true))

	override val receivingFileState: ReceivingFile
		get() = ReceivingFile(filesManager.newFileReceiving)

	override val selectiveRecordingState: SelectiveRecordingState
		get() = selectiveRecordingComponent.recordingState

	override val speakerphoneState: Speakerphone
		get() = Speakerphone(audioComponent.isSpeakerphoneOn)

	override fun onArrowClicked() {
		toolMode = PresentationButtonsToolMode.Arrow
		publisher.onNext(Editor(toolMode))
	}

	/**
	 * Paused and stopped both publish Microphone(false); only started publishes true.
	 */
	override fun onAudioRecordingPaused() {
		publisher.onNext(Microphone(false))
	}

	override fun onAudioRecordingStarted() {
		publisher.onNext(Microphone(true))
	}

	override fun onAudioRecordingStopped() {
		publisher.onNext(Microphone(false))
	}

	/**
	 * Headphones and speaker both publish Speakerphone(false); only onChangedToSpeakerphone
	 * publishes true.
	 */
	override fun onChangedToHeadphones() {
		publisher.onNext(Speakerphone(false))
	}

	override fun onChangedToSpeaker() {
		publisher.onNext(Speakerphone(false))
	}

	override fun onChangedToSpeakerphone() {
		publisher.onNext(Speakerphone(true))
	}

	override fun onCursorClicked() {
		toolMode = PresentationButtonsToolMode.Cursor
		publisher.onNext(Editor(toolMode))
	}

	override fun onEraserClicked() {
		toolMode = PresentationButtonsToolMode.Eraser
		publisher.onNext(Editor(toolMode))
	}

	override fun onHighlighterClicked() {
		toolMode = PresentationButtonsToolMode.Highlighter
		publisher.onNext(Editor(toolMode))
	}

	/**
	 * Maps each chat action to a single model: the three file-download kinds and TEXT set their
	 * flag to true, while the upload-request kinds carry active or inactive as true or false.
	 */
	override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
		publisher.onNext(
			when (type) {
				NewActionInChatListener.ActionType.FILE_DOWNLOAD_INFO -> ReceivedFileInfo(true)
				NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> ReceivingFile(true)
				NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> ReceivedFile(true)
				NewActionInChatListener.ActionType.TEXT -> ReceivedMessage(true)
				NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
				NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
				NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> UploadRequestNotification(true)
				NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> UploadRequestNotification(false)
			}
		)
	}

	override fun onRecordingStateUpdate(state: SelectiveRecordingState) {
		publisher.onNext(RecordingState(state))
	}

	/**
	 * FilesOpened is published before navigating, so observers see it before the files view opens.
	 */
	override fun openExchangedFiles(files: ShowExchangedFiles) {
		publisher.onNext(FilesOpened())
		interactionNavigator.openExchangedFiles(files)
	}

	override fun pickFileFromStorage() {
		interactionNavigator.openFileFromStoragePicker()
	}

	/**
	 * Registers with all five listener sources before publishing anything, so the callbacks can
	 * already reach publisher when the first InteractionModel goes out.
	 */
	override fun start() {
		audioComponent.attachAudioRecordingListener(this)
		audioComponent.attachAudioSinkChangeListener(this)
		chatComponent.attachNewActionInChatListener(this)
		filesReceivingComponent.attachNewActionInChatListener(this)
		selectiveRecordingComponent.attachSelectiveRecordingStateListener(this)

		startCallTimer()

		// The subscription goes into disposables, so stop ends it together with the timer.
		filesUploadStream.fileUploadFinishedEventStream
			.subscribeWithDefaults(onNext = { onUploadFinished(it) }).also { disposables.add(it) }

		publisher.onNext(InteractionModel(interactionType))

		// Set back to false in stop.
		presentationController.isPresentationVisible = true
	}

	/**
	 * Interval with zero initial delay, so the first tick fires at once and then every second;
	 * each tick publishes the call difference divided by 1000. Subclasses may override this to
	 * change or suppress the timer.
	 */
	protected open fun startCallTimer(){
		Observable.interval(0, 1, TimeUnit.SECONDS)
			.subscribeWithDefaults(onNext = {
				publisher.onNext(
					UpdateTimerAction(
						interactionObject.getAudioCallDiff() / 1000
					)
				)
			}).also { disposables.add(it) }
	}

	/**
	 * Mirrors start: detaches the same five listeners, and clear disposes the subscriptions while
	 * leaving the container usable for the next start.
	 */
	override fun stop() {
		audioComponent.detachAudioRecordingListener(this)
		audioComponent.detachAudioSinkChangeListener(this)
		chatComponent.detachNewActionInChatListener(this)
		filesReceivingComponent.detachNewActionInChatListener(this)
		selectiveRecordingComponent.detachSelectiveRecordingStateListener(this)
		disposables.clear()
		presentationController.isPresentationVisible = false
	}

	override fun takePhoto() {
		interactionNavigator.openTakePhotoView()
	}

	override fun toggleChat() {
		// ChatOpened is published before the chat is opened.
		publisher.onNext(ChatOpened())
		interactionNavigator.openChat()
	}

	/**
	 * Nothing is published here; Microphone updates arrive through the recording callbacks.
	 */
	override fun toggleMicrophone() {
		audioComponent.toggleClientRecording()
	}

}
