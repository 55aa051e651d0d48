package com.zennotor.vcc.android.view.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.testing.colourEveryColour
import com.zennotor.vcc.android.activities.VccBaseActivity
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Arrays
import java.util.Date

/** The chat view shows a sent (client) and a received (consultant) message put on the chat's list as the SDK's components do. */
@RunWith(RobolectricTestRunner::class)
class DemoChatView2Test {

    @Test
    fun showsSentAndReceivedMessages() {
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as VccBaseActivity
        colourEveryColour(activity.styleProvider.getFastCustomizationConfig())
        val chatView = DemoChatView2(activity)
        activity.addContentView(chatView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        chatView.visibility = View.VISIBLE

        chatView.chatComponent.chatMessages.insertOrUpdateMessage(
            ChatMessage("Me", "hello from client", Date(), false, ChatMessageSource.Client, true, 1L, false, "m-1", "client-1"))
        chatView.chatComponent.chatMessages.insertOrUpdateMessage(
            ChatMessage("Agent", "hello from consultant", Date(), false, ChatMessageSource.Consultant, true, 2L, false, "m-2", "agent-1"))
        shadowOf(Looper.getMainLooper()).idle()
        // A tall window, so both rows fit on the screen.
        chatView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        chatView.layout(0, 0, 1080, 4000)

        val texts = start.visibleTexts()
        assertTrue(texts.toString(), texts.contains("hello from client"))
        assertTrue(texts.toString(), texts.contains("hello from consultant"))
    }
}
