package com.zennotor.vcc.shared.interaction

import com.zennotor.vcc.android.rest.RMEngagementModelDTO
import com.zennotor.vcc.android.rest.VccSessionDTO

/**
 * Per-session state built from a VccSessionDTO through init and reset by clear.
 */
interface ISessionObject {
    fun init(session: VccSessionDTO)
    fun getCommunicationId(): String
    fun getSessionId(): String
    fun clear()
    fun getTokenIsExpired(): Boolean
    /**
     * Flag records whether the chatbot message was already sent, so it is not sent twice in a
     * session.
     */
    fun setChatbotMessageSent(sent: Boolean)
    fun getChatbotMessageSent(): Boolean
    fun getMarketingAgreement(): MarketingAgreement
    fun isUserAuthenticated(): Boolean
    fun getChatbotMessageAvailable(): Boolean
    fun getRmEngagementModelDTO(): RMEngagementModelDTO
    fun setRmEngagementModelDTO(rmEngagementModelDTO: RMEngagementModelDTO)
}
