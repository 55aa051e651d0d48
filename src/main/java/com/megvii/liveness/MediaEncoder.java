/*
 * Base for encoders that run MediaCodec on their own thread and write the output into a
 * VideoRecorder's muxer. The constructor registers with the recorder, starts the thread and blocks
 * until run has reset its state. startRecording and stopRecording change the shared flags under
 * lock and wake the thread. run then calls feedFrame while frames are pending. On stop it drains,
 * sends end of stream, drains again and calls release. feedFrame takes a frame through Fall,
 * rearranges its chroma bytes for the codec's color format and queues it. It then drains encoded
 * output, adding the track on format change and starting the muxer once every encoder has added
 * one. Subclasses supply prepare and release.
 */
package com.megvii.liveness;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.evvemex.csg.lv5.lib.jni.Fall;
import com.evvemex.csg.lv5.sdk.kas.encoder.TimeStampInfo;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Vector;

import strings.StringDecoder;

public abstract class MediaEncoder implements Runnable {
    public int colorFormat;
    public MediaCodec codec;
    public byte[] convertedFrame;
    public boolean endOfStream;
    public boolean formatAdded;
    public byte[] inputFrame;
    public final MediaEncoderListener listener;
    public RecordMode mode;
    /**
     * Weak so the encoder does not keep the recorder alive; once it is cleared, feedFrame still
     * queues input but stops draining output.
     */
    public final WeakReference<VideoRecorder> muxerRef;
    /**
     * Frames waiting to be fed, guarded by lock; in Screen mode it acts as an on/off switch (1
     * while recording) rather than a count.
     */
    public int pendingFrames;
    public volatile boolean running;
    public int trackIndex;
    public int width, height;
    public final Object lock = new Object();
    public TimeStampInfo timeStampInfo = new TimeStampInfo();
    public long timeStamp = 0;
    /**
     * Last presentation time handed out, used to keep timestamps from going backwards.
     */
    public long lastFrameTimeUs;
    public volatile boolean stopRequested;
    public MediaCodec.BufferInfo bufferInfo;
    public long lastPresentationTimeUs = 0;

    public interface MediaEncoderListener {
        void onStart(MediaEncoder mediaEncoder);

        void onStop(MediaEncoder mediaEncoder);

        void onExit(MediaEncoder mediaEncoder);
    }

    /**
     * Clears any earlier stop request, calls Fall.B4 with the mode ordinal, and in Screen mode
     * sets pendingFrames to 1 so run keeps feeding until stopped; notifyAll wakes run if it is
     * waiting.
     */
    public void startRecording() {
        synchronized (this.lock) {
            this.running = true;
            this.stopRequested = false;
            Fall.B4(this.mode.ordinal());
            if (this.mode == RecordMode.Screen) {
                this.pendingFrames = 1;
            }
            this.lock.notifyAll();
        }
    }

    /**
     * Has effect only for the first call while running; later calls, or calls before
     * startRecording, change nothing.
     */
    public void stopRecording() {
        synchronized (this.lock) {
            hashCode();
            if (this.running && !this.stopRequested) {
                if (this.mode == RecordMode.Screen) {
                    this.pendingFrames = 0;
                }
                this.stopRequested = true;
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Throws NullPointerException when either argument is null; the listener is checked first.
     */
    public MediaEncoder(VideoRecorder videoRecorder, MediaEncoderListener mediaEncoderListener) {
        new Vector<>();
        if (mediaEncoderListener == null) {
            throw new NullPointerException(StringDecoder.decode(15145));
        } else if (videoRecorder == null) {
            throw new NullPointerException(StringDecoder.decode(15144));
        } else {
            this.muxerRef = new WeakReference<>(videoRecorder);
            // Registration and mode are set before the thread starts because run and feedFrame
            // read mode.
            videoRecorder.setFrameSource(this);
            this.mode = videoRecorder.getMode();
            this.listener = mediaEncoderListener;
            // The lock is held while the thread starts, so run cannot reach its notify until wait
            // releases the lock; the constructor therefore returns after run has reset
            // stopRequested and pendingFrames. An interrupt ends the wait early and is swallowed.
            synchronized (this.lock) {
                this.bufferInfo = new MediaCodec.BufferInfo();
                new Thread(this, getClass().getSimpleName()).start();
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public abstract void prepare() throws IOException;

    public abstract void release();

    public void sendEndOfStream() {
        // A Screen-mode VideoEncoder is told through signalEndOfInputStream; every other encoder
        // queues an empty input buffer instead.
        if (this.mode != RecordMode.Screen || !(this instanceof VideoEncoder)) {
            long nextPresentationTimeUs = nextPresentationTimeUs();
            if (this.running && this.codec != null) {
                ByteBuffer[] inputBuffers = this.codec.getInputBuffers();
                // Polls in 10 ms slices until an input buffer frees up. Flag 4 is MediaCodec's
                // end-of-stream flag, and endOfStream makes the drain loop keep waiting for the
                // final output.
                while (this.running) {
                    int dequeueInputBuffer = this.codec.dequeueInputBuffer(10000);
                    if (dequeueInputBuffer < 0) {
                        continue;
                    } else {
                        inputBuffers[dequeueInputBuffer].clear();
                        this.endOfStream = true;
                        this.codec.queueInputBuffer(dequeueInputBuffer, 0, 0, nextPresentationTimeUs, 4);
                        return;
                    }
                }
            }
        } else {
            this.codec.signalEndOfInputStream();
        }
    }

    @Override
    public void run() {
        try {
            synchronized (this.lock) {
                this.stopRequested = false;
                this.pendingFrames = 0;
                this.lock.notify();
            }
            boolean hasFrame = false;
            boolean shouldStop = false;
            while (true) {
                synchronized (this.lock) {
                    // Screen mode feeds on every pass while started and not stopped, and never
                    // decrements the count. Other modes consume one pending frame per pass and
                    // stop only once the queue is empty, so frames queued before stopRecording are
                    // still encoded.
                    if (this.mode == RecordMode.Screen) {
                        shouldStop = this.stopRequested;
                        hasFrame = !this.stopRequested && this.pendingFrames > 0;
                    } else {
                        hasFrame = this.pendingFrames > 0;
                        shouldStop = this.stopRequested && !hasFrame;
                        if (hasFrame) {
                            this.pendingFrames--;
                        }
                    }
                }
                // The drain before end of stream empties the output already produced, and the
                // drain after it collects the final output up to the end-of-stream buffer; only
                // then is the codec released.
                if (shouldStop) {
                    feedFrame();
                    sendEndOfStream();
                    feedFrame();
                    release();
                    break;
                }
                if (hasFrame) {
                    feedFrame();
                } else {
                    synchronized (this.lock) {
                        try {
                            // The condition is checked again under lock so a notify that arrived
                            // after the check above is not missed and the thread does not sleep
                            // forever.
                            if (!this.stopRequested && this.pendingFrames <= 0) {
                                this.lock.wait();
                            }
                        } catch (InterruptedException e) {
                            // An interrupt leaves the loop without sending end of stream or
                            // calling release.
                            break;
                        }
                    }
                }
            }
            synchronized (this.lock) {
                this.stopRequested = true;
                this.running = false;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            synchronized (this.lock) {
                this.stopRequested = true;
                this.running = false;
            }
            try {
                release();
            } catch (Throwable ignored) {
            }
        }
    }

    public void feedFrame() {
        if (this.codec != null) {
            hashCode();
            // Input is queued only when Fall.B3 for this mode returns more than zero; otherwise
            // feedFrame only drains output.
            if (Fall.B3(this.mode.ordinal()) > 0) {
                Fall.B2(this.mode.ordinal(), this.timeStampInfo, this.inputFrame);
                this.timeStamp = this.timeStampInfo.getTimeStamp();
                // Preallocated at width*height*3/2 bytes; in the branch that only logs, this
                // buffer or the last converted frame is what gets queued.
                if (this.convertedFrame == null) {
                    this.convertedFrame = new byte[((this.width * this.height) * 3) / 2];
                }
                // Example for 4x2: lumaSize 8, chromaSize 2, length 12; the bytes at 8,9 and at
                // 10,11 are each swapped, and the first 8 bytes are copied as they are.
                if (this.colorFormat == 21 || this.colorFormat == 2130706688) {
                    // swap the two bytes of every interleaved chroma pair
                    byte[] source = this.inputFrame;
                    int lumaSize = this.width * this.height;
                    int chromaSize = lumaSize / 4;
                    byte[] converted = new byte[(int) (((double) lumaSize) * 1.5d)];
                    System.arraycopy(source, 0, converted, 0, lumaSize);
                    int index = 0;
                    while (index < chromaSize) {
                        int pairStart = (index * 2) + lumaSize;
                        byte first = source[pairStart];
                        converted[pairStart] = source[pairStart + 1];
                        converted[pairStart + 1] = first;
                        index++;
                    }
                    this.convertedFrame = converted;
                } else if (this.colorFormat == 19) {
                    // split the interleaved chroma pairs into two separate planes
                    byte[] source = this.inputFrame;
                    int lumaSize = this.width * this.height;
                    int chromaSize = lumaSize / 4;
                    byte[] converted = new byte[(int) (((double) lumaSize) * 1.5d)];
                    System.arraycopy(source, 0, converted, 0, lumaSize);
                    int index = 0;
                    // Example for 4x2: pairs at 8,9 and 10,11 become converted[8]=src[9],
                    // converted[9]=src[11], converted[10]=src[8], converted[11]=src[10], so the
                    // plane at lumaSize holds each pair's second byte and the next plane holds
                    // each pair's first byte.
                    while (index < chromaSize) {
                        int pairStart = (index * 2) + lumaSize;
                        byte first = source[pairStart];
                        byte second = source[pairStart + 1];
                        int planeIndex = lumaSize + index;
                        converted[planeIndex + chromaSize] = first;
                        converted[planeIndex] = second;
                        index++;
                    }
                    this.convertedFrame = converted;
                } else {
                    Logger3.log(StringDecoder.decode(15146), StringDecoder.decode(15147));
                }
                if (this.convertedFrame != null) {
                    try {
                        ByteBuffer[] inputBuffers = this.codec.getInputBuffers();
                        // Waits up to 10 ms for an input slot; if none is free the frame is
                        // dropped, and queueing errors are only printed.
                        int dequeueInputBuffer = this.codec.dequeueInputBuffer(10000);
                        if (dequeueInputBuffer >= 0) {
                            ByteBuffer byteBuffer = inputBuffers[dequeueInputBuffer];
                            byteBuffer.clear();
                            byteBuffer.put(this.convertedFrame);
                            this.codec.queueInputBuffer(dequeueInputBuffer, 0, this.convertedFrame.length, nextPresentationTimeUs(), 0);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
            ByteBuffer[] outputBuffers = this.codec.getOutputBuffers();
            VideoRecorder videoRecorder = this.muxerRef.get();
            if (videoRecorder != null) {
                int idleCount = 0;
                int outputIndex = 0;
                while (this.running) {
                    try {
                        outputIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 1000);
                    } catch (Throwable th) {
                        return;
                    }
                    // -1 means try again later: after end of stream it keeps polling until the
                    // end-of-stream buffer arrives; otherwise it gives up on the sixth empty 1 ms
                    // poll in a row, and a written sample resets the count.
                    if (outputIndex == -1) {
                        if (this.endOfStream) {
                            continue;
                        } else {
                            int nextIdleCount = idleCount + 1;
                            if (nextIdleCount > 5) {
                                return;
                            }
                            idleCount = nextIdleCount;
                        }
                    } else if (outputIndex == -3) {
                        outputBuffers = this.codec.getOutputBuffers();
                    } else if (outputIndex == -2) {
                        if (this.formatAdded) {
                            throw new RuntimeException(StringDecoder.decode(15149));
                        }
                        int addTrack;
                        MediaFormat outputFormat = this.codec.getOutputFormat();
                        synchronized (videoRecorder) {
                            if (videoRecorder.recording) {
                                throw new IllegalStateException(StringDecoder.decode(15148));
                            }
                            addTrack = videoRecorder.muxer.addTrack(outputFormat);
                        }
                        this.trackIndex = addTrack;
                        this.formatAdded = true;
                        boolean started;
                        synchronized (videoRecorder) {
                            // start the muxer once every encoder has added its track
                            int addedTracks = ++videoRecorder.writtenFrames;
                            int encoderCount = videoRecorder.encoderCount;
                            if (encoderCount > 0 && addedTracks == encoderCount) {
                                videoRecorder.muxer.start();
                                videoRecorder.recording = true;
                                videoRecorder.notifyAll();
                            }
                            started = videoRecorder.recording;
                        }
                        // The other encoders wait in 100 ms slices until recording is set; an
                        // interrupt abandons this drain.
                        if (!started) {
                            synchronized (videoRecorder) {
                                while (true) {
                                    synchronized (videoRecorder) {
                                        started = videoRecorder.recording;
                                    }
                                    if (started) {
                                        break;
                                    }
                                    try {
                                        videoRecorder.wait(100);
                                    } catch (InterruptedException e) {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (outputIndex >= 0) {
                        ByteBuffer outputBuffer = outputBuffers[outputIndex];
                        if (outputBuffer == null) {
                            throw new RuntimeException(StringDecoder.decode(15151) + outputIndex + StringDecoder.decode(15152));
                        }
                        // Flag 2 marks codec configuration data, which the muxer already has from
                        // the format, so its size is zeroed and it is not written.
                        if ((this.bufferInfo.flags & 2) != 0) {
                            this.bufferInfo.size = 0;
                        }
                        if (this.bufferInfo.size != 0) {
                            if (!this.formatAdded) {
                                throw new RuntimeException(StringDecoder.decode(15150));
                            }
                            long presentationTimeUs = this.bufferInfo.presentationTimeUs;
                            int track = this.trackIndex;
                            synchronized (videoRecorder) {
                                if (videoRecorder.writtenFrames > 0) {
                                    videoRecorder.muxer.writeSampleData(track, outputBuffer, this.bufferInfo);
                                }
                                idleCount = 0;
                            }
                        }
                        this.codec.releaseOutputBuffer(outputIndex, false);
                        // The end-of-stream flag clears running, which ends this drain and makes
                        // sendEndOfStream's loops exit.
                        if ((this.bufferInfo.flags & 4) != 0) {
                            this.running = false;
                            return;
                        }
                    }
                }
            }
        }
    }

    public long nextPresentationTimeUs() {
        // Outside AllFrames mode the first frame uses the monotonic clock in microseconds and each
        // later one adds 33000 µs. Example: 1000000, then 1033000, then 1066000.
        if (this.mode != RecordMode.AllFrames) {
            if (this.lastPresentationTimeUs == 0) {
                this.lastPresentationTimeUs = System.nanoTime() / 1000;
            } else {
                this.lastPresentationTimeUs += 33000;
            }
        } else if (this.timeStamp != 0) {
            this.lastPresentationTimeUs = this.timeStampInfo.getTimeStamp();
        }
        hashCode();
        // Keeps timestamps non-decreasing: if timeStampInfo gives 900000 after 1000000, 1000000 is
        // returned again.
        if (this.lastFrameTimeUs > this.lastPresentationTimeUs) {
            this.lastPresentationTimeUs = this.lastFrameTimeUs;
        }
        this.lastFrameTimeUs = this.lastPresentationTimeUs;
        return this.lastPresentationTimeUs;
    }
}
