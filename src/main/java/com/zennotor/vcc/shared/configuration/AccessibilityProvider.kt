/*
 * Builds accessibility text and spoken announcements for the camera, microphone, speaker and chat
 * controls, taking all wording from ITextResourcesProvider by resource key. The
 * content-description getters each map a boolean state to one of two keys and return the looked-up
 * text. announceCameraSwap instead sends an announcement through the system AccessibilityManager.
 * No state is kept between calls.
 */
package com.zennotor.vcc.shared.configuration

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import strings2.StringDecoder
import javax.inject.Inject

class AccessibilityProvider @Inject constructor(
    private val context: Context,
    private val textResourcesProvider: ITextResourcesProvider
) : IAccessibilityProvider {

    override fun isAccessibilityServiceEnabled(): Boolean {
        // A failed safe cast gives null, so a missing manager reports accessibility as off.
        val accessibilityManager = context.getSystemService(StringDecoder.decode(22836)) as? AccessibilityManager
        return accessibilityManager?.isEnabled ?: false
    }

    override fun announceCameraSwap(isFrontCamera: Boolean) {
        val accessibilityManager = context.getSystemService(StringDecoder.decode(22834)) as? AccessibilityManager
        // Returning here is needed because AccessibilityManager.sendAccessibilityEvent throws
        // IllegalStateException when accessibility is disabled.
        if (accessibilityManager == null || !accessibilityManager.isEnabled) {
            return
        }

        val text = textResourcesProvider.getText(
            if (isFrontCamera) {
                ApplicationTextResourcesKey.WcagMobileFrontCameraChangeConfirmHint
            } else {
                ApplicationTextResourcesKey.WcagMobileBackCameraChangeConfirmHint
            }
        )

        val event = AccessibilityEvent.obtain().apply {
            // TYPE_ANNOUNCEMENT makes screen readers speak the added text without moving focus.
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            this.text.add(text)
        }
        accessibilityManager.sendAccessibilityEvent(event)
    }

    override fun getCameraContentDescription(isSelected: Boolean): String {
        // A selected camera gets its plain label; an unselected one gets the turn-on label.
        val labelId = if (isSelected) {
            ApplicationTextResourcesKey.WcagMobileCameraLabel
        } else {
            ApplicationTextResourcesKey.WcagMobileCameraTurnOnLabel
        }
        return textResourcesProvider.getText(labelId)
    }

    override fun getChatWindowName(isChatAvailable: Boolean): String {
        val baseName = textResourcesProvider.getText(ApplicationTextResourcesKey.WcagMobileChatWindowName)
        // Unavailable chat gives the window name, a decoded separator, then the out-of-hours
        // message; available chat gives the name alone.
        return if (!isChatAvailable) {
            baseName + StringDecoder.decode(22835) + textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChatOutOfWorkingHoursMessage)
        } else {
            baseName
        }
    }

    override fun getMicrophoneContentDescription(isSelected: Boolean): String {
        // Same two-key choice as the camera: selected gives the plain label, unselected the
        // turn-on label.
        val labelId = if (isSelected) {
            ApplicationTextResourcesKey.WcagMobileMicrophoneLabel
        } else {
            ApplicationTextResourcesKey.WcagMobileMicrophoneTurnOnLabel
        }
        return textResourcesProvider.getText(labelId)
    }

    override fun getSpeakerContentDescription(isSelected: Boolean): String {
        // Same two-key choice for the speaker as for the camera and microphone.
        val labelId = if (isSelected) {
            ApplicationTextResourcesKey.WcagMobileSpeakerLabel
        } else {
            ApplicationTextResourcesKey.WcagMobileSpeakerTurnOnLabel
        }
        return textResourcesProvider.getText(labelId)
    }
}
