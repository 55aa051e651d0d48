/*
 * Converts WebRTC statistics into the fields of connection-stats objects, and maps identifier
 * strings and sender modes to their counterparts. There are two entry points: parseRtcStatsReport
 * takes an RTCStatsReport and parseLegacyStatsReport takes a legacy StatsReport array. Each logs
 * every report when tracing is on, then sends RECEIVER or SENDER to a parser. That parser stamps
 * the wall-clock time, computes the interval since its previous call, copies selected members into
 * the stats object and derives per-second rates from the change against the previously stored
 * counters. All previous values live in the stats object passed in, so successive calls on the
 * same object form one sampling series, with separate timestamps for the receiver and sender
 * sides. The legacy parsers also forward each matched report and its bitrate to WebRtcMetrics
 * through pushMetrics, and both entry points catch and log any exception thrown while parsing.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionLegacyStats
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStats
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.RECEIVER
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType.SENDER
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcPeerMediaConstraintsDefault
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcPeerMediaConstraintsOlp
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebRtcPeerMediaConstraintsScreenSharing
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcMetrics
import java.math.BigInteger
import org.webrtc.MediaConstraints
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import org.webrtc.StatsReport
import strings.StringLookup

/**
 * Maps one of two recognised input strings to its agent-to-client counterpart by exact comparison.
 * Any other input, including one that differs only in case or whitespace, is logged as an error
 * with the input appended and returns a fixed fallback string instead of throwing.
 */
fun String.mapToAgentToClientCredentialsId(): String {
    return when {
        this == StringLookup.get(27773) -> StringLookup.get(27774)
        this == StringLookup.get(27775) -> StringLookup.get(27776)
        else -> {
            Timber.e(StringLookup.get(27777) + this)
            StringLookup.get(27778)
        }
    }
}

/**
 * Same two-way lookup with a logged fallback as the agent-to-client mapping, using its own set of
 * input, output and fallback strings for the client-to-agent direction.
 */
fun String.mapToClientToAgentCredentialsId(): String {
    return when {
        this == StringLookup.get(27780) -> StringLookup.get(27781)
        this == StringLookup.get(27782) -> StringLookup.get(27783)
        else -> {
            Timber.e(StringLookup.get(27784) + this)
            StringLookup.get(27785)
        }
    }
}

/**
 * Same lookup pattern for reconnect identifiers: unmatched input is logged and replaced by the
 * fallback string, so callers always receive a value rather than an exception.
 */
fun String.mapToReconnectId(): String {
    return when {
        this == StringLookup.get(27788) -> StringLookup.get(27789)
        this == StringLookup.get(27790) -> StringLookup.get(27791)
        else -> {
            Timber.e(StringLookup.get(27792) + this)
            StringLookup.get(27793)
        }
    }
}

/**
 * The when is exhaustive over SenderMode, so adding an enum entry fails compilation here until it
 * is mapped. OLP and KYC share one constraints type, and each call creates a new constraints
 * object.
 */
fun SenderMode.mapToConstraints(): MediaConstraints = when (this) {
    SenderMode.DEFAULT -> LivebankWebRtcPeerMediaConstraintsDefault()
    SenderMode.OLP,
    SenderMode.KYC,
    -> LivebankWebRtcPeerMediaConstraintsOlp()
    SenderMode.SCREENSHARING -> LivebankWebRtcPeerMediaConstraintsScreenSharing()
}

/**
 * Returns the part of connectionDirectionId before the first occurrence of the looked-up
 * separator. split yields at least one element, so first() cannot throw; an id without the
 * separator is returned whole.
 */
fun WebRtcSignallingDto.connectionDirectionAgentId() =
    this.connectionDirectionId.split(StringLookup.get(27754)).first()

/**
 * Standard-API entry point. It logs all members, runs the receiver or sender parser on this
 * object, records currentTimeInterval on the matching side and traces the whole object. The
 * parsers cast members to exact types and throw on a missing or differently typed member. The
 * catch below turns any Exception into a log line, which can leave the object partly updated, and
 * then the interval is not recorded.
 */
fun LivebankWebRtcConnectionStats.parseRtcStatsReport(
    rtcStatReports: RTCStatsReport,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    currentTimeInterval: Long,
    direction: String,
) {
    try {
        // Runs before the type-specific parse, so the members are logged even when parsing later
        // throws.
        logAllStatMembers(rtcStatReports, name, direction)
        // The filtered lists are not used further.
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27879) }
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27880) }
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27881) }
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27882) }
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27883) }
        rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27884) }

        when (name) {
            RECEIVER -> {
                parseReceiverRtcStatReport(rtcStatReports, this)
                // Set after the parser returns, including when the parser returned early because
                // no time had passed since its previous call.
                this.receiverStats.receiverTimerInterval = currentTimeInterval
            }
            SENDER -> {
                parseSenderRtcStatReport(rtcStatReports, this)
                this.senderStats.senderTimerInterval = currentTimeInterval
            }
        }
        TraceLog.trace("${StringLookup.get(27885)}$this")
    } catch (e: Exception) {
        Timber.e(e, StringLookup.get(27886))
    }
}

/**
 * Legacy counterpart of parseRtcStatsReport, with the same order of logging, parsing, interval
 * recording and tracing. webRtcMetrics is passed through so matched reports reach pushMetrics;
 * when it is null, only that forwarding is skipped.
 */
fun LivebankWebRtcConnectionLegacyStats.parseLegacyStatsReport(
    rtcStatLegacyReports: Array<StatsReport>,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    currentTimeInterval: Long,
    webRtcMetrics: WebRtcMetrics?,
    direction: String,
) {
    try {
        rtcStatLegacyReports.logAllStatMembers(name, direction)
        when (name) {
            RECEIVER -> {
                parseReceiverRtcLegacyStatReport(rtcStatLegacyReports, this, webRtcMetrics)
                this.receiverLegacyStats.receiverTimerInterval = currentTimeInterval
            }
            SENDER -> {
                parseSenderRtcLegacyStatReport(rtcStatLegacyReports, this, webRtcMetrics)
                this.senderLegacyStats.senderTimerInterval = currentTimeInterval
            }
        }
        TraceLog.trace("${StringLookup.get(27798)}$this")
    } catch (e: Exception) {
        Timber.e(e, StringLookup.get(27799))
    }
}

/**
 * Finds the first inbound audio report and the first inbound video report in the legacy array,
 * each identified by a value whose name and value match a looked-up pair, and copies named values
 * into receiverLegacyStats. Values arrive as strings and are converted with toLong or toFloat. A
 * missing value becomes 0, but a string that does not parse as a number throws
 * NumberFormatException into the caller's catch.
 */
fun parseReceiverRtcLegacyStatReport(
    rtcStatLegacyReports: Array<StatsReport>,
    stats: LivebankWebRtcConnectionLegacyStats,
    webRtcMetrics: WebRtcMetrics?,
) {
    // The interval comes from the wall clock at parse time, not from report timestamps. For
    // example, a previous stamp of 10500 ms and a current one of 12000 ms give 1.5 s.
    stats.receiverLegacyStats.receiverTimestamp = System.currentTimeMillis()
    val timeIntervalSec: Float =
        (stats.receiverLegacyStats.receiverTimestamp - stats.receiverLegacyStats.previousReceiverTimestamp) / 1000f
    // Returning before the previous timestamp is updated means a second call within the same
    // millisecond leaves the baseline and all counters untouched, and no rate is ever divided by a
    // zero interval.
    if (timeIntervalSec == 0f) return
    stats.receiverLegacyStats.previousReceiverTimestamp = stats.receiverLegacyStats.receiverTimestamp
    // The filtered lists are not used further.
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27802) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27803) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27804) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27805) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27806) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27807) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27808) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27809) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27810) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27811) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27812) }
    // Only reports of this type are searched for the audio and video streams.
    val inboundStatsLegacy = rtcStatLegacyReports.filter { it.type == StringLookup.get(27813) }
    // firstOrNull means that when several reports match, only the first in array order is used.
    // When none match, the audio block below is skipped and the stored audio fields keep their
    // values from an earlier call.
    val audioInboundStatsLegacy = inboundStatsLegacy.firstOrNull {
        it.values.find { value ->
            value.name == StringLookup.get(27814) && value.value == StringLookup.get(27816)
        } != null
    }
    // Same test with the video value. It is independent of the audio match, so one report could
    // match both only if it carried both pairs.
    val videoInboundStatsLegacy = inboundStatsLegacy.firstOrNull {
        it.values.find { value ->
            value.name == StringLookup.get(27814) && value.value == StringLookup.get(27817)
        } != null
    }

    audioInboundStatsLegacy?.let {
        stats.receiverLegacyStats.audioOutputLevel =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27820)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.audioBytesReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27819)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.audioPacketsReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27818)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.audioTotalAudioEnergy =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27821)
            }?.value?.toFloat() ?: 0f
        stats.receiverLegacyStats.apply {
            // The byte delta divided by seconds and multiplied by 0.008 gives kilobits per second
            // (8 bits per byte, 1000 per kilo), truncated by toLong. For example, 40000 more bytes
            // over 2.5 s is 16000 B/s, which gives 128 kbps. A counter smaller than the stored one
            // gives a negative rate. The previous value must be updated only after this line.
            audioBytesReceivedBitrateKbps =
                (((audioBytesReceived - previousAudioBytesReceived) / timeIntervalSec) * 0.008f).toLong()
            previousAudioBytesReceived = audioBytesReceived
        }
        // Forwards the whole audio report together with the bitrate computed just above, since it
        // runs after the apply block.
        pushMetrics(it, webRtcMetrics, stats.receiverLegacyStats.audioBytesReceivedBitrateKbps)
    }

    videoInboundStatsLegacy?.let {
        // Uses the same value names as the audio block for bytes and packets, so both media read
        // identical keys, each from its own report.
        stats.receiverLegacyStats.videoBytesReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27819)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoFramesDecoded =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27822)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoPacketsLost =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27823)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoPacketsReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27818)
            }?.value?.toLong() ?: 0L
        // A missing codec value gives an empty name, so the remaining receiver fields are still
        // read.
        stats.receiverLegacyStats.videoGoogCodecName =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27824)
            }?.value ?: ""
        stats.receiverLegacyStats.videoGoogFrameHeightReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27825)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoGoogFrameRateDecoded =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27826)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoGoogFrameRateOutput =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27827)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoGoogFrameRateReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27828)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.videoGoogFrameWidthReceived =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27829)
            }?.value?.toLong() ?: 0L
        stats.receiverLegacyStats.apply {
            // Same kilobit-per-second formula as audio, applied to the video byte counter and its
            // own previous value.
            videoBytesReceivedBitrateKbps =
                (((videoBytesReceived - previousVideoBytesReceived) / timeIntervalSec) * 0.008f).toLong()
            previousVideoBytesReceived = videoBytesReceived
            previousVideoGoogFrameRateReceived = videoGoogFrameRateReceived
            previousVideoGoogFrameRateDecoded = videoGoogFrameRateDecoded

            // The sign of the change from the bitrate stored on the previous call picks the
            // direction. For example, 900 kbps after 1200 kbps gives signum(-300.0) = -1.0, which
            // is DOWN, and an unchanged rate gives NONE. The previous bitrate is read here before
            // it is overwritten just after.
            lastDownlinkChangeType =
                when (Math.signum(
                    (videoBytesReceivedBitrateKbps - previousVideoBytesReceivedBitrateKbps).toDouble()
                )) {
                    0.00 -> LastDownlinkChangeType.NONE
                    1.00 -> LastDownlinkChangeType.UP
                    -1.00 -> LastDownlinkChangeType.DOWN
                    else -> LastDownlinkChangeType.NONE
                }
            previousVideoBytesReceivedBitrateKbps = videoBytesReceivedBitrateKbps
        }

        // Called after the downlink direction is set, with the video bitrate from this call.
        pushMetrics(it, webRtcMetrics, stats.receiverLegacyStats.videoBytesReceivedBitrateKbps)
    }

    // Both bitrates are traced even when a block was skipped, in which case that field still holds
    // its value from an earlier call.
    TraceLog.trace(
        "${StringLookup.get(27831)}${stats.receiverLegacyStats.audioBytesReceivedBitrateKbps}${StringLookup.get(27832)}${stats.receiverLegacyStats.videoBytesReceivedBitrateKbps}"
    )
    TraceLog.trace(
        "${StringLookup.get(27833)}${stats.receiverLegacyStats.videoGoogFrameRateReceived}${StringLookup.get(27834)}${stats.receiverLegacyStats.videoGoogFrameRateDecoded}${StringLookup.get(27835)}"
    )
}

/**
 * Receiver parser for the standard stats API. It builds a codec id to text map, picks the audio
 * and video stream reports and media reports by looked-up member values, and reads the first
 * connection-type report. It then derives bitrates and frame rates from the changes against the
 * previous values in receiverStats. Members come from the untyped members map and are cast to
 * exact types, so a different runtime type throws and the caller's catch ends the parse at that
 * point.
 */
fun parseReceiverRtcStatReport(
    rtcStatReports: RTCStatsReport,
    stats: LivebankWebRtcConnectionStats,
) {
    // Uses the same wall-clock interval as the legacy receiver, but with its own timestamps in
    // receiverStats.
    stats.receiverStats.receiverTimestamp = System.currentTimeMillis()
    val timeIntervalSec: Float =
        (stats.receiverStats.receiverTimestamp - stats.receiverStats.previousReceiverTimestamp) / 1000f
    // When this returns, nothing is touched, including codecList.
    if (timeIntervalSec == 0f) return
    stats.receiverStats.previousReceiverTimestamp = stats.receiverStats.receiverTimestamp

    // codecList is replaced on every parse, not merged. It maps each codec report id to two of its
    // members joined by a slash, and the first member must be a String or the cast throws. The
    // sender parser writes the same field, so the map reflects whichever parser ran last on this
    // object.
    val codecReports = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27838) }
    stats.codecList = codecReports
        .associate {
            it.id to "${it.members[StringLookup.get(27840)] as String}/${it.members[StringLookup.get(27841)]}"
        }

    val streamStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27842) }
    // Stream reports are matched by comparing one member with the audio value or the video value,
    // and the first match wins.
    val audioStreamStats =
        streamStatsList.firstOrNull { it.members[StringLookup.get(27844)] == StringLookup.get(27843) }
    val videoStreamStats =
        streamStatsList.firstOrNull { it.members[StringLookup.get(27844)] == StringLookup.get(27845) }

    audioStreamStats?.members?.let {
        // The byte counter arrives as a BigInteger. toInt keeps only its low 32 bits, so a counter
        // above Int.MAX_VALUE becomes a wrapped value.
        it[StringLookup.get(27848)]?.let { receivedBytes ->
            stats.receiverStats.audioReceivedBytes = (receivedBytes as BigInteger).toInt()
        }
        // The codec name is looked up by the stream's codec id in the map rebuilt just above,
        // which is why that map is built first.
        it[StringLookup.get(27846)]?.let { codecId ->
            stats.receiverStats.remoteAudioCodecName = stats.codecList[codecId.toString()].toString()
        }
    }
    videoStreamStats?.members?.let {
        it[StringLookup.get(27848)]?.let { receivedBytes ->
            stats.receiverStats.videoReceivedBytes = (receivedBytes as BigInteger).toInt()
        }
        it[StringLookup.get(27846)]?.let { codecId ->
            stats.receiverStats.remoteVideoCodecName = stats.codecList[codecId.toString()].toString()
        }
    }

    // The filtered lists are not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27849) }
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27850) }

    val mediaStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27851) }
    // A media report qualifies only when its kind matches and a boolean member is exactly true; a
    // missing flag or false excludes it. The sender parser selects the same report type with the
    // flag false.
    val audioMediaStats = mediaStatsList.firstOrNull {
        it.members[StringLookup.get(27853)] == StringLookup.get(27843) && (it.members[StringLookup.get(27852)] == true)
    }
    val videoMediaStats = mediaStatsList.firstOrNull {
        it.members[StringLookup.get(27853)] == StringLookup.get(27845) && (it.members[StringLookup.get(27852)] == true)
    }

    audioMediaStats?.members?.let {
        it[StringLookup.get(27854)]?.let { outputLevel ->
            stats.receiverStats.remoteAudioOutputLevel = outputLevel as Double
        }
    }
    // Frame size and frame counters are cast to Long; each member is assigned only if it is
    // present, so absent ones keep their earlier values.
    videoMediaStats?.members?.let {
        it[StringLookup.get(27856)]?.let { videoWidth ->
            stats.receiverStats.remoteVideoFrameWidth = videoWidth as Long
        }
        it[StringLookup.get(27858)]?.let { videoHeight ->
            stats.receiverStats.remoteVideoFrameHeight = videoHeight as Long
        }
        it[StringLookup.get(27859)]?.let { receivedFrames ->
            stats.receiverStats.videoReceivedFramesReceived = receivedFrames as Long
        }
        it[StringLookup.get(27860)]?.let { decodedFrames ->
            stats.receiverStats.videoReceivedFramesDecoded = decodedFrames as Long
        }
        it[StringLookup.get(27861)]?.let { droppedFrames ->
            stats.receiverStats.videoReceivedFramesDropped = droppedFrames as Long
        }
    }

    // The filtered lists are not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27862) }
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27863) }

    val connectionStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27864) }

    // Only the first report of the connection type is used. The port is cast to Int, and the
    // address and protocol to String.
    val connectionStats = connectionStatsList.firstOrNull()
    connectionStats?.members?.let {
        it[StringLookup.get(27865)]?.let { ipAddress ->
            stats.receiverStats.remoteIp = ipAddress as String
        }
        it[StringLookup.get(27866)]?.let { port ->
            stats.receiverStats.remotePort = port as Int
        }
        it[StringLookup.get(27868)]?.let { protocol ->
            stats.receiverStats.remoteProtocol = protocol as String
        }
    }

    // The filtered list is not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27869) }

    stats.receiverStats.apply {
        // Example: 25000 more bytes over 0.5 s is 50000 B/s, which gives 400 kbps. The counters
        // are Int, and the Int delta divided by the Float interval is computed in Float before
        // truncation.
        audioReceivedBytesRateBitrateKbps =
            (((audioReceivedBytes - previousAudioReceivedBytes) / timeIntervalSec) * 0.008f).toLong()
        videoReceivedBytesRateBitrateKbps =
            (((videoReceivedBytes - previousVideoReceivedBytes) / timeIntervalSec) * 0.008f).toLong()
        previousAudioReceivedBytes = audioReceivedBytes
        previousVideoReceivedBytes = videoReceivedBytes

        // Frame counters give per-second rates truncated to whole numbers; for example, 75 more
        // decoded frames over 2.5 s gives 30. The previous counters are updated only after all
        // three rates are computed.
        videoReceivedFramesReceivedRate =
            ((videoReceivedFramesReceived - previousVideoReceivedFramesReceived) / timeIntervalSec).toLong()
        videoReceivedFramesDecodedRate =
            ((videoReceivedFramesDecoded - previousVideoReceivedFramesDecoded) / timeIntervalSec).toLong()
        videoReceivedFramesDroppedRate =
            ((videoReceivedFramesDropped - previousVideoReceivedFramesDropped) / timeIntervalSec).toLong()
        previousVideoReceivedFramesReceived = videoReceivedFramesReceived
        previousVideoReceivedFramesDecoded = videoReceivedFramesDecoded
        previousVideoReceivedFramesDropped = videoReceivedFramesDropped

        // Same signum classification as the legacy receiver, comparing against the bitrate saved
        // on the previous call.
        lastDownlinkChangeType =
            when (Math.signum((videoReceivedBytesRateBitrateKbps - previousVideoReceivedBytesRateBitrateKbps).toDouble())) {
                0.00 -> LastDownlinkChangeType.NONE
                1.00 -> LastDownlinkChangeType.UP
                -1.00 -> LastDownlinkChangeType.DOWN
                else -> LastDownlinkChangeType.NONE
            }
        previousVideoReceivedBytesRateBitrateKbps = videoReceivedBytesRateBitrateKbps
    }

    // Traces the two bitrates, then the three frame rates, using the values just stored.
    TraceLog.trace(
        "${StringLookup.get(27870)}${stats.receiverStats.audioReceivedBytesRateBitrateKbps}${StringLookup.get(27871)}${stats.receiverStats.videoReceivedBytesRateBitrateKbps}"
    )
    TraceLog.trace(
        "${StringLookup.get(27872)}${stats.receiverStats.videoReceivedFramesReceivedRate}${StringLookup.get(27873)}${stats.receiverStats.videoReceivedFramesDecodedRate}${StringLookup.get(27874)}${stats.receiverStats.videoReceivedFramesDroppedRate}"
    )
}

/**
 * Like the receiver parsers, the interval is a Float in seconds. Only a repeat within the same
 * millisecond is skipped.
 */
fun parseSenderRtcLegacyStatReport(
    rtcStatLegacyReports: Array<StatsReport>,
    stats: LivebankWebRtcConnectionLegacyStats,
    webRtcMetrics: WebRtcMetrics?,
) {
    // The sender timestamps are separate from the receiver ones in the same stats object, so
    // sender and receiver calls do not shorten each other's interval.
    stats.senderLegacyStats.senderTimestamp = System.currentTimeMillis()
    val timeIntervalInSec: Float =
        (stats.senderLegacyStats.senderTimestamp - stats.senderLegacyStats.previousSenderTimestamp) / 1000f
    // Same same-millisecond guard as the receivers; sender counters stay unchanged when it
    // returns.
    if (timeIntervalInSec == 0f) return
    stats.senderLegacyStats.previousSenderTimestamp = stats.senderLegacyStats.senderTimestamp
    // The filtered lists are not used further.
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27889) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27890) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27891) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27892) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27893) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27894) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27895) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27896) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27897) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27898) }
    rtcStatLegacyReports.filter { it.type == StringLookup.get(27899) }
    val outboundStatsLegacy = rtcStatLegacyReports.filter { it.type == StringLookup.get(27900) }
    // Outbound audio and video reports are matched by a name/value pair, and only the first match
    // of each is used.
    val audioOutboundStatsLegacy = outboundStatsLegacy.firstOrNull {
        it.values.find { value ->
            value.name == StringLookup.get(27901) && value.value == StringLookup.get(27903)
        } != null
    }
    val videoOutboundStatsLegacy = outboundStatsLegacy.firstOrNull {
        it.values.find { value ->
            value.name == StringLookup.get(27901) && value.value == StringLookup.get(27904)
        } != null
    }
    // Mirrors the inbound audio block with sent-side value names: missing values read as 0, and
    // unparsable strings throw into the caller's catch.
    audioOutboundStatsLegacy?.let {
        stats.senderLegacyStats.audioInputLevel =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27907)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.audioBytesSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27906)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.audioPacketsSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27905)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.audioTotalAudioEnergy =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27908)
            }?.value?.toFloat() ?: 0f
        // With the fractional interval, 250000 bytes over an actual 1.9 s gives about 1053 kbps.
        stats.senderLegacyStats.apply {
            audioBytesSentBitrateKbps =
                (((audioBytesSent - previousAudioBytesSent) / timeIntervalInSec.toFloat()) * 0.008f).toLong()
            previousAudioBytesSent = audioBytesSent
        }
        pushMetrics(it, webRtcMetrics, stats.senderLegacyStats.audioBytesSentBitrateKbps)
    }

    // Video outbound values are read with the same lookup and defaults. The bytes and packets
    // names are shared with the audio block.
    videoOutboundStatsLegacy?.let {
        stats.senderLegacyStats.videoBytesSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27906)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.videoFramesEncoded =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27909)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.videoPacketsLost =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27910)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.videoPacketsSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27905)
            }?.value?.toLong() ?: 0L
        // A missing codec value gives an empty name.
        stats.senderLegacyStats.videoGoogCodecName =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27911)
            }?.value ?: ""
        stats.senderLegacyStats.videoGoogFrameHeightSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27912)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.videoGoogFrameRateSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27913)
            }?.value?.toLong() ?: 0L
        stats.senderLegacyStats.videoGoogFrameWidthSent =
            it.values.firstOrNull { stat ->
                stat.name == StringLookup.get(27914)
            }?.value?.toLong() ?: 0L
        // Only a bitrate is derived for sent video; no per-second frame rate or direction change
        // is computed on the sender side.
        stats.senderLegacyStats.apply {
            videoBytesSentBitrateKbps =
                (((videoBytesSent - previousVideoBytesSent) / timeIntervalInSec.toFloat()) * 0.008f).toLong()
            previousVideoBytesSent = videoBytesSent
            previousVideoGoogFrameRateSent = videoGoogFrameRateSent
        }
        // Forwards the video outbound report with the video bitrate from this call.
        pushMetrics(it, webRtcMetrics, stats.senderLegacyStats.videoBytesSentBitrateKbps)
    }

    // Logs the interval and the 0.008 factor next to both bitrates, so a traced rate can be
    // checked by hand.
    TraceLog.trace(
        "${StringLookup.get(27916)}${stats.senderLegacyStats.audioBytesSentBitrateKbps}${StringLookup.get(27917)}${stats.senderLegacyStats.videoBytesSentBitrateKbps}" +
                "${StringLookup.get(27918)}$timeIntervalInSec${StringLookup.get(27919)}${0.008f}"
    )
}

/**
 * This uses the same fractional-second interval as the legacy sender, so sub-second polls are used.
 */
fun parseSenderRtcStatReport(
    rtcStatReports: RTCStatsReport,
    stats: LivebankWebRtcConnectionStats,
) {
    // Sender parser for the standard API. It has the same structure as the receiver parser, but
    // its media reports require the boolean flag to be false, it reads the local network type, and
    // it computes only a sent frame rate.
    stats.senderStats.senderTimestamp = System.currentTimeMillis()
    val timeIntervalInSec: Float =
        (stats.senderStats.senderTimestamp - stats.senderStats.previousSenderTimestamp) / 1000f
    if (timeIntervalInSec == 0f) return
    stats.senderStats.previousSenderTimestamp = stats.senderStats.senderTimestamp

    // Rebuilds the shared codecList exactly as the receiver parser does, replacing the receiver's
    // map on the same object.
    val codecReports = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27922) }
    stats.codecList = codecReports
        .associate {
            it.id to "${it.members[StringLookup.get(27924)] as String}/${it.members[StringLookup.get(27925)]}"
        }

    val streamStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27926) }
    val audioStreamStats =
        streamStatsList.firstOrNull { it.members[StringLookup.get(27928)] == StringLookup.get(27927) }
    val videoStreamStats =
        streamStatsList.firstOrNull { it.members[StringLookup.get(27928)] == StringLookup.get(27929) }

    audioStreamStats?.members?.let {
        // Sent byte counters are BigInteger values narrowed with toInt, like the received ones.
        it[StringLookup.get(27932)]?.let { sentBytes ->
            stats.senderStats.audioSentBytes = (sentBytes as BigInteger).toInt()
        }
        it[StringLookup.get(27930)]?.let { codecId ->
            stats.senderStats.localAudioCodecName = stats.codecList[codecId.toString()].toString()
        }
    }
    videoStreamStats?.members?.let {
        it[StringLookup.get(27932)]?.let { sentBytes ->
            stats.senderStats.videoSentBytes = (sentBytes as BigInteger).toInt()
        }
        it[StringLookup.get(27930)]?.let { codecId ->
            stats.senderStats.localVideoCodecName = stats.codecList[codecId.toString()].toString()
        }
    }

    // The filtered lists are not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27933) }
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27934) }

    val mediaStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27935) }
    // Unlike the receiver, this requires the boolean flag member to be exactly false; a report
    // with the flag missing matches neither parser.
    val audioMediaStats = mediaStatsList.firstOrNull {
        it.members[StringLookup.get(27937)] == StringLookup.get(27927) && (it.members[StringLookup.get(27936)] == false)
    }
    audioMediaStats?.members?.let {
        it[StringLookup.get(27938)]?.let { outputLevel ->
            stats.senderStats.localAudioOutputLevel = outputLevel as Double
        }
    }

    // The video media report uses the same kind-and-flag test, and its width, height and sent
    // frames are cast to Long.
    val videoMediaStats = mediaStatsList.firstOrNull {
        it.members[StringLookup.get(27937)] == StringLookup.get(27929) && (it.members[StringLookup.get(27936)] == false)
    }
    videoMediaStats?.members?.let {
        it[StringLookup.get(27940)]?.let { videoWidth ->
            stats.senderStats.localVideoFrameWidth = videoWidth as Long
        }
        it[StringLookup.get(27942)]?.let { videoHeight ->
            stats.senderStats.localVideoFrameHeight = videoHeight as Long
        }
        it[StringLookup.get(27943)]?.let { sentFrames ->
            stats.senderStats.videoSentFrames = sentFrames as Long
        }
    }

    // The filtered lists are not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27944) }
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27945) }

    val connectionStatsList = rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27946) }

    // The first connection-type report again, read with the same casts plus a String network type.
    val connectionStats = connectionStatsList.firstOrNull()
    connectionStats?.members?.let {
        it[StringLookup.get(27947)]?.let { networkType ->
            stats.senderStats.localNetworkType = networkType as String
        }
        it[StringLookup.get(27948)]?.let { ipAddress ->
            stats.senderStats.localIp = ipAddress as String
        }
        it[StringLookup.get(27949)]?.let { port ->
            stats.senderStats.localPort = port as Int
        }
        it[StringLookup.get(27951)]?.let { protocol ->
            stats.senderStats.localProtocol = protocol as String
        }
    }

    // The filtered list is not used further.
    rtcStatReports.statsMap.values.filter { it.type == StringLookup.get(27952) }

    // Kept in a local so that the trace can show each intermediate step of the audio rate
    // calculation.
    val audioSentBytesDelta = stats.senderStats.audioSentBytes - stats.senderStats.previousAudioSentBytes
    stats.senderStats.apply {
        // Example: 62500 more bytes over 0.5 s is 125000 B/s, which gives 1000 kbps. The explicit
        // toFloat on the audio delta gives the same result as the implicit Int-to-Float promotion
        // used for video.
        audioSentBytesRateBitrateKbps =
            (((audioSentBytes - previousAudioSentBytes).toFloat() / timeIntervalInSec.toFloat()) * 0.008f).toLong()
        videoSentBytesRateBitrateKbps =
            (((videoSentBytes - previousVideoSentBytes) / timeIntervalInSec.toFloat()) * 0.008f).toLong()
        previousAudioSentBytes = audioSentBytes
        previousVideoSentBytes = videoSentBytes

        // The rate is truncated to whole frames per second. For example, 59
        // frames over 2 s gives 29.
        videoSentFramesRate = ((videoSentFrames - previousVideoSentFrames) / timeIntervalInSec).toLong()
        previousVideoSentFrames = videoSentFrames
    }

    // The audio delta in this message was taken before previous was set to the current value.
    TraceLog.trace(
        "${StringLookup.get(27953)}${stats.senderStats.audioSentBytesRateBitrateKbps}${StringLookup.get(27954)}${stats.senderStats.videoSentBytesRateBitrateKbps}" +
                "${StringLookup.get(27955)}$timeIntervalInSec${StringLookup.get(27956)}${0.008f}" +
                "${StringLookup.get(27957)}${audioSentBytesDelta}" +
                "${StringLookup.get(27958)}${audioSentBytesDelta.toFloat()}" +
                "${StringLookup.get(27959)}${timeIntervalInSec.toFloat() * 0.008f}" +
                "${StringLookup.get(27960)}${audioSentBytesDelta / timeIntervalInSec.toFloat() * 0.008f}" +
                "${StringLookup.get(27961)}${(audioSentBytesDelta / timeIntervalInSec.toFloat() * 0.008f).toLong()}"
    )
}

/**
 * Writes one trace line per legacy report with the stats type, direction and report type. Nothing
 * is built when TraceLog.ENABLED is false. The values array resolves to the StatsReport.Value
 * overload of asString, because Kotlin prefers the more specific receiver over the generic one.
 */
fun Array<StatsReport>.logAllStatMembers(
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    direction: String,
) {
    if (TraceLog.ENABLED) {
        forEach { statsReport ->
            val statsReportMembers = statsReport.values
            TraceLog.trace(
                "${StringLookup.get(27767)}$name${StringLookup.get(27768)}$direction${StringLookup.get(27769)}${statsReport.type}${StringLookup.get(27770)}${statsReportMembers.asString()}]"
            )
        }
    }
}

/**
 * Appends a looked-up prefix followed by each value's toString, with no separator between values.
 */
fun Array<StatsReport.Value>.asString(): String =
    buildString {
        append(StringLookup.get(27750))
        this@asString.forEach { append(it.toString()) }
    }

/**
 * Builds a multi-line block: a line separator, then the looked-up prefix with an opening bracket,
 * then each element's toString on its own line, then the prefix with a closing bracket. An empty
 * array leaves only the two bracket lines.
 */
fun <T> Array<T>.asString(): String {
    val lineSeparator = System.lineSeparator()
    val prefix = StringLookup.get(27748)
    var result = lineSeparator + prefix + "[" + lineSeparator
    for (element in this) {
        result = result + element + lineSeparator
    }
    return result + prefix + "]" + lineSeparator
}

/**
 * Standard-API counterpart of the legacy logger. It is gated on TraceLog.ENABLED but writes
 * through Timber.d, one line per stats entry, listing member keys and member values as two
 * separate collections.
 */
fun logAllStatMembers(
    rtcStatsReport: RTCStatsReport,
    name: LivebankWebRtcConnectionStatsProvider.WebrtcConnectionStatsType,
    direction: String,
) {
    if (TraceLog.ENABLED) {
        rtcStatsReport.statsMap.forEach { (_, statsReport: RTCStats) ->
            val statsReportMembers = statsReport.members
            Timber.d(
                "${StringLookup.get(27759)}$name${StringLookup.get(27760)}$direction${StringLookup.get(27761)}${statsReport.type}" +
                        "${StringLookup.get(27762)}${statsReportMembers.keys}${StringLookup.get(27763)}${statsReportMembers.values}]"
            )
        }
    }
}

/**
 * Builds a flat map from every name/value of a legacy report, then adds the report id, the type
 * and the given speed under looked-up keys. Because these three are put last, they replace any
 * report value with the same name. All four legacy blocks call it, with audio or video, inbound or
 * outbound reports.
 */
fun pushMetrics(
    inboundAudioStatsLegacy: StatsReport,
    webRtcMetrics: WebRtcMetrics?,
    currentSpeed: Long,
) {
    // With a null webRtcMetrics, the safe call skips push entirely and the map argument is never
    // built.
    webRtcMetrics?.push(
        mutableMapOf<String, Any>().apply {
            // If a report repeats a value name, the later entry overwrites the earlier one in the
            // map.
            inboundAudioStatsLegacy.values.forEach { put(it.name, it.value) }
            put(StringLookup.get(27965), inboundAudioStatsLegacy.id)
            put(StringLookup.get(27967), inboundAudioStatsLegacy.type)
            put(StringLookup.get(27968), currentSpeed)
        }
    )
}
