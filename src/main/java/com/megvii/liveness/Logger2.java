/*
 * Builds tagged log lines and collects timing splits. formatMessage walks the call stack to find
 * the first frame outside this class and its nested classes, then formats the thread id, the
 * caller tag and the message. enabled is fixed once when the class loads, from Log.isLoggable for
 * a decoded tag at VERBOSE, and it gates debug and SplitTimer.TIMING_ENABLED. SplitTimer records
 * labeled split times until dump, which marks it finished and formats each split's offset from the
 * one before it.
 */
package com.megvii.liveness;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import strings2.StringDecoder;

public class Logger2 {
    public static boolean enabled = Log.isLoggable(StringDecoder.decode(16707), Log.VERBOSE);

    public static String formatMessage(String message, Object... args) {
        if (null != args) {
            // A varargs call with no arguments passes an empty array, not null, so formatting
            // still runs and '%' in the message is interpreted.
            message = String.format(Locale.US, message, args);
        }
        int frameIndex = 2;
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] frames = throwable.getStackTrace();
        // The scan starts at index 2 and skips frames belonging to Logger2 or any Logger2$ nested
        // class, so the tag names the outside caller.
        for (; frameIndex < frames.length; frameIndex++) {
            String frameClass = frames[frameIndex].getClassName();
            if (!frameClass.equals(Logger2.class.getName())
                    && !frameClass.startsWith(Logger2.class.getName() + '$')) {
                break;
            }
        }
        String tag = StringDecoder.decode(16709);
        if (frameIndex < frames.length) {
            tag = frames[frameIndex].getClassName();
            tag = tag.substring(tag.lastIndexOf('.') + 1);
            // For example, a caller in com.x.Outer$Inner.run gives the tag "Inner", then a decoded
            // separator, then "run". The decoded default tag stays in place when every frame
            // belongs to this class.
            tag = tag.substring(tag.lastIndexOf('$') + 1) + StringDecoder.decode(16708)
                    + frames[frameIndex].getMethodName();

        }
        return String.format(Locale.US, StringDecoder.decode(16710),
                Thread.currentThread().getId(),
                tag,
                message);

    }

    /**
     * Calls formatMessage only when enabled is true.
     */
    public static void debug(String s, Object... args) {
        if (enabled) {
            formatMessage(s, args);
        }
    }

    public static class SplitTimer {

        /**
         * Copied from enabled at class initialization and not updated afterwards.
         */
        public static final boolean TIMING_ENABLED = enabled;

        public final List<Split> splits;
        public boolean finished;

        public SplitTimer() {
            super();
            splits = new ArrayList<Split>();
            finished = false;
        }

        public synchronized void addSplit(String label, long duration) {
            // Splits cannot be added after dump, because it sets finished.
            if (finished) {
                throw new IllegalStateException(StringDecoder.decode(36991));
            }
            // The time is SystemClock.elapsedRealtime(), which keeps counting through deep sleep,
            // so the offsets cover the real elapsed time.
            splits.add(new Split(label, duration, SystemClock.elapsedRealtime()));
        }

        public synchronized void dump(String reason) {
            finished = true;
            long totalDuration = 0;
            if (0 == splits.size()) {
                totalDuration = 0;
            } else {
                // The total runs from the first split's time to the last. For example, times 1000,
                // 1040 and 1100 give 100.
                totalDuration = splits.get(splits.size() - 1).time - splits.get(0).time;
            }
            // No output is produced when there are no splits, a single split, or identical times,
            // but finished is already set.
            if (0 >= totalDuration) {
                return;
            }
            long baseTime = splits.get(0).time;
            formatMessage(StringDecoder.decode(36989),
                    totalDuration, reason);
            // Each line shows the gap since the previous split. For times 1000, 1040 and 1100, the
            // gaps are 0, 40 and 60.
            for (Split split : splits) {
                long time = split.time;
                formatMessage(StringDecoder.decode(36990),
                        time - baseTime, split.duration, split.label);
                baseTime = time;
            }
        }


        @Override
        public void finalize() {
            // A timer that was never dumped is dumped when it is finalized, with a decoded reason,
            // followed by one extra formatted message.
            if (!finished) {
                dump(StringDecoder.decode(36992));
                formatMessage(StringDecoder.decode(36993));
            }
        }

        public static class Split {

            public final String label;
            public final long duration;
            public final long time;

            public Split(String label, long duration, long time) {
                this.label = label;
                this.duration = duration;
                this.time = time;
            }
        }
    }


}
