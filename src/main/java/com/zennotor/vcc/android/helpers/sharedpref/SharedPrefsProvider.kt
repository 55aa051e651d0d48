/*
 * Boolean and string key-value storage, implemented by LivebankSharedPrefsProvider, where getters
 * take a caller-supplied default.
 */
package com.zennotor.vcc.android.helpers.sharedpref

@Suppress("SpellCheckingInspection")
interface SharedPrefsProvider {
    fun saveBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun saveString(key: String, value: String)
    fun getString(key: String, defValue: String?): String?
}
