package com.zennotor.vcc.android.components.initializing.technicalverification

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.TechnicalVerificationListener
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

/**
 * Component, responsible for all calculations of technical problems, connections and requirements of video call.
 */
interface TechnicalVerificationComponent {
    /**
     * The network diagnostic results from last test.
     */
    val networkDiagnosticResult: NetworkDiagnosticResults?

    /**
     * Check if technical verification has been finished.
     */
    val isTechnicalVerificationFinished: Boolean

    /**
     * Check if technical verification is running
     */
    val isTechnicalVerificationRunning: Boolean

    /**
     * Perform technical verification of requirements of video / audio call. It measures connection speed and collects possible technical problems for call.
     */
    fun startTechnicalVerification(): Single<TechnicalVerificationResults>

    /**
     * Attach listener that is called when network diagnostic results are set.
     */
    fun attachNetworkResultsReadyListener(listener: (NetworkDiagnosticResults) -> Unit)

    /**
     * Attach listener that is notified when technical verification finishes with the collected technical problems.
     */
    fun attachTechnicalVerificationListener(listener: TechnicalVerificationListener)

    /**
     * Detach a previously attached [TechnicalVerificationListener].
     */
    fun detachTechnicalVerificationListener(listener: TechnicalVerificationListener)

}
