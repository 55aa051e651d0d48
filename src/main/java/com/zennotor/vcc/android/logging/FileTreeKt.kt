package com.zennotor.vcc.android.logging

import zq.StringLookup

public object FileTreeKt
{
    // Stays null in source and is assigned by StringLookup.load when the class loads.
    @JvmField
    public val FILENAME_DATETIME_FORMAT: String? = null

    init
    {
        // Fills in the constant values at class load
        StringLookup.load(FileTreeKt::class.java, 1429)
    }
}
