/*
 * Holds the current session's state. init fills it from a VccSessionDTO and clear partly resets
 * it. The privately set properties change only inside this class, while rmEngagementModelDTO and
 * both chatbot flags can be written by any holder of ISessionObject.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.rest.RMEngagementModelDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import strings.StringLookup

@Singleton
class SessionObject @Inject constructor() : ISessionObject {

    override var sessionId: String? = null
        private set
    /**
     * Reading this before init has run throws. toString reads it, so toString also needs init to
     * have run first.
     */
    override lateinit var communicationId: String
        private set
    override var marketingAgreement: MarketingAgreement? = null
        private set
    private var userAuthenticated: Boolean = false
    override var tokenIsExpired: Boolean = false
        private set
    override var rmEngagementModelDTO: RMEngagementModelDTO? = null
    override var chatbotMessageSent: Boolean = false
    override var chatbotMessageAvailable: Boolean = false
    override val absoluteExpirationTimeUtc: java.util.Date? = null
    override val lastActivityTimeoutInSeconds: Int? = null

    /**
     * communicationId, marketingAgreement and tokenIsExpired keep their values here, so they still
     * describe the previous session until the next init.
     */
    override fun clear() {
        sessionId = null
        userAuthenticated = false
        rmEngagementModelDTO = null
        chatbotMessageSent = false
        chatbotMessageAvailable = false
    }

    override fun isUserAuthenticated(): Boolean {
        return userAuthenticated
    }

    override fun init(dto: VccSessionDTO) {
        sessionId = dto.sessionId
        communicationId = dto.communicationId
        marketingAgreement = MarketingAgreement(dto.marketingAgreementType)
        userAuthenticated = dto.clientIsAuthenticated
        // A missing flag counts as not expired.
        tokenIsExpired = dto.tokenIsExpired ?: false
        rmEngagementModelDTO = dto.rmEngagementModelDTO
        // Only an explicit true makes the chatbot message available; null and false both give
        // false.
        chatbotMessageAvailable = dto.chatbot == true
    }

    override fun toString(): String {
        return StringLookup.get(28099) + sessionId + StringLookup.get(28100) + communicationId +
                StringLookup.get(28101) + isUserAuthenticated() + StringLookup.get(28102)
    }
}
