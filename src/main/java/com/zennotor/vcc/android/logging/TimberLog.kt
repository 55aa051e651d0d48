/*
 * Holds one log call's priority, tag, message and throwable. message can be changed, and toString
 * joins all four fields with looked-up labels.
 */
package com.zennotor.vcc.android.logging

import strings.StringLookup

data class TimberLog(
    val priority: Int,
    val tag: String?,
    var message: String?,
    val throwable: Throwable?
) {
    override fun toString(): String =
        StringLookup.lookup(24970) + priority + StringLookup.lookup(24971) + tag +
            StringLookup.lookup(24972) + message + StringLookup.lookup(24973) + throwable + ")"
}
