/*
 * Defines the contract between the presentation view and its interactor: it extends MvpInteractor
 * over PresentationModel and four listener interfaces (audio sink changes, audio recording, chat
 * actions and selective recording), so an implementation receives those callbacks directly. Its
 * properties give snapshots of the current state, and its functions are the actions the view can
 * trigger.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationOrientation
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingStateListener
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Interactor contract of the presentation view.
 */
interface PresentationInteractor : MvpInteractor<PresentationModel>,
    AudioSink.ChangeListener,
    AudioRecordingListener, NewActionInChatListener, SelectiveRecordingStateListener {

    /**
     * Snapshot properties; the shown implementation builds each one on access from its components,
     * so the view can read them before any update arrives on the model stream.
     */
    val interactionType: InteractionType
    val microphoneState: Microphone
    val receivedFileInfo: ReceivedFileInfo
    val receivedFileState: ReceivedFile
    val receivingFileState: ReceivingFile
    val receivedMessageState: ReceivedMessage
    val selectiveRecordingState: SelectiveRecordingState
    val speakerphoneState: Speakerphone
    /**
     * Read-only here; they change only through changeOrientation and the tool-click methods.
     */
    val orientation: PresentationOrientation
	val toolMode: PresentationButtonsToolMode

    fun changeOrientation()
    fun changeSpeakerOutput()
    fun endCall()
    fun exitButtonClicked()

	/**
	 * Each selects a drawing tool; the shown implementation stores it in toolMode and publishes an
	 * Editor model.
	 */
	fun onCursorClicked()
	fun onArrowClicked()
	fun onHighlighterClicked()
	fun onEraserClicked()

    /**
     * Navigation actions; the shown implementation resolves its navigator on every call.
     */
    fun openExchangedFiles(files: ShowExchangedFiles)
    fun pickFileFromStorage()

    fun takePhoto()
    fun toggleChat()
    fun toggleMicrophone()
}
