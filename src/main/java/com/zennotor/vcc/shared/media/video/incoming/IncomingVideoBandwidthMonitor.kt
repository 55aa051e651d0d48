/*
 * Contract for a component that takes in incoming-video events and lifecycle callbacks and reports
 * downlink bandwidth changes to registered listeners. These events include samples received,
 * decoded and drawn, stream state changes, probing and bit-rate reports. Callers invoke initialize
 * once and then feed these notifications. Listeners added through addDownlinkChangeListener are
 * told about each new target.
 */
package com.zennotor.vcc.shared.media.video.incoming

import com.zennotor.util.Action2
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType

interface IncomingVideoBandwidthMonitor : LifecycleAppStateListener {

  fun initialize()

  fun restart()

  fun isRapidAdaptation(): Boolean

  /**
   * Each listener gets the new bandwidth as an Int and the type of the last change, which may be
   * null.
   */
  fun addDownlinkChangeListener(listener: Action2<Int, LastDownlinkChangeType?>)

  fun notifyVideoBitRateChange(bitRate: Long)

  fun notifyInsufficientBandwidthAvailable(insufficientBandwidthAvailable: InsufficientBandwidthAvailableDTO)

  fun notifySampleReceived(sample: MediaSample)

  fun notifySampleDrawn()

  fun notifyProbingStarted(sampleCount: Int, sampleIntervalMs: Int)

  fun notifyProbingSampleReceived(sample: MediaSample)

  fun notifyProbingFinished(bitRate: Int)

  fun notifyStreamStateChanged(streamStateChanged: StreamStateChangedDTO)

  fun notifyStreamStarted(startOfStream: StartOfStreamDTO)

  fun notifyEndOfStream(endOfStream: EndOfStreamDTO)

  fun notifyStreamEncodingParamsChanged(encodingParams: EncodingParamsChangedDTO)

  fun notifySampleDecoded()

  fun notifyTick()

  /**
   * Stops monitoring regardless of stream state.
   */
  fun forceStop()

}
