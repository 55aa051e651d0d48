/*
 * Defines the presentation chat interactor as an MVP interactor that produces
 * PresentationChatModel values and also listens for chat actions and selective-recording state
 * changes. The getters return the present value of each indicator, so a caller can read state
 * without waiting for an event. openExchangedFiles and toggleChat are user actions, which the
 * shown implementation hands to the interaction navigator.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingStateListener

interface PresentationChatInteractor :
    MvpInteractor<PresentationChatModel>,
    NewActionInChatListener,
    SelectiveRecordingStateListener {
    fun getReceivedFileInfoState(): PresentationChatModel.ReceivedFileInfo
    fun getReceivedFileState(): PresentationChatModel.ReceivedFile
    fun getReceivedMessageState(): PresentationChatModel.ReceivedMessage
    fun getReceivingFileState(): PresentationChatModel.ReceivingFile
    fun getSelectiveRecordingState(): SelectiveRecordingState
    fun getUploadNotificationState(): PresentationChatModel.UploadRequestNotification
    fun openExchangedFiles(files: ShowExchangedFiles)
    fun toggleChat()
}
