/*
 * Exposes observable streams for chat events: consultant messages received, consultant typing,
 * messages delivered to the agent and the request-limit-exceeded event. Each stream carries one
 * event class, so subscribers take only the ones they need.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredToAgentEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent

interface ChatMessagesEventProvider {

    val numberOfRequestsExceededStream: Observable<NumberOfRequestsExceededEvent>
    val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent>
    val consultantTypingStream: Observable<ConsultantTypingEvent>
    val chatMessageDeliveredToAgentStream: Observable<ChatMessageDeliveredToAgentEvent>
}
