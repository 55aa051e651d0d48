/*
 * Receives an incoming channel's control frames and content samples and drives a stream player
 * from them. The init block registers two channel callbacks. Control frames are decoded into
 * start-of-stream, encoding-change, state-change or end-of-stream messages, each of which updates
 * the tracked state, reconfigures or starts, pauses or stops the player, notifies registered
 * listeners and finally informs the optional bandwidth monitor. Content samples are dropped when
 * configuration disables processing for the channel's content type; otherwise they go to the
 * player or, while probing with a monitor set, to the monitor. Listeners are held in per-event
 * lists and called in the order they were added.
 */
package com.zennotor.vcc.shared.media

import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.serializationstream.ReadableStream
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.DisableProcessingOption
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.controlframes.ControlFrame
import com.zennotor.vcc.shared.media.controlframes.ControlFrame.MessageTypes
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import strings.StringLookup
import java.util.LinkedList

open class IncomingMediaStreamHandler(
    private val channel: IChannel,
    private val player: IStreamPlayer,
    var dataSerializer: DataContractSerializer,
    private val mediaConfiguration: IMediaConfiguration
) {
    /**
     * While true and a monitor is set, content samples go to the monitor instead of the player.
     */
    private var isProbing = false

    /**
     * Optional; each handler checks it for null before notifying, so it can stay unset.
     */
    private var monitor: IncomingVideoBandwidthMonitor? = null

    private val startOfStreamListeners: MutableList<Action0> = LinkedList()
    private val endOfStreamListeners: MutableList<Action0> = LinkedList()
    private val streamStateChangeListeners: MutableList<Action1<StreamState>> = LinkedList()

    open fun addEndOfStreamListener(action: Action0) {
        endOfStreamListeners.add(action)
    }

    open fun addInsufficientBandwidthAvailableForStreamListener(action: Action0) {
        insufficientBandwidthAvailableListeners.add(action)
    }

    open fun addStartOfStreamListener(action: Action0) {
        startOfStreamListeners.add(action)
    }

    open fun addStreamStateChangedListener(action: Action1<StreamState>) {
        streamStateChangeListeners.add(action)
    }

    /**
     * Declared above the init block, so, like the other lists, it is already initialized when init
     * runs.
     */
    private val insufficientBandwidthAvailableListeners: MutableList<Action0> = LinkedList()

    /**
     * Starts as Stopped until a start-of-stream or state-change frame arrives.
     */
    private var streamState = StreamState.Stopped

    /**
     * Calls an open method during construction, so a subclass override runs before that subclass's
     * own property initializers.
     */
    init {
        this.initializeMediaDataReadyHandler()
    }

    private fun handleEncodingParamsChanged(dto: EncodingParamsChangedDTO) {
        Timber.i(StringLookup.get(3553), dto.toString())
        // The player is reconfigured before the monitor hears of the change.
        player.configure(dto.encodingParams)
        if (monitor != null) {
            monitor!!.notifyStreamEncodingParamsChanged(dto)
        }
    }

    /**
     * Order: state becomes Stopped, the player stops, listeners are told, and only then is the
     * monitor notified.
     */
    private fun handleEndOfStream(dto: EndOfStreamDTO) {
        Timber.i(StringLookup.get(3554), dto.toString())
        streamState = StreamState.Stopped
        player.stop()
        notifyEndOfStreamListeners()
        if (monitor != null) {
            monitor!!.notifyEndOfStream(dto)
        }
    }

    private fun handleStartOfStream(dto: StartOfStreamDTO) {
        Timber.i(StringLookup.get(3555), dto)
        streamState = StreamState.Streaming
        // Configure precedes start so the player begins with the encoding params carried in the
        // message.
        player.configure(dto.encodingParams)
        player.start()
        notifyStartOfStreamListeners()
        if (monitor != null) {
            monitor!!.notifyStreamStarted(dto)
        }
    }

    private fun handleStreamStateChanged(dto: StreamStateChangedDTO) {
        Timber.i(StringLookup.get(3556), channel, player, dto.toString())

        // The received state is taken as is. Streaming, Paused and Stopped map to start, pause and
        // stop; any other value leaves the player untouched but is still reported to listeners and
        // the monitor.
        streamState = dto.state

        //Update player state
        when (streamState) {
            StreamState.Streaming -> player.start()
            StreamState.Paused -> player.pause()
            StreamState.Stopped -> player.stop()
            else -> {}
        }


        //Notify all listener of stream state change
        notifyStreamStateChangeListeners(streamState)

        if (monitor != null) {
            monitor!!.notifyStreamStateChanged(dto)
        }
    }

    private fun notifyEndOfStreamListeners() {
        Timber.i(StringLookup.get(3563))
        // Calls each end-of-stream listener by index in registration order.
        for (i in 0 until endOfStreamListeners.size) {
            endOfStreamListeners[i].call()
        }
    }

    private fun notifyStartOfStreamListeners() {
        Timber.i(StringLookup.get(3564))
        for (listener in startOfStreamListeners) {
            listener.call()
        }
    }

    private fun notifyStreamStateChangeListeners(state: StreamState) {
        Timber.i(StringLookup.get(3565), state.toString())
        for (listener in streamStateChangeListeners) {
            listener.call(state)
        }
    }

    private fun onContentDataReady(sample: MediaSample) {
        TraceLog.trace(
            StringLookup.get(3567),
            channel.contentType,
            sample.ticksSinceZeroHour
        )

        // A sample is dropped when its channel's type is disabled, e.g. Video content with option
        // Video or Both; Audio content with option Video passes through.
        val avProcessingDisabled = mediaConfiguration.isAvProcessingDisabled

        if ((channel.contentType === TransmissionContentTypes.Video
                    && (avProcessingDisabled === DisableProcessingOption.Video || avProcessingDisabled === DisableProcessingOption.Both))
            || (channel.contentType === TransmissionContentTypes.Audio
                    && (avProcessingDisabled === DisableProcessingOption.Audio || avProcessingDisabled === DisableProcessingOption.Both))
        ) {
            return
        }

        // Probing samples are diverted only when a monitor exists; otherwise they still reach the
        // player.
        if (isProbing && monitor != null) {
            monitor!!.notifyProbingSampleReceived(sample)
        } else {
            player.newSample(sample)
        }
    }

    private fun onControlDataReady(stream: ReadableStream) {
        Timber.i(StringLookup.get(3568), channel.contentType)

        // Decodes the frame header and payload from the stream with the current dataSerializer;
        // replacing that property affects later frames.
        val frame = ControlFrame(stream, dataSerializer)

        Timber.i(StringLookup.get(3569), frame.type, channel.contentType)
        // Used as the log format for both the ignored and the unknown frame types below.
        val NA = StringLookup.get(3570)

        when (frame.type) {
            MessageTypes.StartOfStream -> {
                val message = frame.GetMessage(
                    StartOfStreamDTO::class.java
                ) as StartOfStreamDTO
                handleStartOfStream(message)
            }

            MessageTypes.EncodingParamsChanged -> {
                val message = frame.GetMessage(
                    EncodingParamsChangedDTO::class.java
                ) as EncodingParamsChangedDTO
                handleEncodingParamsChanged(message)
            }

            MessageTypes.StreamStateChanged -> {
                val message = frame.GetMessage(
                    StreamStateChangedDTO::class.java
                ) as StreamStateChangedDTO
                handleStreamStateChanged(message)
            }

            MessageTypes.EndOfStream -> {
                val message = frame.GetMessage(
                    EndOfStreamDTO::class.java
                ) as EndOfStreamDTO
                handleEndOfStream(message)
            }

            // This type is only logged; no state, player call or listener is triggered, including
            // the insufficient-bandwidth listeners.
            MessageTypes.InsufficientBandwidthAvailable -> {
                //Now we don't handle the InsufficientBandwidthAvailable message
                Timber.i(NA, frame.type)
            }

            else -> {
                // Unrecognized frame types are logged as errors and otherwise ignored.
                Timber.e(NA, frame.type)
            }
        }
    }

    /**
     * Installs one callback for control frames and one for content samples; both feed the private
     * handlers above.
     */
    protected open fun initializeMediaDataReadyHandler() {
        channel.initializeMediaDataReadyHandler({ stream: ReadableStream ->
            onControlDataReady(
                stream
            )
        }, { sample: MediaSample ->
            Timber.v(
                StringLookup.get(3562), sample.ticksSinceZeroHour,
                sample.transmissionContentTypes
            )
            onContentDataReady(sample)
        })
    }

    open fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
        this.monitor = monitor
        // Despite the nullable parameter, null throws NullPointerException here, after the field
        // has already been set to null.
        player.setMonitor(monitor!!)
    }

    open fun startPublishing() {
        Timber.i(StringLookup.get(3580))
        // Delegates to the channel; this handler does not change its own state here.
        channel.startPublishing()
    }
}
