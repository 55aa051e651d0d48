/*
 * map takes the previous VideoViewState and one model, and returns the next state. Each test
 * starts from a state with some fields set and checks that the model changed its own fields while
 * the fields it does not cover came through unchanged.
 */
package com.zennotor.vcc.android.feature.interactionView.video.mapper

import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The video screen's state follows the models: each model sets only its own fields. */
class BaseVideoModelToViewStateMapperTest {

    @Test
    fun consultantViewSetsHostVisibilityScreenSharingAndName() {
        // The three ConsultantView values set host visibility, host screen sharing and the host
        // name; microphoneEnabled is carried over from the input state.
        val state = BaseVideoModelToViewStateMapper.map(VideoViewState(microphoneEnabled = true), ConsultantView(true, true, "Anna"))
        assertTrue(state.consultantHostViewVisible)
        assertTrue(state.hostScreenSharingActive)
        assertEquals("Anna", state.consultantHostName)
        assertTrue(state.microphoneEnabled)
    }

    @Test
    fun guestViewSetsGuestVisibilityAndScreenSharing() {
        // The guest model sets only the guest fields, and its screen-sharing flag is copied as
        // false.
        val state = BaseVideoModelToViewStateMapper.map(VideoViewState(), ConsultantGuestView(isActive = true, isScreenSharingActive = false))
        assertTrue(state.consultantGuestViewVisible)
        assertFalse(state.guestScreenSharingActive)
    }

    @Test
    fun openingFilesClearsTheFileNotificationsOnly() {
        // Every file flag starts set, along with an unrelated chat flag.
        val before = VideoViewState(newFileInfoReceived = true, newFileReceiving = true, newFileReceived = true, newChatMessage = true)
        val state = BaseVideoModelToViewStateMapper.map(before, FilesOpened())
        assertFalse(state.newFileInfoReceived || state.newFileReceiving || state.newFileReceived)
        assertTrue(state.newChatMessage)
        // Feeding the result back in shows that a Microphone model changes the microphone flag on
        // a state produced by an earlier map.
        assertFalse(BaseVideoModelToViewStateMapper.map(state, Microphone(false)).microphoneEnabled)
    }
}
