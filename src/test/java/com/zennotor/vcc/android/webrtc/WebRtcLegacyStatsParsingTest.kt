/*
 * Builds legacy WebRTC StatsReport arrays by hand and feeds them to
 * parseReceiverRtcLegacyStatReport or parseSenderRtcLegacyStatReport. The report type and key
 * names come from StringLookup. A LivebankWebRtcConnectionLegacyStats object collects the results.
 * Each test first backdates the stored previous timestamp so the poll interval is known. It then
 * reads back the bitrate in kbps, the downlink change direction and the codec name.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionLegacyStats
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.StatsReport
import strings.StringLookup

/** Receiver bitrate and downlink change from the legacy WebRTC stats reports. */
@RunWith(RobolectricTestRunner::class)
class WebRtcLegacyStatsParsingTest {
    /**
     * One inbound video report whose byte counter is bytes; its codec value is "VP8" so the tests
     * can check that it is picked up.
     */
    private fun videoInbound(bytes: Long) = arrayOf(
        StatsReport("ssrc_1", StringLookup.get(27813), 0.0, arrayOf(
            StatsReport.Value(StringLookup.get(27814), StringLookup.get(27817)),
            StatsReport.Value(StringLookup.get(27819), bytes.toString()),
            StatsReport.Value(StringLookup.get(27824), "VP8")
        ))
    )

    /** Parses one report as if the previous one came [elapsedMillis] ago. */
    private fun LivebankWebRtcConnectionLegacyStats.parseAfter(elapsedMillis: Long, bytes: Long) {
        // Backdating the previous timestamp instead of sleeping fixes the interval at
        // elapsedMillis plus the few milliseconds until parsing reads the clock.
        receiverLegacyStats.previousReceiverTimestamp = System.currentTimeMillis() - elapsedMillis
        parseReceiverRtcLegacyStatReport(videoInbound(bytes), this, null)
    }

    @Test
    fun bitrateIsTheByteDeltaInKilobitsPerSecondAndItsSignIsTheDownlinkChange() {
        val stats = LivebankWebRtcConnectionLegacyStats()

        // 125,000 bytes over 1000 ms is 125,000 × 8 / 1000 = 1000 kbps; the extra milliseconds can
        // only lower it, hence the range 990 to 1000.
        stats.parseAfter(1000, 125_000)
        val first = stats.videoReceivedBytesRateBitrateKbps
        assertTrue("about 1000 kbps, was $first", first in 990..1000)
        // On a fresh stats object the bitrate rises from nothing, so the change is UP.
        assertEquals(LastDownlinkChangeType.UP, stats.lastDownlinkChangeType)
        assertEquals("VP8", stats.remoteVideoCodecName)

        // The counter grows by only 62,500 bytes in the next second, about 500 kbps, so the
        // bitrate falls and the change is DOWN.
        stats.parseAfter(1000, 125_000 + 62_500)
        assertTrue(stats.videoReceivedBytesRateBitrateKbps < first)
        assertEquals(LastDownlinkChangeType.DOWN, stats.lastDownlinkChangeType)
    }

    @Test
    fun aVideoReportWithoutACodecNameStillGivesTheBitrate() {
        val stats = LivebankWebRtcConnectionLegacyStats()
        val report = videoInbound(125_000)[0]
        // Keeping only the first two values drops the codec entry, while the id and type stay
        // those of the full report.
        val withoutCodec = arrayOf(StatsReport(report.id, report.type, 0.0, report.values.copyOfRange(0, 2)))
        stats.receiverLegacyStats.previousReceiverTimestamp = System.currentTimeMillis() - 1000
        parseReceiverRtcLegacyStatReport(withoutCodec, stats, null)

        val kbps = stats.videoReceivedBytesRateBitrateKbps
        assertTrue("about 1000 kbps, was $kbps", kbps in 990..1000)
    }

    @Test
    fun theSentBitrateUsesTheFractionalPollInterval() {
        val stats = LivebankWebRtcConnectionLegacyStats()
        // An outbound video report built like videoInbound, with its own StringLookup keys and a
        // byte count of 187,500.
        val videoOutbound = StatsReport("ssrc_2", StringLookup.get(27900), 0.0, arrayOf(
            StatsReport.Value(StringLookup.get(27901), StringLookup.get(27904)),
            StatsReport.Value(StringLookup.get(27906), "187500"),
            StatsReport.Value(StringLookup.get(27911), "VP8")
        ))
        stats.senderLegacyStats.previousSenderTimestamp = System.currentTimeMillis() - 1500
        parseSenderRtcLegacyStatReport(arrayOf(videoOutbound), stats, null)

        // 187500 bytes over 1.5 s is 1000 kbps, not 1500 as over a whole second.
        val kbps = stats.senderLegacyStats.videoBytesSentBitrateKbps
        assertTrue("about 1000 kbps, was $kbps", kbps in 990..1000)
    }
}
