/*
 * Process-wide mutable settings for incoming video bandwidth adaptation: the on/off switch, a
 * speed-test result, frame-rate thresholds, step sizes and kbps bounds.
 */
package com.zennotor.vcc.shared.media.video.incoming

object ApplicationConfiguration {
  var httpAvTunnelingAddress: String? = null

  /**
   * A value of zero or less makes the monitor start from a fixed target rather than from a share
   * of this result.
   */
  var rapidAdaptationNetworkSpeedTestResult: Long = 0

  /**
   * The monitor reads this once, when it is constructed.
   */
  var enableBandwidthRapidAdaptation: Boolean = true

  var rapidAdaptationUpDrawnFpsThreshold: Float = 14.5f
  var rapidAdaptationUpReceivedFpsThreshold: Float = 14.5f
  var rapidAdaptationDownDrawnFpsThreshold: Float = 12.5f
  var rapidAdaptationDownReceivedFpsThreshold: Float = 9.5f
  var rapidAdaptationUpStepKbps: Long = 10
  var rapidAdaptationDrawnDownStepKbps: Long = 10
  var rapidAdaptationReceivedDownStepKbps: Long = 50
  var rapidAdaptationMaxBwKbps: Long = 600
  var rapidAdaptationMinBwKbps: Long = 50
}
