package com.zennotor.vcc.android.feature.interactionView.navigation

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo

/**
 * Allows to control an application or feature flow
 */
interface ApplicationNavigator {

    /**
     * Shows an interactionView screen
     */
    fun showInteractionView()

    /**
     * Closes livebank
     */
    fun closeLivebank()

    /**
     * Closes livebank, passing the reason it was closed.
     */
    fun closeLivebank(info: ClosingReasonInfo)

    /**
     * Closes livebank and passes the reason on for a summary of the interaction.
     */
    fun closeLivebankWithSummary(info: ClosingReasonInfo)

    /**
     * Asks whether livebank should be disconnected or closed
     */
    fun askIfDisconnectOrClose(): Single<CloseDecision>

    /**
     * Like askIfDisconnectOrClose, but asks only about disconnecting.
     */
    fun askIfDisconnect(): Single<CloseDecision>

    /**
     * Closes activity and moves a task to background to initialization process
     */
    fun goToBackgroundInitialization()

    fun notifyReconnectFailed()

    /**
     * Possible user answers to a close or disconnect question.
     */
    sealed class CloseDecision {
        object Cancel : CloseDecision()
        object Disconnect : CloseDecision()
        object CloseLivebank : CloseDecision()
    }
}
