/*
 * Declares a listener that exposes a subject; published know-your-customer events are pushed into
 * it through onNext.
 */
package com.zennotor.vcc.android.feature.kyc.listener

import com.gartenix.reactivex.subjects.Subject
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent

interface KycEventListener {
    val eventListener: Subject<KnowYourCustomerEvent>
}
