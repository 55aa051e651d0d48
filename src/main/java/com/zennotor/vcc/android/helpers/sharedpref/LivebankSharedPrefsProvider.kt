/*
 * Implements SharedPrefsProvider over private Android SharedPreferences, as a singleton built by
 * injection from a Context. Each method opens the preferences file whose name it looks up on that
 * call, so a read sees a write only when both lookups give the same name.
 */
package com.zennotor.vcc.android.helpers.sharedpref

import android.content.Context
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import strings.StringLookup

@Suppress("SpellCheckingInspection")
@Singleton
class LivebankSharedPrefsProvider @Inject constructor(
    private val context: Context
) : SharedPrefsProvider {

    override fun saveBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        context.getSharedPreferences(StringLookup.get(20633), Context.MODE_PRIVATE).edit()
            .putBoolean(key, value)
            .apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // Returns defValue when the key is absent.
        return context.getSharedPreferences(StringLookup.get(20629), Context.MODE_PRIVATE)
            .getBoolean(key, defValue)
    }

    override fun saveString(key: String, value: String) {
        context.getSharedPreferences(StringLookup.get(20636), Context.MODE_PRIVATE).edit()
            .putString(key, value)
            .apply()
    }

    override fun getString(key: String, defValue: String?): String? {
        // The default may be null, so a missing key can give null.
        return context.getSharedPreferences(StringLookup.get(20631), Context.MODE_PRIVATE)
            .getString(key, defValue)
    }

}
