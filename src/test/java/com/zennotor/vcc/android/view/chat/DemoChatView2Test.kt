/*
 * Tests DemoChatView2 inside the activity that the launched app opens. shownChatView launches
 * through Start, gives every config colour a value, adds the view full-screen and makes it
 * visible. layOut idles the main looper, measures and lays the view out 1080 px wide at a given
 * height, then idles again, so that posted list updates take effect. The tests cover showing
 * client and consultant text, restoring the input after an invitation expires, and rebinding
 * invitation, buttons and carousel rows. They also cover a link button that no app handles and
 * whether the last message counts as visible after scrolling up.
 */
package com.zennotor.vcc.android.view.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sc.retail.scmobile.Start
import com.zennotor.vcc.testing.colourEveryColour
import com.zennotor.vcc.android.activities.VccBaseActivity
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessage
import com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation
import com.zennotor.vcc.android.rest.ButtonsRichContent
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.CarouselRichContent
import com.zennotor.vcc.android.rest.InvitationInfoDto
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.rest.RichContentType
import com.zennotor.vcc.android.view.chat.delegates.DemoScreenShareAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.buttons.DemoButtonsRichContentMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.carousel.DemoCarouselMessageAdapterDelegate
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.testing.Fakes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Arrays
import java.util.Date

/** The chat view shows a sent (client) and a received (consultant) message put on the chat's list as the SDK's components do. */
@RunWith(RobolectricTestRunner::class)
class DemoChatView2Test {

    @Test
    fun showsSentAndReceivedMessages() {
        val start = Start.launch()
        val chatView = shownChatView(start)

        // One message from each source, Client then Consultant, each with its own id (m-1 and
        // m-2).
        chatView.chatComponent.chatMessages.insertOrUpdateMessage(
            ChatMessage("Me", "hello from client", Date(), false, ChatMessageSource.Client, true, 1L, false, "m-1", "client-1"))
        chatView.chatComponent.chatMessages.insertOrUpdateMessage(
            ChatMessage("Agent", "hello from consultant", Date(), false, ChatMessageSource.Consultant, true, 2L, false, "m-2", "agent-1"))
        // A tall window, so both rows fit on the screen.
        layOut(chatView, 4000)

        // The texts are read from what Start reports as visible, so each message must actually be
        // on screen, not just in the list.
        val texts = start.visibleTexts()
        assertTrue(texts.toString(), texts.contains("hello from client"))
        assertTrue(texts.toString(), texts.contains("hello from consultant"))
    }

    /** A screen-sharing invitation, as the sending component puts it on the chat's list, expiring in [millis] ms. */
    private fun invitation(millis: Long) = OutboundMessage(outboundMessageData =
        ScreenSharingInvitation(InvitationInfoDto().apply { expirationDate = Date(System.currentTimeMillis() + millis) }))

    /** The chat view shown on the livebank screen that [start] opens. */
    private fun shownChatView(start: Start = Start.launch()): DemoChatView2 {
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        val activity = start.topActivity() as VccBaseActivity
        // This runs before the view is constructed, so the config is already filled whenever the
        // view reads it.
        colourEveryColour(activity.styleProvider.getFastCustomizationConfig())
        val chatView = DemoChatView2(activity)
        activity.addContentView(chatView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Visibility is set explicitly after the view is added.
        chatView.visibility = View.VISIBLE
        return chatView
    }

    /** The first view under [view] showing [text]. */
    private fun viewWithText(view: View, text: String): View? = when {
        // A TextView matches only on exactly equal text.
        view is TextView && view.text.toString() == text -> view
        // The search is depth-first in child order and returns the first match, or null if no view
        // under view shows text.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun layOut(chatView: DemoChatView2, height: Int) {
        // Idling first applies work posted by earlier inserts, such as list updates, before the
        // measure.
        shadowOf(Looper.getMainLooper()).idle()
        // The width is fixed at 1080 px and the height is exact. With 4000 px every row fits,
        // while 1200 px holds fewer than the 40 messages of the scroll test.
        chatView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        chatView.layout(0, 0, 1080, height)
        // Idling again runs work that layout posts, for example list rows bound after the first
        // pass.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** With the setting that hides the input during an invitation on, an invitation expiring in a chat without a disclaimer shows the input again. */
    @Test
    fun anInvitationExpiringInAChatWithoutADisclaimerShowsTheInput() {
        val chatView = shownChatView()
        val configuration = chatView.applicationConfigurationProvider
        // The replacement provider answers true for isSShideChatInputAndDisclaimerDuringInvalid.
        // Every other call goes by reflection to the original provider, using the first public
        // method with the same name and the same number of arguments.
        chatView.applicationConfigurationProvider = Fakes.fake { name, args ->
            if (name == "isSShideChatInputAndDisclaimerDuringInvalid") true
            else IClientApplicationConfigurationProvider::class.java.methods
                .first { it.name == name && it.parameterCount == args.size }.invoke(configuration, *args)
        }
        // This invitation expires one second from now.
        chatView.chatComponent.chatMessages.insertOrUpdateMessage(invitation(1000))
        layOut(chatView, 4000)

        // idleFor moves the looper clock forward two seconds, past the one-second expiry, so the
        // expiry's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Once the invitation has expired, the input layout must be visible again.
        assertEquals(View.VISIBLE, chatView.findViewById<View>(R.id.input_layout)!!.visibility)
    }

    /** A row bound to an invitation and then to a later one stays shown when the first one's time is up. */
    @Test
    fun anInvitationRowReboundToALaterInvitationStaysUntilThatOneExpires() {
        val chatView = shownChatView()
        val delegate = DemoScreenShareAdapterDelegate(chatView.textResourcesProvider, chatView.styleProvider,
            chatView.footerStateProvider, null, null, null)
        // The holder is created and bound directly through the delegate rather than through the
        // chat's list, so this test controls exactly which invitations it sees.
        val holder = delegate.onCreateViewHolder(chatView)
        chatView.addView(holder.itemView)

        delegate.onBindViewHolder(listOf(invitation(1000)), 0, holder)
        // The same holder is rebound at position 0 to an invitation 60 s away while the first
        // one's 1 s expiry is still pending.
        delegate.onBindViewHolder(listOf(invitation(60000)), 0, holder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Two seconds on, the first invitation has expired, but the row now shows the second one
        // and must stay visible.
        assertEquals(View.VISIBLE, holder.itemView.visibility)
    }

    /** A buttons row rebound to a buttons message without readable content shows none of the earlier message's title or buttons. */
    @Test
    fun aButtonsRowReboundToAMessageWithoutContentDropsTheEarlierTitleAndButtons() {
        val chatView = shownChatView()
        val delegate = DemoButtonsRichContentMessageAdapterDelegate(chatView.styleProvider, null)
        val holder = delegate.onCreateViewHolder(chatView)
        chatView.addView(holder.itemView)
        val message = ChatMessage("Agent", "pick", Date(), false, ChatMessageSource.Consultant)

        // The first bind gives the row the title "Pick one" and one button.
        delegate.onBindViewHolder(listOf(ButtonsMessage(message).apply { richContent = ButtonsRichContent().apply {
            text = "Pick one"
            buttons = arrayOf(RichContentElement().apply { title = "Pay now" })
        } }), 0, holder)
        // A ButtonsMessage with no richContent set is the "without readable content" case.
        delegate.onBindViewHolder(listOf(ButtonsMessage(message)), 0, holder)

        // The rebind must clear the title to "" and leave no buttons from the earlier bind.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.buttons_item_title)!!.text.toString())
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.buttons_recycler)!!.adapter!!.itemCount)
    }

    /** A carousel row rebound to a carousel message without readable content shows none of the earlier message's text or cards. */
    @Test
    fun aCarouselRowReboundToAMessageWithoutContentDropsTheEarlierTextAndCards() {
        val chatView = shownChatView()
        val delegate = DemoCarouselMessageAdapterDelegate(chatView.styleProvider, chatView.textResourcesProvider,
            chatView.footerStateProvider, null)
        val holder = delegate.onCreateViewHolder(chatView)
        chatView.addView(holder.itemView)
        val message = ChatMessage("Agent", "offers", Date(), false, ChatMessageSource.Consultant)

        // The first bind gives the row the text "Our offers" and one card with one button.
        delegate.onBindViewHolder(listOf(CarouselMessage(message).apply { richContent = CarouselRichContent().apply {
            title = "Our offers"
            elements = arrayOf(CarouselElement().apply {
                title = "Card"
                buttons = arrayOf(RichContentElement().apply { title = "Pay now" })
            })
        } }), 0, holder)
        // A CarouselMessage with no richContent set reuses the same holder.
        delegate.onBindViewHolder(listOf(CarouselMessage(message)), 0, holder)

        // Both the text and the card list must be emptied, not kept from the first bind.
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.view_demo_chat_message_consultant_text)!!.text.toString())
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.carousel_recycler)!!.adapter!!.itemCount)
    }

    /** Tapping a link button whose address no installed app opens leaves the chat shown. */
    @Test
    fun aLinkButtonNoAppCanOpenDoesNotCrashTheChat() {
        val start = Start.launch()
        val chatView = shownChatView(start)
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity resolves the intent, as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        chatView.chatComponent.chatMessages.insertOrUpdateMessage(ButtonsMessage(
            ChatMessage("Agent", "pick", Date(), false, ChatMessageSource.Consultant, true, 1L, false, "m-1", "agent-1")
        ).apply { richContent = ButtonsRichContent().apply {
            text = "Pick one"
            // A Url-type button whose payload uses a scheme that no installed app handles.
            buttons = arrayOf(RichContentElement().apply { title = "Open site"; type = RichContentType.Url; payload = "nohandler://x" })
        } })
        layOut(chatView, 4000)

        // The button is found by its title; the !! fails the test if the row was never rendered.
        viewWithText(chatView, "Open site")!!.performClick()

        // The chat is still shown, so the failed launch did not take the view down.
        assertEquals(View.VISIBLE, chatView.visibility)
    }

    /** Scrolled up to the first of many messages, the last message is not reported visible. */
    @Test
    fun theLastMessageIsNotVisibleOnceScrolledUpToTheFirst() {
        val chatView = shownChatView()
        // There are 40 messages, each with a distinct id and position number and a time i minutes
        // after the epoch.
        for (i in 1..40L) {
            chatView.chatComponent.chatMessages.insertOrUpdateMessage(
                ChatMessage("Agent", "message $i", Date(i * 60000), false, ChatMessageSource.Consultant, true, i, false, "m-$i", "agent-1"))
        }
        // A 1200 px height cannot hold all 40 rows, so scrolling changes which ones are visible.
        layOut(chatView, 1200)

        chatView.findViewById<RecyclerView>(R.id.demo_chat_recycler)!!.scrollToPosition(0)
        // The list applies scrollToPosition on the next layout, so the view is laid out again
        // before the check.
        layOut(chatView, 1200)

        // With the first message at the top, the 40th is off screen and must not be reported
        // visible.
        assertFalse(chatView.isLastMessageVisible)
    }
}
