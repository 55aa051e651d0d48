package com.zennotor.vcc.android.feature.interactionView.navigation

import com.gartenix.reactivex.Single
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Allows to control an interaction screen
 */
interface InteractionNavigator {

    /**
     * A screen type that presenter expects from navigator as default/main interaction screen
     */
    val mainInteractionScreenType: ScreenType
    /**
     * A currently visible screen type
     */
    val visibleScreenType: ScreenType

    /**
     * Moves an interaction screen to a foreground
     */
    fun showInteractionScreen()

    /**
     * Moves an interaction screen to a background:
     * interaction is still visible, but it is split to two layers(interaction, livebank)
     */
    fun hideInteractionScreen()

    /**
     * Moves to a specific screen type
     */
    fun goToScreen(screenType: ScreenType)

    /**
     * Shows the kyc screen :)
     */
    fun showKycView()

    /**
     * Hides the kyc screen shown by showKycView.
     */
    fun hideKycView()

    /**
     * Closes an upgrade view
     */
    fun closeUpgradeView()

    /**
     * Opens a chat tab
     */
    fun openChat()

    /**
     * Opens an evaluation screen
     */
    fun openChatSurvey(chatSurvey: String?)

    /**
     * Opens 'exchanged files' view with currently selected tab
     */
    fun openExchangedFiles(showExchangedFiles: ShowExchangedFiles, action: () -> Unit = {})

    /**
     * Opens a screen that allows the user to pick a file from storage
     */
    fun openFileFromStoragePicker()

    /**
     * Opens a screen that allows the user to take a picture from an external app
     */
    fun openTakePhotoView()

    /**
     * Shows the file in external viewer if possible
     */
    fun openFile(file: LiveBankFile)

    /**
     * Removes any popups shown on the interaction screen.
     */
    fun clearPopups()

    /**
     * Displays screen that allows to fill needed data for olp and start querying
     */
    fun startOlpProcess()

    /**
     * Check whether screen should change status from querying to normal
     */
    fun closeOlpProcess()

    /**
     * Displays error screen about olp launch failure
     */
    fun showOlpStartError()

    /**
     * Asks the user whether to start the olp process; emits true if they agree.
     */
    fun askIfStartOlpProcess(): Single<Boolean>
}
