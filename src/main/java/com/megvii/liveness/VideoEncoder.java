/*
 * Sets up and tears down a MediaCodec video encoder for a VideoRecorder. prepare picks a codec
 * through a chain of named and default encoders, chooses a YUV 4:2:0 color format and derives the
 * bitrate from the frame size and recorder speed. In screen mode it feeds the encoder from a
 * virtual display surface before starting it. release undoes this in a fixed order: input surface,
 * a handshake on the sync token, a listener notice, codec stop, and then the shared muxer, which
 * is stopped only when its last writer leaves.
 */
package com.megvii.liveness;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.view.Surface;

import java.io.IOException;

import strings2.StringDecoder;

public class VideoEncoder extends MediaEncoder {
    public VideoRecorder source;
    /**
     * Recorder speed, copied at construction; prepare uses it to scale the bitrate.
     */
    public float scale = 1.0f;
    public SyncToken syncLock;
    public Surface outputSurface;
    public MediaProjection projection = null;
    public int densityDpi;

    public VideoEncoder(VideoRecorder recorder, MediaProjection projection, MediaEncoderListener listener, int outw, int outh, int rotation) {
        super(recorder, listener);
        this.source = recorder;
        this.scale = recorder.getSpeed();
        this.width = outw;
        this.height = outh;
        // Holds one YUV 4:2:0 frame at 12 bits per pixel; for example, 640x480 gives 640*480*3/2 =
        // 460800 bytes.
        this.inputFrame = new byte[this.width * this.height * 3 / 2];
        this.syncLock = SyncToken.create(StringDecoder.decode(17269));
    }


    public VideoEncoder(VideoRecorder recorder, MediaEncoderListener listener, int outw, int outh) {
        this(recorder, null, listener, outw, outh, 0);
    }


    public static final int selectColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        int result = 0;
        final MediaCodecInfo.CodecCapabilities caps;

        try {
            // Priority is raised only around the capabilities query. It is then set to normal, not
            // restored to the thread's earlier priority.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            caps = codecInfo.getCapabilitiesForType(mimeType);
        } finally {
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        }
        int colorFormat;
        // Returns the first accepted format in the codec's own order, or 0 if the codec lists none
        // of them. For example, a list of 2135033992, 21, 19 yields 21.
        for (int i = 0; i < caps.colorFormats.length; i++) {
            colorFormat = caps.colorFormats[i];
            // YUV420 planar, semi-planar or packed semi-planar
            if (colorFormat == 19 || colorFormat == 21 || colorFormat == 2130706688) {
                if (result == 0)
                    result = colorFormat;
                break;
            }
        }

        return result;
    }

    @Override
    public void prepare() throws IOException {
        // Track state is reset so that a repeated prepare starts fresh.
        this.trackIndex = -1;
        this.endOfStream = false;
        this.formatAdded = false;

        final String VIDEO_MIME = StringDecoder.decode(17270);

        MediaFormat format = null;
        int bit_rate;

        try {
            // The first named codec is kept only if uiState.firstCodecSupported is set; otherwise
            // it is released and the default encoder for the type is used. Any throwable moves on
            // to the second named codec under the same rule, and a second throwable falls back to
            // the default encoder.
            this.codec = MediaCodec.createByCodecName(StringDecoder.decode(17271));
            if (codec == null)
                return;

            if (!SdkCore.InstanceHolder.instance.uiState.firstCodecSupported)
                this.codec.release();
            this.codec = SdkCore.InstanceHolder.instance.uiState.firstCodecSupported
                    ? this.codec
                    : MediaCodec.createEncoderByType(VIDEO_MIME);

            this.colorFormat = selectColorFormat(this.codec.getCodecInfo(), VIDEO_MIME);
        } catch (final Throwable t) {
            try {

                this.codec = MediaCodec.createByCodecName(StringDecoder.decode(17272));
                if (codec == null)
                    return;

                if (!SdkCore.InstanceHolder.instance.uiState.secondCodecSupported)
                    this.codec.release();
                this.codec = SdkCore.InstanceHolder.instance.uiState.secondCodecSupported
                        ? this.codec
                        : MediaCodec.createEncoderByType(VIDEO_MIME);

                this.colorFormat = selectColorFormat(this.codec.getCodecInfo(), VIDEO_MIME);
            } catch (final Throwable t2) {

                this.codec = MediaCodec.createEncoderByType(VIDEO_MIME);
                if (codec == null)
                    return;

                this.colorFormat = selectColorFormat(this.codec.getCodecInfo(), VIDEO_MIME);
            }
        }

        format = MediaFormat.createVideoFormat(VIDEO_MIME, this.width, this.height);

        format.setInteger(StringDecoder.decode(17273), this.colorFormat);
        // The product is truncated to int before halving. For example, a factor of 1.0, 640x480
        // and a scale of 1.0 give 25*307200 = 7680000, then 3840000.
        bit_rate = (int) (ContextUtils.getConfig(SdkCore.InstanceHolder.instance.context).bitrateFactor * 25.0F * this.width * this.height * this.scale) / 2;
        format.setInteger(StringDecoder.decode(17274), bit_rate);
        format.setInteger(StringDecoder.decode(17275), 25);
        format.setInteger(StringDecoder.decode(17276), 10);

        // configure must come before createInputSurface and start, as MediaCodec requires.
        this.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        if (this.source.mode == RecordMode.Screen) {
            try {
                // A failed surface creation is printed and leaves outputSurface null.
                outputSurface = codec.createInputSurface();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a projection no virtual display is created here.
            if (projection != null)
                projection.createVirtualDisplay(StringDecoder.decode(17277), this.width, this.height, this.densityDpi, 16, outputSurface, null, null);
        }


        this.codec.start();

        // The listener hears onStop once the codec has started, and its exceptions are ignored.
        if (this.listener != null) {
            try {
                this.listener.onStop(this);
            } catch (final Exception e) {
            }
        }
    }


    @Override
    public void release() {
        // The input surface is released first.
        if (this.outputSurface != null) {
            this.outputSurface.release();
            this.outputSurface = null;
        }

        if (this.syncLock != null) {
            synchronized (this.syncLock.lock) {
                // The token is marked released and waiters are woken, then this thread waits on
                // the same lock until another thread notifies it or it is interrupted. A token
                // already marked released skips the wait.
                if (!this.syncLock.released) {
                    this.syncLock.released = true;
                    this.syncLock.lock.notifyAll();
                    try {
                        this.syncLock.lock.wait();
                    } catch (InterruptedException e) {
                    }

                }
            }
            // Nulling the token makes a later release skip the handshake.
            this.syncLock = null;
        }

        try {
            this.listener.onStart(this);
        } catch (final Exception e) {
        }
        this.running = false;
        if (this.codec != null) {
            try {
                // Stop and release failures are swallowed; if stop throws, codec stays set.
                this.codec.stop();
                this.codec.release();
                this.codec = null;
            } catch (final Exception e) {
            }
        }

        // Only an encoder that added a track takes part in the muxer's count.
        if (this.formatAdded) {
            final VideoRecorder muxer = this.muxerRef != null ? (VideoRecorder) this.muxerRef.get() : null;
            if (muxer != null) {
                try {
                    synchronized (muxer) {
                        try {
                            // The decrement runs under the muxer's monitor, and the muxer stops
                            // when the count reaches 0 while status is positive. For example, two
                            // encoders bring the count from 2 to 1 and then to 0.
                            final int writtenFrames = --muxer.writtenFrames;
                            if (muxer.status > 0 && writtenFrames <= 0) {
                                muxer.muxer.stop();
                                muxer.muxer.release();
                                muxer.recording = false;
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (final Exception e) {
                }
            }
        }
        this.bufferInfo = null;
        // The listener hears onExit last, after the codec and muxer are released.
        this.listener.onExit(this);
    }
}
