/*
 * Holds an identifier, an optional sender public id and an action name, and formats all three into
 * one string.
 */
package com.zennotor.vcc.shared.events

import strings.StringLookup

data class CallbackMetaData(
    private val id: String = StringLookup.get(5607),
    val senderPublicId: String? = null,
    private val actionName: String = StringLookup.get(5607)
) {

    override fun toString(): String {
        // A null senderPublicId is printed as the text null.
        return StringLookup.get(5610) + id + StringLookup.get(5611) + senderPublicId + StringLookup.get(5612) + actionName + ")"
    }
}
