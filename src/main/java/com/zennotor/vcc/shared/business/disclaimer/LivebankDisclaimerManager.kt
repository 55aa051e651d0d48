package com.zennotor.vcc.shared.business.disclaimer

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.shared.interaction.ISessionObject

/**
 * Disclaimer manager used to handle disclaimer information
 */
@Singleton
class LivebankDisclaimerManager
/**
 * Public constructor used for disclaimer information handling
 *
 * @param sessionObject Session object used to get session identifier
 */
@Inject
constructor
(val sessionObject: ISessionObject) : DisclaimerManager {

    // Session ids are kept for the lifetime of this singleton and are never removed. A repeated
    // outdate call adds a duplicate entry.
    private val outdatedDisclaimers: MutableList<String?>

    init {
        outdatedDisclaimers = ArrayList()
    }

    override fun outdateDisclaimer() {
        // If the session id is null, null is stored, and any later check made while the id is also
        // null returns true.
        outdatedDisclaimers.add(sessionObject.sessionId)
    }

    override fun disclaimerOutdated(): Boolean {
        return outdatedDisclaimers.contains(sessionObject.sessionId)
    }
}
