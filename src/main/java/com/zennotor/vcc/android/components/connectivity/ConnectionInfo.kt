/*
 * Reports the device's current network state as flags and text built from the active network
 * reported by ConnectivityManager. No result is cached: every property reads networkInfo again, so
 * each call reflects the network at that moment. isConnectionFast and connectionDescription sort
 * mobile networks by the same list of TelephonyManager subtypes, one into speed and one into a
 * label. connectionInfo joins all the flags, the raw NetworkInfo and the label into one string.
 */
package com.zennotor.vcc.android.components.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.gartenix.javax.inject.Inject
import zq.StringLookup

/**
 * Simple class responsible for collecting and providing information about connectivity.
 */
class ConnectionInfo @Inject constructor(val context: Context) {

    /**
     * Appends the WifiManager's current connection info to a text prefix. The service is taken
     * from the application context rather than the given context.
     */
    fun getWifiNetworkStatusInfo(): String {
        val wifiManager = context.applicationContext.getSystemService(StringLookup.get(6902)) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return StringLookup.get(6904) + wifiInfo
    }

    /**
     * Each getter appended here queries the active network again. If connectivity changes while
     * the string is being built, its parts can disagree with each other.
     */
    val connectionInfo: String
        get() = StringBuilder(StringLookup.get(6894)).append(isConnected)
            .append(StringLookup.get(6895)).append(isConnectedWifi)
            .append(StringLookup.get(6896)).append(isConnectedMobile)
            .append(StringLookup.get(6897)).append(isConnectedFast)
            .append(StringLookup.get(6898)).append(isConnectionFast)
            .append(StringLookup.get(6899)).append(networkInfo)
            .append(StringLookup.get(6900)).append(connectionDescription).toString()

    /**
     * Gives one label when there is no active network and one for Wi-Fi. Each listed mobile
     * subtype has its own label, unlisted mobile subtypes share a fallback, and any other network
     * type gets a separate label.
     */
    private val connectionDescription: String
        get() {
            val info = networkInfo ?: return StringLookup.get(6873)
            val type = info.type
            val subType = info.subtype
            return if (type == ConnectivityManager.TYPE_WIFI) StringLookup.get(6876)
            else if (type == ConnectivityManager.TYPE_MOBILE) {
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> StringLookup.get(6885)
                    TelephonyManager.NETWORK_TYPE_CDMA -> StringLookup.get(6888)
                    TelephonyManager.NETWORK_TYPE_EDGE -> StringLookup.get(6890)
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> StringLookup.get(6887)
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> StringLookup.get(6886)
                    TelephonyManager.NETWORK_TYPE_GPRS -> StringLookup.get(6891)
                    TelephonyManager.NETWORK_TYPE_HSDPA -> StringLookup.get(6884)
                    TelephonyManager.NETWORK_TYPE_HSPA -> StringLookup.get(6882)
                    TelephonyManager.NETWORK_TYPE_HSUPA -> StringLookup.get(6883)
                    TelephonyManager.NETWORK_TYPE_UMTS -> StringLookup.get(6889)
                    TelephonyManager.NETWORK_TYPE_EHRPD -> StringLookup.get(6878)
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> StringLookup.get(6880)
                    TelephonyManager.NETWORK_TYPE_HSPAP -> StringLookup.get(6877)
                    TelephonyManager.NETWORK_TYPE_IDEN -> StringLookup.get(6881)
                    TelephonyManager.NETWORK_TYPE_LTE -> StringLookup.get(6879)
                    else -> StringLookup.get(6874)
                }
            } else StringLookup.get(6875)
        }

    /**
     * Returns null when no network is active, and every caller treats null as not connected.
     */
    private val networkInfo: NetworkInfo?
        get() {
            val cm = context.getSystemService(StringLookup.get(6892)) as ConnectivityManager
            return cm.activeNetworkInfo
        }

    /**
     * Wi-Fi is always fast. Mobile is fast only for subtypes mapped to true, so LTE gives true and
     * EDGE gives false. Unlisted subtypes, other network types and no network all give false.
     * Connection state is not checked here.
     */
    private val isConnectionFast: Boolean
        get() {
            val info = networkInfo ?: return false
            val type = info.type
            val subType = info.subtype
            return if (type == ConnectivityManager.TYPE_WIFI) true
            else if (type == ConnectivityManager.TYPE_MOBILE) {
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> false
                    TelephonyManager.NETWORK_TYPE_CDMA -> false
                    TelephonyManager.NETWORK_TYPE_EDGE -> false
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> true
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> true
                    TelephonyManager.NETWORK_TYPE_GPRS -> false
                    TelephonyManager.NETWORK_TYPE_HSDPA -> true
                    TelephonyManager.NETWORK_TYPE_HSPA -> true
                    TelephonyManager.NETWORK_TYPE_HSUPA -> true
                    TelephonyManager.NETWORK_TYPE_UMTS -> true
                    TelephonyManager.NETWORK_TYPE_EHRPD -> true
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> true
                    TelephonyManager.NETWORK_TYPE_HSPAP -> true
                    TelephonyManager.NETWORK_TYPE_IDEN -> false
                    TelephonyManager.NETWORK_TYPE_LTE -> true
                    else -> false
                }
            } else false
        }

    /**
     * The safe call and the elvis operator turn a missing network into false instead of throwing.
     */
    val isConnected: Boolean
        get() {
            val ni = networkInfo
            return ni?.isConnected ?: false
        }

    /**
     * Requires an active network that reports connected and is of type Wi-Fi.
     */
    val isConnectedWifi: Boolean
        get() {
            val ni = networkInfo
            return ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI
        }

    /**
     * Same test as isConnectedWifi, but for the mobile network type.
     */
    val isConnectedMobile: Boolean
        get() {
            val ni = networkInfo
            return ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_MOBILE
        }

    /**
     * Checks connection state on one lookup, then isConnectionFast looks up the network again for
     * the speed test.
     */
    val isConnectedFast: Boolean
        get() {
            val ni = networkInfo
            return ni != null && ni.isConnected && isConnectionFast
        }
}
