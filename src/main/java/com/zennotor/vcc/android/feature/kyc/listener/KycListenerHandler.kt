/*
 * Defines how listeners are attached and detached, and how a know-your-customer event is published
 * to whichever listeners are currently attached.
 */
package com.zennotor.vcc.android.feature.kyc.listener

import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent

interface KycListenerHandler {
    fun attachKycEventListener(listener: KycEventListener)
    fun detachKycEventListener(listener: KycEventListener)
    fun publishEvent(event: KnowYourCustomerEvent)
}
