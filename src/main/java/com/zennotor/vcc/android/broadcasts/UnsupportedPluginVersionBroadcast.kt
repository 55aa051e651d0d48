/*
 * Wraps an Intent whose action is set at construction from StringLookup entry 6998; the
 * companion's init first registers this class with StringLookup.
 */
package com.zennotor.vcc.android.broadcasts

import android.content.Intent

import strings.StringLookup

/**
 * This intent wrapper is for broadcast purpose only.
 */
class UnsupportedPluginVersionBroadcast : Intent()
{
    companion object
    {
        init
        {
            StringLookup.register (UnsupportedPluginVersionBroadcast::class.java, 142)
        }

        @JvmField
        val ACTION : String? = null
    }

    init
    {
        action = StringLookup.get (6998)
    }
}
