/*
 * Keeps a random UUID token in private SharedPreferences and adds it to an init-parameter string.
 * getDeviceToken reads a stored value; when it is null or empty, generateAndSaveToken makes a
 * UUID, writes it with apply, and returns it. apply updates the in-memory preferences at once and
 * disk later. containsDeviceToken checks whether any separator-delimited piece of the string
 * contains a looked-up marker.
 */
package com.zennotor.vcc.android.helpers

import android.content.Context
import android.content.SharedPreferences
import com.gartenix.timber.log.Timber
import java.util.UUID
import zq.StringLookup

class DeviceTokenHelper(context: Context) {
    companion object {
        init {
            // string table setup for this class
            StringLookup.load(DeviceTokenHelper::class.java, 249)
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        StringLookup.get(17326), Context.MODE_PRIVATE
    )

    private fun extractDeviceToken(initParams: String): String? {
        return initParams.split(StringLookup.get(17327)).firstOrNull{ param -> param.contains(StringLookup.get(17328))}
    }

    private fun generateAndSaveToken(): String {
        val deviceToken = UUID.randomUUID().toString()
        sharedPreferences.edit()
            .putString(StringLookup.get(17330), deviceToken)
            .apply()

        Timber.d(StringLookup.get(17331) + deviceToken)

        return deviceToken
    }

    private fun getDeviceToken(): String {
        val deviceToken = sharedPreferences
            .getString(StringLookup.get(17332), null)
        if (deviceToken.isNullOrEmpty()) {
            return generateAndSaveToken()
        }

        return deviceToken
    }

    fun containsDeviceToken(intitParams: String): Boolean {
        val deviceToken = extractDeviceToken(intitParams)

        Timber.d(StringLookup.get(17334) + deviceToken)

        return !deviceToken.isNullOrEmpty()
    }

    /**
     * Appends without inspecting the input; containsDeviceToken is the separate check for an
     * existing token.
     */
    fun putLivebankDeviceToken(initParamsString: String): String {
        val deviceToken = getDeviceToken()
        Timber.d(StringLookup.get(17336) + deviceToken)
        return initParamsString + StringLookup.get(17337) + deviceToken
    }
}
