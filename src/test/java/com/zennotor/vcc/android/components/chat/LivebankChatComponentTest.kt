/*
 * Drives the chat component through a ChatGraph, whose server ports only record calls. Each test
 * answers those calls itself with reply, done or fail, then checks graph.messages, the record of
 * uiLocked flags and what the attached listeners heard. The IO and computation schedulers are
 * swapped for the trampoline, so Rx work runs inline on the calling thread. Main-thread work runs
 * when graph.idle or graph.push drains the Robolectric main looper.
 */
package com.zennotor.vcc.android.components.chat

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.rest.ChatEntryType
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The chat component sending through its chat-service port, showing what the callback channel pushes, and loading its history. */
@RunWith(RobolectricTestRunner::class)
class LivebankChatComponentTest {
    private lateinit var graph: ChatGraph
    /**
     * Each uiLocked event's locked flag, in the order the aggregator emitted them.
     */
    private val locks = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // Built after the scheduler hooks, so any scheduler the graph's components ask for while
        // they are being built is already the trampoline.
        graph = ChatGraph()
        graph.events.uiLockedStream.subscribe { locks.add(it.locked) }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** The chat server's answer to a SendChatMessage: the message back with its server ids. */
    private fun echo(call: ChatGraph.Call, id: Long) {
        // The reply copies the sent text and type back and adds id-based values: echo(call, 7)
        // gives id 7, externalId "ext-7" and a time 7 ms past a fixed base, so echoes of different
        // ids have different times.
        val sent = call.request<SendChatMessageRequest>()
        call.reply(ChatMessageDto().apply {
            message = sent.message
            type = sent.type
            this.id = id
            externalId = "ext-$id"
            absoluteTime = Date(1_700_000_000_000L + id)
        })
    }

    /** The chat's rows without the date separators the list puts between days. */
    private fun rows() = graph.messages.filter { it.source != ChatMessageSource.DateSeparator }

    /**
     * Texts in the order the sendChatMessage calls were recorded.
     */
    private fun sentTexts() = graph.callsTo("sendChatMessage").map { it.request<SendChatMessageRequest>().message }

    @Test
    fun aSentMessageGoesOutTrimmedAsAChatMessageAndTheServerEchoTurnsItsGhostIntoTheClientsMessage() {
        val heard = mutableListOf<String>()
        graph.chat.attachUserMessageSendingListener(object : UserMessageSendingListener {
            override fun onUserMessageAddedToQueue(message: ChatMessage) { heard.add("queued ${message.text}") }
            override fun onUserChatMessageDeliveredToAgent(message: String) { heard.add("delivered $message") }
            override fun onUserMessageReceivedByTheServer(message: ChatMessage) { heard.add("on server ${message.externalId}") }
        })
        // Marks the server as ready first, so the send goes straight out instead of waiting for an
        // interaction start.
        graph.serverReady!!.onServerReadyForMessaging()

        // The leading spaces and the trailing space and newline are stripped, so the request
        // carries "Hello there".
        graph.chat.sendUserChatMessage("  Hello there \n")

        val call = graph.callsTo("sendChatMessage").single()
        assertEquals("Hello there", call.request<SendChatMessageRequest>().message)
        assertEquals(ChatEntryType.ChatMessage, call.request<SendChatMessageRequest>().type)
        // Until the server answers, the message is a single ClientGhost row.
        assertEquals(ChatMessageSource.ClientGhost, graph.messages.single().source)
        // A direct send to a ready server emits exactly one uiLocked event, with the chat
        // unlocked.
        assertEquals(listOf(false), locks)

        echo(call, 7)

        val shown = graph.messages.single()
        assertEquals(ChatMessageSource.Client, shown.source)
        assertEquals("Hello there", shown.text)
        assertEquals("ext-7", shown.externalId)
        // The delivered-to-agent callback does not fire here, so only the queued and on-server
        // events appear.
        assertEquals(listOf("queued Hello there", "on server ext-7"), heard)
    }

    /**
     * Both messages are in flight at once. Failing the first leaves it as a ghost, while the
     * second still becomes the client's message when its echo arrives. The rows are compared as a
     * set, so their order does not matter.
     */
    @Test
    fun aDirectSendThatFailsLeavesTheOtherSendInFlightToBeConfirmed() {
        graph.serverReady!!.onServerReadyForMessaging()
        graph.chat.sendUserChatMessage("lost")
        graph.chat.sendUserChatMessage("kept")

        // fail calls the callback right after the success callback in the recorded arguments.
        graph.callsTo("sendChatMessage")[0].fail(java.io.IOException("network down"))
        echo(graph.callsTo("sendChatMessage")[1], 2)

        assertEquals(setOf("lost" to ChatMessageSource.ClientGhost, "kept" to ChatMessageSource.Client),
            rows().map { it.text to it.source }.toSet())
    }

    @Test
    fun messagesTypedBeforeTheServerIsReadyWaitThenGoOneAtATimeInTypingOrder() {
        graph.chat.sendUserChatMessage("one")
        graph.chat.sendUserChatMessage("two")

        assertTrue(sentTexts().isEmpty())
        // Two messages lead to one initializeInteraction: after the first request, the
        // initializing fake reports the interaction as already starting.
        assertEquals(1, graph.interactionStartRequests)
        // Each queued send emits locked true.
        assertEquals(listOf(true, true), locks)
        assertEquals(listOf(ChatMessageSource.ClientGhost, ChatMessageSource.ClientGhost), rows().map { it.source })

        // Readiness releases only the first queued message. The second goes out only after the
        // first one's echo.
        graph.serverReady!!.onServerReadyForMessaging()
        assertEquals(listOf("one"), sentTexts())

        echo(graph.callsTo("sendChatMessage")[0], 1)
        assertEquals(listOf("one", "two"), sentTexts())
        assertEquals(listOf(true, true), locks)

        echo(graph.callsTo("sendChatMessage")[1], 2)
        // The unlock comes only after the last queued message is echoed.
        assertEquals(listOf(true, true, false), locks)
        assertEquals(listOf("one" to "ext-1", "two" to "ext-2"), rows().map { it.text to it.externalId })
        assertTrue(rows().all { it.source == ChatMessageSource.Client })
    }

    @Test
    fun aConsultantMessagePushIsShownUnderTheConsultantsNameAndAcknowledgedAsRead() {
        val heard = mutableListOf<String>()
        graph.chat.attachConsultantMessagesListener(object : ConsultantMessagesListener {
            override fun onConsultantChatMessageReceived(message: ChatMessage) { heard.add(message.text) }
        })

        // The sender defaults to "agent-9" and becomes the row's partyPublicId. The author comes
        // from the interaction fake's consultant name.
        graph.push("RelayChatMessage", "{\"Message\":\"How can I help?\",\"Type\":\"1\",\"Id\":5,\"ExternalId\":\"agent-msg-5\"," +
            "\"AbsoluteTime\":\"2026-12-17T09:00:00Z\"}")

        val shown = graph.messages.single()
        assertEquals(ChatMessageSource.Consultant, shown.source)
        assertEquals("How can I help?", shown.text)
        assertEquals("Agent Ann", shown.author)
        assertEquals("agent-9", shown.partyPublicId)
        assertEquals(listOf("How can I help?"), heard)
        assertTrue(graph.chat.isLastMessageConsultant)
        // The pushed message's ExternalId is sent straight back in a chatMessageRead request.
        val read = graph.callsTo("chatMessageRead").single().request<ChatMessageReadRequest>()
        assertEquals("agent-msg-5", read.lastMessageExternalId)
        assertEquals(IsReadMessageType.ChatMessage, read.messageType)
    }

    @Test
    fun aDeliveredPushMarksTheClientsMessagesUpToItsIdAsDelivered() {
        graph.serverReady!!.onServerReadyForMessaging()
        graph.chat.sendUserChatMessage("first")
        echo(graph.callsTo("sendChatMessage")[0], 1)
        graph.chat.sendUserChatMessage("second")
        echo(graph.callsTo("sendChatMessage")[1], 2)
        assertFalse(graph.messages.any { it.isDelivered })

        graph.push("ChatMessegeDelivered", "{\"LastMessageExternalId\":\"ext-1\",\"MessageType\":\"0\"}")

        // With ext-1 named in the push, only "first" is marked delivered; "second" (ext-2) stays
        // undelivered.
        assertEquals(listOf("first" to true, "second" to false), rows().map { it.text to it.isDelivered })
    }

    @Test
    fun theConsultantTypingShowsOneTypingRowUntilTheClearPush() {
        graph.push("RelaySecondPartyIsTypingChatMessage", "{\"Message\":\"How c\",\"AbsoluteTime\":\"2026-12-17T09:00:01Z\"}")
        graph.push("RelaySecondPartyIsTypingChatMessage", "{\"Message\":\"How can\",\"AbsoluteTime\":\"2026-12-17T09:00:02Z\"}")

        // The second typing push updates the preview row instead of adding one.
        assertEquals(1, graph.messages.count { it.isPreviewMessage })

        graph.push("RelaySecondPartyClearTypingChatMessage", "")

        // The clear push, with an empty argument, empties the whole list, including any date
        // separator.
        assertTrue(graph.messages.isEmpty())
    }

    @Test
    fun aClientPreviewMessageIsPutOnTheListOnceAsAFinishedMessage() {
        graph.messages.insertOrUpdateMessage(ChatMessage("Me", "almost done", Date(1_700_000_000_000L), false,
            ChatMessageSource.Client).apply { isPreviewMessage = true })

        // The row is stored once, and its preview flag is cleared.
        assertEquals(listOf("almost done" to false), rows().map { it.text to it.isPreviewMessage })
    }

    /** Links are what the link pattern (a hidden text, here its placeholder) matches; each one in a message counts. */
    @Test
    fun aConsultantMessageWithTwoLinksCountsTwoReceivedLinks() {
        graph.push("RelayChatMessage", "{\"Message\":\"See s15001 and s15001\",\"Type\":\"1\",\"Id\":5,\"ExternalId\":\"agent-msg-5\"," +
            "\"AbsoluteTime\":\"2026-12-17T09:00:00Z\"}")

        assertEquals(2, graph.chat.totalReceivedLinksCount)
    }

    @Test
    fun theInitialHistoryAsksForOneMoreThanTheUnreadCountFromAYearAheadAndMarksWhereTheUnreadBegin() {
        // The TestObserver subscribes to the history. Only after the unread count is answered does
        // the page request appear.
        val loaded = graph.chat.initialHistory.test()

        graph.callsTo("getUnreadMessagesCount").single().reply(GetUnreadMessagesCountResponse().apply { unreadMessagesCount = 2 })
        val page = graph.callsTo("getRecentChatMessages").single()
        val asked = page.request<GetRecentChatMessagesRequest>()
        // One more than the unread count: 2 + 1 = 3.
        assertEquals(3, asked.pageSize)
        // 364 days in milliseconds is 31,449,600,000, so the check holds only if from lies at
        // least that far after the current time.
        assertTrue(asked.from.time - System.currentTimeMillis() > 364L * 24 * 3600 * 1000)

        // The first consultant row is read and the last is unread. idle runs the main-thread part
        // of building the list.
        page.reply(history(true, false))
        graph.idle()

        // The observer gets a single emission, with the rows in the order the server sent them.
        assertEquals(listOf("Hello", "Hi", "Your card is on its way"), loaded.values().single().filter { it.source != ChatMessageSource.DateSeparator }.map { it.text })
        // An UnreadMessages row, whose text is the count 2, is placed just before the last two
        // rows.
        assertEquals(listOf(ChatMessageSource.Consultant to "Hello", ChatMessageSource.UnreadMessages to "2",
            ChatMessageSource.Client to "Hi", ChatMessageSource.Consultant to "Your card is on its way"), rows().map { it.source to it.text })
    }

    @Test
    fun theNewestUnreadConsultantMessageIsTheOneAcknowledgedAsRead() {
        // Both consultant rows are unread this time, so the acknowledged one must be chosen by
        // position.
        graph.chat.initialHistory.test()
        graph.callsTo("getUnreadMessagesCount").single().reply(GetUnreadMessagesCountResponse().apply { unreadMessagesCount = 1 })
        graph.callsTo("getRecentChatMessages").single().reply(history(false, false))
        graph.idle()

        graph.chat.setLastConsultantMessageAsRead()

        val read = graph.callsTo("chatMessageRead").single().request<ChatMessageReadRequest>()
        // h-3 is the newest consultant row. Neither h-1, the older consultant row, nor h-2, the
        // client's row, is acknowledged.
        assertEquals("h-3", read.lastMessageExternalId)
        assertEquals(IsReadMessageType.ChatMessage, read.messageType)
    }

    /** A page of history as the server sends it: two consultant messages around one of the client's. */
    private fun history(firstRead: Boolean, lastRead: Boolean): GetRecentChatMessagesResponse = graph.gson.fromJson("{\"ChatHistoryItems\":[" +
        "{\"Id\":1,\"ExternalId\":\"h-1\",\"Role\":\"2\",\"DisplayName\":\"Ann\",\"Message\":\"Hello\",\"IsHistoric\":true,\"IsRead\":$firstRead,\"SentTime\":\"2026-12-16T10:00:00Z\"}," +
        "{\"Id\":2,\"ExternalId\":\"h-2\",\"Role\":\"1\",\"DisplayName\":\"Client\",\"Message\":\"Hi\",\"IsHistoric\":true,\"IsRead\":true,\"SentTime\":\"2026-12-16T10:01:00Z\"}," +
        "{\"Id\":3,\"ExternalId\":\"h-3\",\"Role\":\"2\",\"DisplayName\":\"Ann\",\"Message\":\"Your card is on its way\",\"IsHistoric\":true,\"IsRead\":$lastRead,\"SentTime\":\"2026-12-16T10:02:00Z\"}]}",
        GetRecentChatMessagesResponse::class.java)
}
