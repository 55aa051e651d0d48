/*
 * Decodes incoming encoded audio samples, plays them through an Android AudioTrack in streaming
 * mode and reports the playback position to the video synchronization logic. configure creates the
 * decoder. startImpl, when no phone call is in progress, either builds the AudioTrack from the
 * decoder's PCM format or resumes the existing one. newSample drops samples that arrive while
 * stopped or that are older than the buffer length. It decodes the rest and holds them until they
 * cover the buffer length, then flushes them and starts playback; later samples go straight to the
 * track. Decode buffers are pooled and reused, and stopImpl and close release both the decoder and
 * the track.
 */
package com.zennotor.vcc.shared.media.audio

import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import zq.StringLookup
import java.util.ArrayList
import java.util.LinkedList

/**
 * Default implementation of IAudioPlayer, it uses Android OS classes for playing audio stream
 */
class AudioPlayer(
    private val audioManager: AudioManager,
    private val audioDecoderFactory: IAudioDecoderFactory,
    private val mediaBufferingConfiguration: IMediaBufferingConfiguration,
    private val timeProvider: ITimeProvider,
    videoSynchronizationLogic: IVideoSynchronizationLogic
) : BaseAudioPlayer(videoSynchronizationLogic) {

    /**
     * Created in startImpl only when a decoder is configured, and set back to null by release.
     */
    private var audioTrack: AudioTrack? = null

    /**
     * Buffer is filled with the first decoded frames. When buffer is filled flush the buffer samples to Audio track
     * For the rest samples write directly to the Audio track
     */
    private var isInitialBufferFilled = false
    /**
     * Assigned a fresh list when startImpl leaves Stopped; newSample and the resume path use it
     * with !!, so they rely on that start having happened.
     */
    private var initialBuffer: MutableList<AudioSample>? = null
    /**
     * Summed sample durations in ticks, compared against bufferLengthMs * 10000, so one
     * millisecond is 10,000 ticks.
     */
    private var initialBufferLengthTicks: Long = 0
    private var audioDecoder: IAudioDecoder? = null
    /**
     * Assigned in startImpl from the decoder's output format; writePcmBytes reads
     * samplesPerSecond, so writing before the first start throws.
     */
    private lateinit var settings: PcmAudioSettings
    /**
     * Pool of reusable decode buffers: decodedSampleBuffer takes from the front and
     * recycleDecodedSampleBuffer appends after a write.
     */
    private var decodedSamplesBuffer: MutableList<ShortArray> = LinkedList()
    private var decodedSamplesBufferCounter = 0
    /**
     * isAudioMuted treats 0 as muted; the value starts at 0 and is replaced in startImpl by
     * updateVolumeInScale.
     */
    private var volumeInScale = 0
    private var AndroidStreamType = AudioManager.STREAM_VOICE_CALL
    /**
     * Shorts written since the last start, compared with playbackHeadPosition to estimate how much
     * audio is still queued.
     */
    private var totalShortsWrote = 0

    /**
     * Drives the AudioTrack buffer size, the initial-buffer threshold and the too-old cutoff; for
     * example, 300 + 200 gives 500 ms, which is 5,000,000 ticks.
     */
    private val bufferLengthMs: Int
        get() = mediaBufferingConfiguration.mediaBuffersLengthTcpMilliseconds + mediaBufferingConfiguration.additionalBufferingTimeMilliseconds

    /**
     * Allocates a new 3200-short array only when the pool is empty; the counter logs how many
     * arrays have been allocated in total.
     */
    private val decodedSampleBuffer: ShortArray
        get() {
            if (decodedSamplesBuffer.size == 0) {
                decodedSamplesBuffer.add(ShortArray(3200))
                decodedSamplesBufferCounter++
                Timber.d(StringLookup.get(29783), decodedSamplesBufferCounter)
            }

            return decodedSamplesBuffer.removeAt(0)
        }

    private val isAudioMuted: Boolean
        get() = volumeInScale == 0

    /**
     * Pauses the track, then flushes it 250 ms later on the main looper, discarding the queued
     * PCM; errors are logged rather than thrown.
     */
    override fun pauseImpl() {
        Timber.i(StringLookup.get(29794))

        try {
            audioTrack?.run {
                pause()
                Handler(Looper.getMainLooper()).postDelayed(this::flush, 250)
            }
        } catch (e: Exception) {
            Timber.e(e, StringLookup.get(29795))
        }
    }

    override fun startImpl() {
        Timber.d(StringLookup.get(29798))

        super.startImpl()

        // Start immediately only when no phone call is in progress, otherwise just wait for phone call status
        if (clientPhoneCallStatusValue == ClientPhoneCallStatus.PhoneCallEnded) {
            // From Stopped, a new track is built only if configure has supplied a decoder;
            // otherwise the state stays Stopped. Any other state resumes the existing track and
            // throws if it or initialBuffer is missing.
            when (state) {
                StreamState.Stopped -> {
                    Timber.d(StringLookup.get(29799))

                    audioDecoder?.let {
                        settings = it.outputPcmFormat
                        // Sizes the track buffer for bufferLengthMs of PCM in the decoder's
                        // format.
                        val bufferSizeInBytes = settings.getBufferLengthBytesFromSampleDuration(bufferLengthMs)
                        audioTrack = AudioTrack(
                                AndroidStreamType,
                                settings.samplesPerSecond,
                                settings.channelsAudioFormat,
                                settings.bitsPerSampleAudioFormat,
                                bufferSizeInBytes,
                                AudioTrack.MODE_STREAM)
                        updateVolumeInScale()
                        initialBuffer = ArrayList()

                        setState(StreamState.Streaming)
                    }
                }
                else -> {
                    Timber.d(StringLookup.get(29802))

                    // Partially collected samples are discarded before resuming.
                    initialBuffer!!.clear()
                    audioTrack!!.play()

                    setState(StreamState.Streaming)
                }
            }

            // Restarts the queued-sample count used in writePcmBytes.
            totalShortsWrote = 0
        }
    }

    override fun stopImpl() {
        Timber.i(StringLookup.get(29803))

        super.stopImpl()

        // The next start buffers again from empty; release also drops the decoder, so configure is
        // needed before another start can build a track.
        isInitialBufferFilled = false
        initialBufferLengthTicks = 0
        release()
    }

    override fun close() {
        release()
    }

    override fun configure(encodingParams: EncodingParamsDTO) {
        Timber.i(StringLookup.get(29787), encodingParams)
        // Must run before a start from Stopped, which reads this decoder's output format.
        audioDecoder = audioDecoderFactory.createDecoder(encodingParams)
    }

    override fun newSample(mediaSample: MediaSample) {

        val state = state
        if (state == StreamState.Stopped) {
            Timber.w(StringLookup.get(29788), state, mediaSample!!.ticksSinceZeroHour, timeProvider.getTicksSinceZeroHour())
            return
        }

        // Late samples are dropped rather than queued behind fresher audio.
        if (isSampleTooOld(mediaSample)) {
            Timber.w(StringLookup.get(29789), mediaSample!!.ticksSinceZeroHour, timeProvider.getTicksSinceZeroHour())
            return
        }

        try {
            val frame = AudioFrame(mediaSample!!.data)
            val encoded = frame.byteBuffer.internalArrayView
            // Each sample holds a pooled buffer until writePcmBytes returns it, so samples waiting
            // in the initial buffer keep theirs until the flush.
            val decodedBuffer = decodedSampleBuffer

            audioDecoder!!.decode(encoded.array, encoded.offset, encoded.count, decodedBuffer)

            val preparedSample = AudioSample(frame.startTime, mediaSample.ticksSinceZeroHour, frame.duration, decodedBuffer)
            TraceLog.trace(StringLookup.get(29790), frame.startTime, mediaSample.ticksSinceZeroHour, frame.duration)

            if (!isInitialBufferFilled) {
                initialBuffer!!.add(preparedSample)
                initialBufferLengthTicks += preparedSample.duration

                // For example, with 20 ms frames (200,000 ticks) and a 500 ms buffer, playback
                // starts on the 25th frame.
                if (initialBufferLengthTicks >= bufferLengthMs * 10000) {
                    Timber.d(StringLookup.get(29791))
                    isInitialBufferFilled = true
                    feedInitialBuffer()

                    audioTrack!!.play()
                }

                return
            }

            feedNewAudioSample(preparedSample)
        } catch (e: Exception) {
            // A failure while streaming is rethrown as VccSystemException; if a stop happened
            // meanwhile, it is only logged.
            if (this.state != StreamState.Stopped) throw VccSystemException(StringLookup.get(29793), e)

            Timber.w(StringLookup.get(29792))
        }

    }

    /**
     * For example, with a 500 ms buffer (5,000,000 ticks), a sample stamped 1,000,000 is dropped
     * once the current time passes 6,000,000.
     */
    private fun isSampleTooOld(sample: MediaSample?): Boolean {
        val ticksNow = timeProvider.ticksSinceZeroHour
        val ticksToDropTooOldSample = bufferLengthMs * 10000

        // Check if sample is too old
        return ticksNow > sample!!.ticksSinceZeroHour + ticksToDropTooOldSample
    }

    override fun setState(streamState: StreamState) {
        super.setState(streamState)
        // The sync logic sees every state change that the base class records.
        videoSynchronizationLogic?.setAudioStreamState(streamState)
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor) {
    }

    /**
     * Calling it again does nothing more, since both fields are null after the first call.
     */
    private fun release() {
        audioDecoder?.dispose()
        audioDecoder = null

        audioTrack?.run {
            stop()
            release()
            audioTrack = null
        }
    }

    private fun feedInitialBuffer() {
        initialBuffer!!.forEach(this::writePcmBytes)
        initialBuffer!!.clear()
        Timber.d(StringLookup.get(29781))
    }

    private fun feedNewAudioSample(preparedSample: AudioSample) {
        writePcmBytes(preparedSample)
        TraceLog.trace(StringLookup.get(29782), preparedSample.data.size)
    }

    private fun muteSample(data: ShortArray) {
        data.fill(0.toShort())
    }

    /**
     * Muting zeroes the pooled buffer in place before it is written.
     */
    private fun writePcmBytes(audioSample: AudioSample) {
        val data = audioSample.data

        if (isAudioMuted)
            muteSample(data)

        // blocking call
        audioTrack!!.write(data, 0, data.size)
        totalShortsWrote += data.size

        // Waiting for samples to be played, updating sync media time
        val samplesToBePlayed = totalShortsWrote - audioTrack!!.playbackHeadPosition
        // Despite its name, the value is in ticks, matching audioSample.startTime.
        val audioSampleDurationMs = 1000L * 10000L * samplesToBePlayed / settings.samplesPerSecond
        videoSynchronizationLogic.setCurrentAudioTicks(audioSample.startTime - audioSampleDurationMs)

        recycleDecodedSampleBuffer(data)
    }

    private fun updateVolumeInScale() {
        val currentVolume = audioManager.getStreamVolume(AndroidStreamType)
        val maxVolume = audioManager.getStreamMaxVolume(AndroidStreamType)

        // For example, volume 5 of 15 gives 3.0 and a scale of 4; zero volume gives 1 and full
        // volume gives 10.
        val linearScale = currentVolume.toFloat() / maxVolume * 9

        volumeInScale = (1 + linearScale).toInt()
    }

    private fun recycleDecodedSampleBuffer(buffer: ShortArray) {
        decodedSamplesBuffer.add(buffer)
    }
}
