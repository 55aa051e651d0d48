package com.zennotor.vcc.android.events.kyc

import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepInfo
import com.zennotor.vcc.android.rest.KnowYourCustomerProcessStatusInfo
import proxy.StringLookup

/**
 * Know Your Customer process events
 */
sealed class KnowYourCustomerEvent {
    /**
     * Parameter class to contain KnowYourCustomerEvent's data
     */
    data class KnowYourCustomerRunStep(val callbackDTO: KnowYourCustomerCompleteStepInfo) : KnowYourCustomerEvent() {
        /**
         * Replaces the generated toString, but equals and hashCode still compare callbackDTO. The
         * output is a looked-up prefix, then the DTO's toString, then ")".
         */
        override fun toString(): String {
            return StringLookup.lookup(37838) + callbackDTO + ")"
        }
    }

    /**
     * Parameter class to contain KnowYourCustomerEvent's data
     */
    data class KnowYourCustomerCompleteStep(val callbackDTO: KnowYourCustomerCompleteStepInfo) : KnowYourCustomerEvent() {
        /**
         * Same layout as KnowYourCustomerRunStep, with its own prefix.
         */
        override fun toString(): String {
            return StringLookup.lookup(1489) + callbackDTO + ")"
        }
    }

    /**
     * Parameter class to contain KnowYourCustomerEvent's data
     */
    data class KnowYourCustomerCompleteProcess(val callbackDTO: KnowYourCustomerProcessStatusInfo) : KnowYourCustomerEvent() {
        /**
         * Same layout, but the DTO here is process status info.
         */
        override fun toString(): String {
            return StringLookup.lookup(9807) + callbackDTO + ")"
        }
    }
}
