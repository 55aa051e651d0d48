package com.zennotor.vcc.android.logging

import zq.StringLookup

/// Replaces the level and tag parts of each log line
public class LogcatFormatter : LiveBankFormatter()
{
    /**
     * Both parts are fixed, since logcat itself shows the level and tag.
     */
    override fun logPartLevel(level: String?): String =
            StringLookup.get(30351)

    override fun logPartTag(tag: String?): String =
            StringLookup.get(30352)
}
