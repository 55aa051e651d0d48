/*
 * Sender-side metrics type; it adds nothing beyond WebRtcMetrics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

interface WebRtcSenderMetrics : WebRtcMetrics {
}
