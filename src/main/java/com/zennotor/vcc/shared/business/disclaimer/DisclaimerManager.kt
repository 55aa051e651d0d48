/*
 * Contract to mark the disclaimer outdated and to query that state.
 */
package com.zennotor.vcc.shared.business.disclaimer

interface DisclaimerManager {

    fun outdateDisclaimer()

    fun disclaimerOutdated(): Boolean
}
