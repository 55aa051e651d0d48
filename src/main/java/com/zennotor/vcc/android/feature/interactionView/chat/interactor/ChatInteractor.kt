/*
 * Declares the chat screen's interactor contract, which combines message handling, upload-request
 * callbacks and the user actions the chat view can trigger.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Extends FileRequestChangedListener so the implementation gets upload-request changes, and
 * ChatMessagesInteractor so message operations are reachable through this one interface.
 */
interface ChatInteractor : MvpInteractor<ChatModel>, FilesManager.FileRequestChangedListener, ChatMessagesInteractor {
    fun takePhoto()
    fun pickFileFromStorage()
    fun exitClicked()
    fun backClicked()
    fun cancelSurvey(surveyId: String)
    fun downloadFile(file: LiveBankFile)
    fun openExchangedFiles(files: ShowExchangedFiles)
    fun openFile(file: LiveBankFile)
    fun openSurvey(surveyId: String)
    fun setConsultantNameAndTitle()
    fun getChatMode(): SessionProvider.SessionMode
    fun showConsultantInfo()
    fun isUploadAvailable(): Boolean
    /**
     * True while the disclaimer is still shown; disclaimerOutdate ends that state.
     */
    fun isDisclaimerActive(): Boolean
    fun disclaimerOutdate()
    fun minimizeLivebankWithDeeplink(deeplink: String)
}
