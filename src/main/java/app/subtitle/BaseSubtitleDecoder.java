/*
 * Pools a fixed set of subtitle input and output buffers around a subclass decoder. Callers take
 * an input buffer with dequeueInputBuffer and hand it back through queueInputBuffer, which stamps
 * a sequence number and orders it in a priority queue, or recycles it if it falls before the skip
 * threshold. dequeueOutputBuffer drains queued inputs timed at or before the position from
 * setPositionUs, passes each to decode, and returns an output that is either flagged end-of-stream
 * or holds the subclass's subtitle. Released outputs return to the pool through their callback,
 * and flush recycles queued and pending input.
 */
package app.subtitle;

import decoder.OutputBufferOwner;
import app.drm.DecoderInputBuffer2;
import app.drm.DecoderOutputBuffer;
import app.drm.Subtitle;
import app.drm.SubtitleDecoder;

import util.Assertions;
import util.NullChecks;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BaseSubtitleDecoder implements SubtitleDecoder {

    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    public final PriorityQueue queuedInputBuffers;

    public SubtitleInputBuffer pendingInput;
    public long nextSequence;
    public long skipThresholdUs;
    public long positionUs;

    public BaseSubtitleDecoder() {
        availableInputBuffers = new ArrayDeque();
        // Ten input buffers cap how many inputs can be pending or queued at once; once all are
        // out, dequeueInputBuffer returns null.
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new SubtitleInputBuffer());
        }

        availableOutputBuffers = new ArrayDeque();
        // Only two output buffers exist, so dequeueOutputBuffer returns null while both are held
        // by callers.
        for (int i = 0; i < 2; i++) {
            availableOutputBuffers.add(
                    new CallbackOutputBuffer(outputBuffer -> recycleOutputBuffer((DecoderOutputBuffer) outputBuffer)));
        }

        queuedInputBuffers = new PriorityQueue();
        // This value, Long.MIN_VALUE + 1, is the "no threshold" marker that queueInput checks for,
        // so every buffer is queued until a threshold is set.
        skipThresholdUs = -9223372036854775807L;
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void queueInputBuffer(Object inputBuffer) {
        queueInput((DecoderInputBuffer2) inputBuffer);
    }

    @Override
    public final void setSkipThresholdUs(long skipThresholdUs) {
        this.skipThresholdUs = skipThresholdUs;
    }

    // 清空队列
    @Override
    public void flush() {
        // Resets ordering and position but leaves the skip threshold, and output buffers still
        // held by callers are not reclaimed here.
        nextSequence = 0;
        positionUs = 0L;

        while (!queuedInputBuffers.isEmpty()) {
            recycleInputBuffer((SubtitleInputBuffer) NullChecks.checkNotNull((SubtitleInputBuffer) queuedInputBuffers.poll()));
        }

        if (pendingInput != null) {
            recycleInputBuffer(pendingInput);
            pendingInput = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public DecoderInputBuffer2 dequeueInputBuffer() {
        // Only one input may be out at a time; it must be queued before another is taken.
        Assertions.checkState(pendingInput == null);

        if (availableInputBuffers.isEmpty()) {
            return null;
        }

        pendingInput = (SubtitleInputBuffer) availableInputBuffers.pollFirst();
        return pendingInput;
    }

    @Override
    public DecoderOutputBuffer dequeueOutputBuffer() {
        // Checked first so no input is consumed when there is no output to put its result in.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }

        // The queue head is the earliest non-end-of-stream buffer; with position 5000 and queued
        // times 3000, 4000 and 7000, the first two are decoded in order and 7000 waits.
        while (!queuedInputBuffers.isEmpty() && ((SubtitleInputBuffer) NullChecks.checkNotNull((SubtitleInputBuffer) queuedInputBuffers.peek())).timeUs <= positionUs) {
            SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) NullChecks.checkNotNull((SubtitleInputBuffer) queuedInputBuffers.poll());

            if (inputBuffer.isEndOfStream()) {
                DecoderOutputBuffer outputBuffer = (DecoderOutputBuffer) NullChecks.checkNotNull((DecoderOutputBuffer) availableOutputBuffers.pollFirst());
                // End of stream yields an output carrying only this flag and no subtitle.
                outputBuffer.addFlag(4);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }

            // If decoding leaves no pending subtitle, the input is recycled below and the loop
            // moves to the next one.
            decode(inputBuffer);

            if (hasPendingSubtitle()) {
                Subtitle subtitle = createSubtitle();

                DecoderOutputBuffer outputBuffer = (DecoderOutputBuffer) NullChecks.checkNotNull((DecoderOutputBuffer) availableOutputBuffers.pollFirst());
                // The output carries the input's time, not the current position.
                outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                recycleInputBuffer(inputBuffer);
                return outputBuffer;
            }

            recycleInputBuffer(inputBuffer);
        }

        return null;
    }

    public abstract void decode(DecoderInputBuffer2 inputBuffer);

    public abstract Subtitle createSubtitle();

    public abstract boolean hasPendingSubtitle();

    /**
     * Takes an output from the pool without the position-driven decoding loop; null when the pool
     * is empty.
     */
    public final DecoderOutputBuffer removeAvailableOutputBuffer() {
        return (DecoderOutputBuffer) availableOutputBuffers.pollFirst();
    }

    public final long getPositionUs() {
        return positionUs;
    }

    public void queueInput(DecoderInputBuffer2 inputBuffer) {
        // The buffer must be the one last handed out by dequeueInputBuffer.
        Assertions.checkArgument(inputBuffer == pendingInput);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        // buffers earlier than a set skip threshold are recycled instead of queued
        if (skipThresholdUs == -9223372036854775807L || subtitleInputBuffer.timeUs >= skipThresholdUs) {
            // The counter rises for each queued buffer and flush resets it to 0, so equal
            // timestamps keep arrival order.
            SubtitleInputBuffer.setSequence(subtitleInputBuffer, nextSequence++);
            queuedInputBuffers.add(subtitleInputBuffer);
        } else {
            recycleInputBuffer(subtitleInputBuffer);
        }

        pendingInput = null;
    }

    public final void recycleInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Cleared before pooling so a reused buffer starts empty.
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    public void recycleOutputBuffer(DecoderOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }

    /**
     * Output buffer whose release hands it back through a callback instead of discarding it.
     */
    public static final class CallbackOutputBuffer extends DecoderOutputBuffer {

        public OutputBufferOwner.OwnerCallback releaseCallback;

        public CallbackOutputBuffer(OutputBufferOwner.OwnerCallback releaseCallback) {
            this.releaseCallback = releaseCallback;
        }

        @Override
        public final void release() {
            releaseCallback.releaseOutputBuffer(this);
        }
    }

    public static final class SubtitleInputBuffer extends DecoderInputBuffer2 implements Comparable {

        public long sequence;

        public SubtitleInputBuffer() {
        }

        // end-of-stream buffers sort last, the rest by time and then by queue order
        public int compareTimestamps(SubtitleInputBuffer other) {
            if (this.isEndOfStream() != other.isEndOfStream()) {
                return this.isEndOfStream() ? 1 : -1;
            } else {
                // Only the sign is used; with equal times of 2000 and sequences 3 and 5 the delta
                // is -2, so the earlier-queued buffer sorts first.
                long timeDelta = this.timeUs - other.timeUs;
                if (timeDelta == 0L) {
                    timeDelta = this.sequence - other.sequence;
                    if (timeDelta == 0L) {
                        return 0;
                    }
                }

                return timeDelta > 0L ? 1 : -1;
            }
        }

        @Override
        public int compareTo(Object o) {
            return this.compareTimestamps((SubtitleInputBuffer) o);
        }

        /**
         * Returns the stored sequence.
         */
        public static long setSequence(SubtitleInputBuffer inputBuffer, long sequence) {
            inputBuffer.sequence = sequence;
            return sequence;
        }
    }
}
