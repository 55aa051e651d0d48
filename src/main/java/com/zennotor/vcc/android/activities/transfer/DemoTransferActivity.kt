/*
 * Drives a transfer-stage screen whose view is bound to the main layout. On creation it registers
 * itself as that view's button listener and pushes the inherited camera, microphone and speaker
 * flags into the view. Each button click flips one flag and mirrors the new value back to the
 * view. Pausing switches the camera preview off but keeps the current front or back choice.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle

import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.view.transfer.DemoTransferView

import zq.StringLookup

class DemoTransferActivity :
        LiveBankTransferActivity(),
        InitializationUserButtonClickedListener {

    /**
     * Read only after super.onCreate, which sets the content view holding this id; it is treated
     * as nullable, and every use below is guarded.
     */
    private val waitingView by bindView<DemoTransferView>(R.id.livebank_transfer_main_layout)

    override fun onCameraButtonClicked() {
        // The flag is flipped before the view call, so the view gets the new state: for example,
        // false becomes true and setCameraActive(true) follows.
        this.cameraEnabled = !this.cameraEnabled

        waitingView?.setCameraActive(this.cameraEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (waitingView != null){
            waitingView?.apply {
                userButtonClickedListener = this@DemoTransferActivity
                onSettingsDownloaded()
                changeInteractionType(interactionObject.interactionType)
                setCameraActive(cameraEnabled)
                setMicrophoneActive(microphoneEnabled)
                setSpeakerActive(speakerEnabled)
            }
        } else {
            Timber.e(StringLookup.get(9130))
        }
    }

    override fun onMicrophoneButtonClicked() {
        this.microphoneEnabled = !this.microphoneEnabled

        waitingView?.setMicrophoneActive(this.microphoneEnabled)
    }

    override fun onPause() {
        super.onPause()

        if (waitingView != null){
            // The facing is read first and passed back, so the preview is turned off without
            // switching cameras.
            val cameraStatus = waitingView!!.isFrontCamera()
            waitingView!!.setCameraPreview(false, cameraStatus)
        }
    }

    override fun onSpeakerButtonClicked() {
        speakerEnabled = !speakerEnabled

        waitingView?.setSpeakerActive(speakerEnabled)
    }
}
