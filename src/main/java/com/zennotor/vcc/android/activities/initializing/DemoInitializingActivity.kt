/*
 * Initializing screen for the demo flow, built on VccInitializingActivity by overriding its hooks.
 * It reads the current camera, microphone, speaker and camera-facing choices from the
 * initialization view to build the interaction intent config. It keeps the camera preview running
 * only between onStart and onPause. Error popups, technical verification results and the
 * existing-interaction question are handed to popupRenderingComponent, and both yes/no decisions
 * come back from the dialogs as a Single<Boolean>.
 */
package com.zennotor.vcc.android.activities.initializing

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import strings.StringLookup

class DemoInitializingActivity: VccInitializingActivity() {
    override val showPermissionsSettingPopup: Boolean = true

    private val interactionInitializationView: DemoInteractionInitializationView by bindView(R.id.interaction_initialization_view)

    /**
     * Toggle states are read at the moment of the call, so the config reflects the user's latest
     * choices. Transfer is always off, and the asked permissions are copied into an array.
     */
    override fun getInteractionIntentConfig(): InteractionIntentConfig {
        val videoRecording = interactionInitializationView.getCameraActive()
        val audioRecording = interactionInitializationView.getMicrophoneActive()
        val speaker = interactionInitializationView.getSpeakerActive()
        val isFrontCamera = interactionInitializationView.isFrontCamera()

        Timber.d(StringLookup.lookup(21551) + videoRecording + StringLookup.lookup(21552) + audioRecording + StringLookup.lookup(21553) + askedPermissions)

        return InteractionIntentConfig.Builder()
                .withTransfer(false)
                .withEnableAudioRecording(audioRecording)
                .withEnableVideoRecording(videoRecording)
                .withSpeakerEnabled(speaker)
                .setIsFrontCamera(isFrontCamera)
                .withAskedPermissions(askedPermissions.toTypedArray())
                .build()
    }

    //region initializingError
    override fun onInitializingError( errorEvent: LivebankErrorEvent) {
        Timber.d(StringLookup.lookup(21558) + errorEvent)

        val popupMessageText = errorEvent.message
        // A missing title falls back to a fixed string and a missing button text to the
        // CloseButtonCaption resource. The message is passed through as it is, even if null.
        val popupTitle = errorEvent.title ?: StringLookup.lookup(21559)

        val buttonText = errorEvent.buttonText ?: textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)
        // Dismissing the dialog calls onInitializationErrorViewCloseClicked, the same handler that
        // the error view's close button reaches.
        popupRenderingComponent.showSimpleDialog(this,
                popupMessageText, popupTitle,
                buttonText) { onInitializationErrorViewCloseClicked() }
    }
    //endregion

    override fun onPause() {
        super.onPause()
        // Stops the preview but keeps the current camera facing, so onStart can restore it.
        interactionInitializationView.setCameraPreview(false, interactionInitializationView.isFrontCamera())
    }

    private var dialogToDisplay: DialogFragment? = null

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Shown here, after the fragments have resumed, and then cleared, so a pending dialog
        // appears at most once.
        dialogToDisplay?.show(supportFragmentManager, StringLookup.lookup(21560))
        dialogToDisplay = null
    }



    override fun onStart() {
        super.onStart()
        // The preview comes back only if the camera toggle is on.
        interactionInitializationView.setCameraPreview(interactionInitializationView.getCameraActive(), interactionInitializationView.isFrontCamera())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d(StringLookup.lookup(21555) + DemoInitializingActivity::class.java.name + StringLookup.lookup(21556) + savedInstanceState)
    }

    override fun shouldShowInteractionInitializationView(): Boolean{
        // NonCc sessions always show the initialization view; other modes defer to the base
        // decision.
        return  sessionProvider.sessionMode == SessionProvider.SessionMode.NonCc || super.shouldShowInteractionInitializationView()
    }

    override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(technicalProblems: List<TechnicalProblem>, networkDiagnosticResults: NetworkDiagnosticResults): Single<Boolean> {
        // toSet drops duplicate problems before the description is built.
        val technicalProblemDescription = createTechnicalProblemDescription(technicalProblems.toSet(), networkDiagnosticResults)

        return popupRenderingComponent.showTechnicalVerificationResultsAndReturnIfShouldContinue(this, technicalProblemDescription)
    }

    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(StringLookup.lookup(21561))
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }
}
