/*
 * Immutable value holder wrapping one phone state string, with data-class equality.
 */
package com.zennotor.vcc.android.events.device

data class PhoneStateEvent(
    val phoneState: String
)
