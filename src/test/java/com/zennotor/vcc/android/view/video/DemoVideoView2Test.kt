package com.zennotor.vcc.android.view.video

import android.view.View
import android.view.ViewGroup
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.VccBaseActivity
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Arrays

/**
 * The video call view shows the call's state on its controls: with the camera on, the camera button is on and the
 * camera swap is offered. (Shown through setVisibility, the view stops where the consultant's surface is handed to
 * the renderer under a hidden stream name; see README "Hidden strings".)
 */
@RunWith(RobolectricTestRunner::class)
class DemoVideoView2Test {

    @Test
    fun showsTheCameraOnAndOffersTheCameraSwap() {
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as VccBaseActivity
        val videoView = DemoVideoView2(activity)
        activity.addContentView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        videoView.render(DemoVideoViewState(VideoViewState(cameraEnabled = true, microphoneEnabled = false)))

        assertTrue(videoView.findViewById<View>(R.id.video_camera_button)!!.isSelected)
        assertEquals(false, videoView.findViewById<View>(R.id.video_microphone_button)!!.isSelected)
        assertEquals(View.VISIBLE, videoView.findViewById<View>(R.id.client_camera_change_button)!!.visibility)
    }
}
