/*
 * Declares session state filled by init from a VccSessionDTO and reset by clear, with session
 * identifiers, token expiry, chatbot message flags, marketing agreement, engagement model and
 * nullable timeout values.
 */
package com.zennotor.vcc.shared.interaction

import com.zennotor.vcc.android.rest.RMEngagementModelDTO
import com.zennotor.vcc.android.rest.VccSessionDTO

interface ISessionObject {
    fun init(session: VccSessionDTO)
    val communicationId: String
    val sessionId: String?
    fun clear()
    val tokenIsExpired: Boolean
    var chatbotMessageSent: Boolean
    val marketingAgreement: MarketingAgreement?
    fun isUserAuthenticated(): Boolean
    val chatbotMessageAvailable: Boolean
    var rmEngagementModelDTO: RMEngagementModelDTO?
    val absoluteExpirationTimeUtc: java.util.Date?
    val lastActivityTimeoutInSeconds: Int?
}
