package com.zennotor.vcc.android.activities.initializing.contract

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.rest.InteractionType

interface InteractionInitializationView : InitializationView {
    /**
     * Nullable; button taps go nowhere while it is unset.
     */
    var userButtonClickedListener: InitializationUserButtonClickedListener?

    /**
     * Sets whether avatars are shown instead of client audio/video.
     * @param visible
     */
    fun setAvatarsVisible(visible: Boolean)

    /**
     * Should show popup asking customer/consultant to approve change interaction type (dismiss screen sharing)
     * Customer should be able to approve/deny this request.
     * @return Decision made by customer
     */
    fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision>

    /**
     * Sets visual state of microphone button.
     * @param enabled Should be turned on?
     */
    fun setMicrophoneActive(enabled: Boolean)

    /**
     * Gets visual state of microphone button.
     * @return True if microphone button is turned on.
     */
    fun getMicrophoneActive(): Boolean

    /**
     * Sets visual state of camera button.
     * @param enabled Should be turned on?
     */
    fun setCameraActive(enabled: Boolean)

    /**
     * Gets visual state of camera button.
     * @return True if camera button is turned on.
     */
    fun getCameraActive(): Boolean

    /**
     * Sets visual state of speaker button.
     * @param enabled Should be turned on?
     */
    fun setSpeakerActive(enabled: Boolean)

    /**
     * Gets visual state of speaker button.
     * @return True if speaker button is turned on.
     */
    fun getSpeakerActive(): Boolean

    /**
     * Sets texts for controls, but not for camera (if exist) tips. They must be updated in onTextResourcesDownloaded()
     * together with other SDK controls.
     * @param type Current interaction type
     */
    fun setTexts(type : InteractionType){

    }

    /**
     * Sets name for client.
     * @param name Client name
     */
    fun setCustomerInfo(key: String, name: String)

    /**
     * Sets consultant information
     * @param name consultant's name
     */
    fun setConsultantInfo(key: String, name: String)
}
