/*
 * Holds shared plugin state: a nullable current Activity and a native manager API assigned later.
 */
package com.sc.retail.wealth

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
internal object WealthPluginContext {
    var activity: Activity? = null

    lateinit var nativeMangerApi: SCWealthMessages.SCWtalthNativeMangerApi
}
