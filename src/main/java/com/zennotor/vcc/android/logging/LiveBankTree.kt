/*
 * Makes automatic tags from the calling frame: line number, a separator, then class and method
 * names.
 */
package com.zennotor.vcc.android.logging

import zq.StringLookup

public abstract class LiveBankTree : BaseLiveBankTree()
{
    override fun createStackElementTag(element: StackTraceElement): String =
        "${element.lineNumber}${StringLookup.get(3467)}${element.className}.${element.methodName}"
}
