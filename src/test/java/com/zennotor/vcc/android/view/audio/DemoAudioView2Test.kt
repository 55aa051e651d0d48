package com.zennotor.vcc.android.view.audio

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.testing.colourEveryColour
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.VccBaseActivity
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioViewState
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.widget.LivebankRoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Arrays

/**
 * The audio call view styles its round buttons from the branding config and shows the call's state on them.
 * (Shown through setVisibility, the view stops further on, where the consultant's surface is handed to the
 * renderer under a hidden stream name; see README "Hidden strings".)
 */
@RunWith(RobolectricTestRunner::class)
class DemoAudioView2Test {

    @Test
    fun stylesItsControlsAndShowsTheMicrophoneOnAndTheSpeakerOff() {
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as VccBaseActivity
        // The branding server would fill the colours and the button gradients; here each gets one.
        val config = activity.styleProvider.getFastCustomizationConfig()
        colourEveryColour(config)
        val gradient = FastCustomizationConfig.GradientBackground("#336699", "#6699CC", "#FFFFFF")
        config.buttonBackground = FastCustomizationConfig.ButtonBackground(gradient, gradient, gradient, gradient)
        val audioView = DemoAudioView2(activity)
        activity.addContentView(audioView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        audioView.setStyle()
        audioView.render(DemoAudioViewState(AudioViewState(microphoneEnabled = true, speakerphoneEnabled = false)))

        val microphone = audioView.findViewById<LivebankRoundButton>(R.id.audio_microphone_button)!!
        val speaker = audioView.findViewById<LivebankRoundButton>(R.id.audio_speakerphone_button)!!
        assertTrue(microphone.isSelected)
        assertEquals(false, speaker.isSelected)
        // Each shows its icon's own state: the first (on) for the microphone, the second (off) for the speaker.
        val microphoneIcon = microphone.drawable as StateListDrawable
        val speakerIcon = speaker.drawable as StateListDrawable
        assertSame(microphoneIcon.getStateDrawable(0), microphoneIcon.current)
        assertSame(speakerIcon.getStateDrawable(1), speakerIcon.current)
        for (id in listOf(R.id.audio_chat_button, R.id.audio_file_button, R.id.audio_end_call_button)) {
            assertEquals(View.VISIBLE, audioView.findViewById<View>(id)!!.visibility)
        }
    }
}
