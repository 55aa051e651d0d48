/*
 * Holds liveness-detection settings as public mutable fields with defaults. The two retry setters
 * range-check their value; the action and flash setters store whatever they receive.
 */
package com.megvii.liveness;

public class DetectConfig {
    public boolean enabled = true;
    public int timeout = 10;
    public Integer retryCount = null;
    public int interval = 120;
    public int maxFrames = 4;
    public Integer maxRetry = null;
    public int pollTimeout = 10;
    public int pollInterval = 120;
    public int pollCount = 4;
    public int frameWait = 60;
    public int frameCount = 4;
    public int totalTimeout = 120;
    public int[] thresholds;
    public int[] sizes;

    /**
     * Drops null and any value outside 1 to 4 and keeps the previous value, which is null by
     * default. For example, 0 or 5 is ignored and 3 is stored.
     */
    public void setMaxRetry(Integer value) {
        if (value != null && value > 0 && value <= 4) {
            maxRetry = value;
        }
    }

    /**
     * Uses the same 1-to-4 guard as setMaxRetry, applied to retryCount instead.
     */
    public void setRetryCount(Integer value) {
        if (value != null && value > 0 && value <= 4) {
            retryCount = value;
        }
    }

    public boolean strict;
    public int level;
    public Integer actionCount;
    public int[] actionTypes;
    public Integer flashCount;
    public int[] flashTypes;
    public int flashDuration;
    public int minInterval;
    public int stepCount;
    public int maxInterval;
    public int digitCount;
    public int readTimeout;
    public int retryLimit;

    /**
     * Unlike the retry setters, this stores any value, including null, with no range check.
     */
    public void setActionCount(Integer value) {
        actionCount = value;
    }

    public void setFlashCount(Integer value) {
        flashCount = value;
    }
}
