package com.zennotor.vcc.android.helpers

import android.content.Context
import android.content.SharedPreferences
import com.gartenix.timber.log.Timber
import java.util.UUID
import zq.l_2

class DeviceTokenHelper(context: Context) {
    companion object {
        init {
            // string table setup for this class
            l_2.a(DeviceTokenHelper::class.java, 249)
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        l_2.a(17326), Context.MODE_PRIVATE
    )

    /**
     * Returns the first separated parameter whose text contains the token key, or null if none
     * does.
     */
    private fun extractDeviceToken(initParams: String): String? {
        return initParams.split(l_2.a(17327)).firstOrNull{ param -> param.contains(l_2.a(17328))}
    }

    private fun generateAndSaveToken(): String {
        val deviceToken = UUID.randomUUID().toString()
        sharedPreferences.edit()
            .putString(l_2.a(17330), deviceToken)
            .apply()

        Timber.d(l_2.a(17331) + deviceToken)

        return deviceToken
    }

    /**
     * A missing or empty stored token is replaced by a newly generated UUID, which is persisted,
     * so repeated calls return the same value once it is saved.
     */
    private fun getDeviceToken(): String {
        val deviceToken = sharedPreferences
            .getString(l_2.a(17332), null)
        if (deviceToken.isNullOrEmpty()) {
            return generateAndSaveToken()
        }

        return deviceToken
    }

    fun containsDeviceToken(intitParams: String): Boolean {
        val deviceToken = extractDeviceToken(intitParams)

        Timber.d(l_2.a(17334) + deviceToken)

        return !deviceToken.isNullOrEmpty()
    }

    /**
     * Appends the stored or new token without checking containsDeviceToken, so calling this twice
     * adds the token twice.
     */
    fun putLivebankDeviceToken(initParamsString: String): String {
        val deviceToken = getDeviceToken()
        Timber.d(l_2.a(17336) + deviceToken)
        return initParamsString + l_2.a(17337) + deviceToken
    }
}
