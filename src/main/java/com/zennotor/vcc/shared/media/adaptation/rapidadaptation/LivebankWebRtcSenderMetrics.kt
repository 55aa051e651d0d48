/*
 * Injectable singleton that inherits timestamped histogram storage as sender-side metrics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton

@Singleton
class LivebankWebRtcSenderMetrics @Inject constructor() : LivebankWebRtcMetrics(), WebRtcSenderMetrics
