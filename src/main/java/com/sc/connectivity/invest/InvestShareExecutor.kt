/*
 * Accepts an application Context and exposes a receiver-registration hook.
 */
package com.sc.connectivity.invest

import android.content.Context

interface InvestShareExecutor {

    fun setAppContext(context: Context)

    fun registerReceiver()
}
