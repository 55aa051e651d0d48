/*
 * Holds one log call's nullable priority, tag, message and throwable, and prints them as one
 * labelled string.
 */
package com.zennotor.vcc.android.logging

import zq.StringLookup

public data class LogData(val priority: Int?, val tag: String?, val message: String?, val throwable: Throwable?)
{
    override fun toString(): String =
        "${StringLookup.get(15279)}$priority${StringLookup.get(15280)}$tag${StringLookup.get(15281)}$message${StringLookup.get(15282)}$throwable)"
}
