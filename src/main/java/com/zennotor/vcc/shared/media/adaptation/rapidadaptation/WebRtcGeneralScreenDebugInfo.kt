/*
 * Formats received and sent audio/video rates, frame sizes and timer intervals into aligned text
 * lines for an on-screen debug view. messages() builds one line per metric through padA, which
 * pads a label to 15 characters, a value to 10 and a suffix to 4, so the columns line up in a
 * monospace font. toString wraps the same list between a looked-up prefix and a closing bracket.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import zq.StringLookup

internal class WebRtcGeneralScreenDebugInfo(
    private val videoReceivedFramesReceivedRate: Long,
    private val audioReceivedBytesRateBitrateKbps: Long,
    private val videoReceivedBytesRateBitrateKbps: Long,
    private val remoteVideoFrameWidth: Long,
    private val remoteVideoFrameHeight: Long,
    private val videoSentFramesRate: Long,
    private val audioSentBytesRateBitrateKbps: Long,
    private val videoSentBytesRateBitrateKbps: Long,
    private val localVideoFrameWidth: Long,
    private val localVideoFrameHeight: Long,
    private val receiverTimerInterval: Long,
    private val senderTimerInterval: Long,
    override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE,
    override val directionId: String
) : GeneralScreenDebugInfo {
    override fun messages(): List<String> {
        return mutableListOf<String>().apply {
            // The header line uses the direction id as its label and the last downlink change type
            // as its value, with the default suffix.
            add(padA("$directionId:", lastDownlinkChangeType))
            add(padA(StringLookup.get(32306), videoReceivedFramesReceivedRate, StringLookup.get(32307)))
            add(padA(StringLookup.get(32308), audioReceivedBytesRateBitrateKbps, StringLookup.get(32309)))
            add(padA(StringLookup.get(32310), videoReceivedBytesRateBitrateKbps, StringLookup.get(32309)))
            // Width and height are joined into one string such as "640x480", so the pair fills a
            // single value column.
            add(padA(StringLookup.get(32311), "${remoteVideoFrameWidth}x$remoteVideoFrameHeight", StringLookup.get(32312)))
            add(padA(StringLookup.get(32313), receiverTimerInterval, StringLookup.get(32314)))
            add(padA(StringLookup.get(32315), videoSentFramesRate, StringLookup.get(32307)))
            add(padA(StringLookup.get(32316), audioSentBytesRateBitrateKbps, StringLookup.get(32309)))
            add(padA(StringLookup.get(32317), videoSentBytesRateBitrateKbps, StringLookup.get(32309)))
            add(padA(StringLookup.get(32318), "${localVideoFrameWidth}x$localVideoFrameHeight", StringLookup.get(32312)))
            add(padA(StringLookup.get(32319), senderTimerInterval, StringLookup.get(32314)))
            add(padA(StringLookup.get(32320), connectionType()))
        }.toList()
    }

    override fun toString(): String {
        return StringLookup.get(32321) + messages() + "]"
    }

    /**
     * Every argument defaults to the same looked-up string, so callers can leave out the value or
     * the suffix, as the first and last lines do.
     */
    private fun padA(label: Any = StringLookup.get(32303), value: Any = StringLookup.get(32303), suffix: Any = StringLookup.get(32303)): String {
        val TITLE_FIELD_LENGTH = 15
        val VALUE_FIELD_LENGTH = 10
        val SUFFIX_FIELD_LENGTH = 4
        // Label and suffix are padded on the right and the value on the left, so numbers align at
        // their last digit; a single space separates value and suffix.
        return label.padR(TITLE_FIELD_LENGTH) + value.padL(VALUE_FIELD_LENGTH) + " " + suffix.padR(SUFFIX_FIELD_LENGTH)
    }

    private fun Any.padL(n: Int): String = StringUtils.padLeft(toString(), n, ' ')

    private fun Any.padR(n: Int): String = StringUtils.padRight(toString(), n, ' ')
}
