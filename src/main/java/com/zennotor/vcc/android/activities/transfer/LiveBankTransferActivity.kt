/*
 * Base for transfer-stage activities. It reads microphone, camera and speaker flags from its
 * launching intent, listens for initializing errors while alive, and moves on to another screen
 * when the interaction or a summary is ready. The companion builds the intent for whichever
 * transfer activity class LauncherActivity.AndroidComponentProvider supplies. Subclasses use the
 * three protected flags after onCreate fills them. showInteractionView packs those flags and the
 * current camera facing into an InteractionIntentConfig for the main activity, and both exit paths
 * finish this activity.
 */
package com.zennotor.vcc.android.activities.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo

import zq.StringLookup

abstract class LiveBankTransferActivity :
        BaseInteractionVccActivity(),
        InitializingErrorListener {

    companion object {

        /**
         * Adds a fixed true extra plus the three option flags, then logs the target class and
         * arguments; the component is nullable, so a missing one logs as null.
         */
        fun prepareTransferActivityIntent(
                packageContext: Context,
                withAudio: Boolean,
                withVideo: Boolean,
                speakerEnabled: Boolean
        ) : Intent {
            val intent = Intent(packageContext, LauncherActivity.AndroidComponentProvider.getTransferActivityClass()).apply {
                putExtra(StringLookup.get(32903), true)
                putExtra(StringLookup.get(32904), withAudio)
                putExtra(StringLookup.get(32905), speakerEnabled)
                putExtra(StringLookup.get(32906), withVideo)
            }

            Timber.d(StringLookup.get(32907) + intent.component?.className +
                    StringLookup.get(32908) + packageContext +
                    StringLookup.get(32909) + withAudio +
                    StringLookup.get(32910) + withVideo +
                    StringLookup.get(32911) + speakerEnabled + '}')

            return intent
        }
    }

    /**
     * Each flag stays false until onCreate reads it, and false is also what an absent extra
     * yields.
     */
    protected var microphoneEnabled = false
    protected var cameraEnabled = false
    protected var speakerEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d(StringLookup.get(7591) + savedInstanceState)
        super.onCreate(savedInstanceState)

        try {
            // A failure here is only logged, and onCreate carries on with layout and listener
            // setup.
            InjectionContext.uiComponent.inject(this)
        } catch (ex: Exception) {
            Timber.e(ex, StringLookup.get(7592))
        }

        // This must come before subclass view lookups, since subclasses such as the demo bind
        // views to ids in this layout after super.onCreate returns.
        setContentView(R.layout.activity_livebank_transfer)

        microphoneEnabled = intent.getBooleanExtra(StringLookup.get(7593), false)
        cameraEnabled = intent.getBooleanExtra(StringLookup.get(7594), false)
        speakerEnabled = intent.getBooleanExtra(StringLookup.get(7595), false)

        // Paired with the detach in onDestroy so the component stops calling back into this
        // activity once it is destroyed.
        interactionComponent.attachInitializingErrorListener(this)

        subscribeEvents()
    }

    override fun onDestroy() {
        Timber.d(StringLookup.get(7596))
        interactionComponent.detachInitializingErrorListener(this)
        super.onDestroy()
    }

    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(StringLookup.get(7598) + event)
    }

    override fun closeLivebankWithSummary(info: ClosingReasonInfo) {
        Timber.d(StringLookup.get(7590))
        // FLAG_ACTIVITY_FORWARD_RESULT hands any pending result request on to the summary
        // activity, and finish then removes this screen.
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass()).apply { addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT) }
        startActivity(intent)
        finish()
    }

    override fun showInteractionView() {
        goToInteractionActivity()
    }

    private fun goToInteractionActivity() {
        val logMessage = StringLookup.get(7585) + microphoneEnabled + StringLookup.get(7586) + cameraEnabled + StringLookup.get(7587) + speakerEnabled + StringLookup.get(7588) + videoComponent.isUsingFrontCamera()
        Timber.d(logMessage)

        // The microphone flag feeds audio recording and the camera flag feeds video recording.
        // Transfer is always true here and the permission list is always empty. The trailing true
        // is passed on unchanged.
        val intent = LiveBankMainActivity.prepareMainActivityIntent(
                this,
                InteractionIntentConfig.Builder()
                        .withTransfer(true)
                        .withEnableAudioRecording(microphoneEnabled)
                        .withEnableVideoRecording(cameraEnabled)
                        .withSpeakerEnabled(speakerEnabled)
                        .setIsFrontCamera(videoComponent.isUsingFrontCamera())
                        .withAskedPermissions(arrayOf())
                        .build(),
                true)

        startActivity(intent)
        finish()
    }
}
