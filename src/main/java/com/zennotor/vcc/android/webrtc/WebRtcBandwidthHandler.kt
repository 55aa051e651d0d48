/*
 * Rewrites an SDP string to carry application-specific bandwidth values and returns a new string
 * each time, keeping no state. The public entry first removes existing entries with two
 * case-insensitive regex replacements, then puts map values into fixed markers. A separate helper
 * can instead append scaled values to two located lines.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.timber.log.Timber
import strings.StringLookup

class WebRtcBandwidthHandler {

    /**
     * Both patterns are replaced with the same table string, and Regex replacement affects every
     * match, not just the first.
     */
    private fun cleanBAsBTiasLines(sdp: String): String {
        var sdp = sdp
        sdp = sdp.replace(Regex(StringLookup.lookup(12576), RegexOption.IGNORE_CASE), StringLookup.lookup(12577))
        sdp = sdp.replace(Regex(StringLookup.lookup(12578), RegexOption.IGNORE_CASE), StringLookup.lookup(12577))
        return sdp
    }

    // Returns the index of the first line from [index] on that starts with [pattern] and contains
    // [secondPattern] (ignoring case), or -1 if there is none.
    private fun findLineInArray(lines: List<String>, pattern: String, secondPattern: String?, index: Int = 0): Int {
        // An index equal to the size gives an empty range below, so the result is also -1. A null
        // secondPattern makes every line fail the test.
        if (index > lines.size) {
            return -1
        }

        (index until lines.size)
                .firstOrNull {
                    lines[it].startsWith(pattern) &&
                            secondPattern != null &&
                            lines[it].contains(secondPattern, ignoreCase = true)
                }?.let { return it }

        return -1
    }

    private fun setBTias(sdp: String, bandwidth: Map<String, Long>): String {
        val sdpLines = sdp.split(StringLookup.lookup(12587)).toMutableList()

        // Both searches use the same line prefix and differ only in the second pattern, so slot 0
        // and slot 1 pair with bandwidthKeys[0] and bandwidthKeys[1].
        val mLineIndex = arrayOf(
                findLineInArray(sdpLines, StringLookup.lookup(12588), StringLookup.lookup(12589)),
                findLineInArray(sdpLines, StringLookup.lookup(12588), StringLookup.lookup(12590))
        )

        Timber.d("${StringLookup.lookup(12591)}${mLineIndex[0] > -1}${StringLookup.lookup(12592)}${mLineIndex[1] > -1}")

        val bandwidthKeys = arrayOf(StringLookup.lookup(12594), StringLookup.lookup(12595))

        val slotCount = 2
        (0 until slotCount)
                .filter { mLineIndex[it] > -1 && bandwidth.containsKey(bandwidthKeys[it]) }
                .forEach {

                    // The map value is multiplied by 1000 before it is appended, so a value of 500
                    // adds 500000 to the end of the found line.
                    sdpLines[mLineIndex[it]] =
                            "${sdpLines[mLineIndex[it]]}${StringLookup.lookup(12593)}${bandwidth[bandwidthKeys[it]]!! * 1000}"
                }

        return sdpLines.joinToString(StringLookup.lookup(12596))
    }

    private fun setBAs(sdp: String, bandwidth: Map<String, Int>): String {
        Timber.d(StringLookup.lookup(12579))

        var modifiedSdp = sdp

        // String.replace with a String argument is literal and replaces every occurrence. A
        // missing key leaves its marker untouched.
        if (bandwidth.containsKey(StringLookup.lookup(12580)))
            modifiedSdp = modifiedSdp.replace(StringLookup.lookup(12583), "${StringLookup.lookup(12582)}${bandwidth[StringLookup.lookup(12580)]!!}${StringLookup.lookup(12581)}")

        if (bandwidth.containsKey(StringLookup.lookup(12584)))
            modifiedSdp = modifiedSdp.replace(StringLookup.lookup(12586), "${StringLookup.lookup(12585)}${bandwidth[StringLookup.lookup(12584)]!!}${StringLookup.lookup(12581)}")

        return modifiedSdp
    }

    fun setApplicationSpecificBandwidth(sdp: String, bandwidth: Map<String, Int>): String {
        var modifiedSdp = sdp
        // Cleanup runs first, so its regexes see only the incoming SDP and never the text that
        // setBAs inserts afterwards.
        modifiedSdp = cleanBAsBTiasLines(modifiedSdp)

        modifiedSdp = setBAs(modifiedSdp, bandwidth)
        return modifiedSdp
    }
}
