/*
 * Serializable holder of stream and capture settings, each with a default value. It has no
 * behaviour of its own, so callers build it with the no-argument constructor and set fields
 * directly.
 */
package com.megvii.liveness;

import android.media.projection.MediaProjection;

import java.io.Serializable;

import strings2.StringDecoder;

public class StreamConfig implements Serializable {
    public int[] frameSize;
    public String encodingName = StringDecoder.decode(8373);
    public int channelCount = 1;
    public boolean autoFocus = false;
    public int quality = 50;
    public int retryCount = 3;
    public int[] bounds;
    public MediaProjection mediaProjection;
    public String hostName;
    public String token;
    public String password;
    /**
     * Starts as Active, while mode stays null until a caller sets it.
     */
    public ConfigState state = ConfigState.Active;
    public CaptureMode mode = null;
    public boolean verbose = true;
    public boolean paused = false;
    public boolean enabled;
    public boolean recording = false;
    public boolean muted = false;
    public boolean debugEnabled = false;
    public boolean flipped = false;
    public boolean mirrored = false;
    public boolean stabilized = false;
    public long startTime = 0L;
    public int maxLength = 10;
    /**
     * Unlike the int fields, maxBitrate and minFps default to null, so readers must check for null
     * before unboxing them.
     */
    public Integer maxBitrate = null;
    public int maxDuration = 120;
    public int minBitrate = 4;
    public int maxFps = 4;
    public Integer minFps = null;
    public int frameLimit = 10;
    public int timeout = 120;
    public int gopSize = 4;
    public int bufferSize = 60;
    public int threadCount = 4;
    public int delayMillis = 120;
    public boolean cropped = false;
    public boolean overlay = false;
    public String label;
    public boolean finished = false;
    /**
     * Each instance gets its own LivenessStrategy rather than sharing one.
     */
    public LivenessStrategy extras = new LivenessStrategy();
    public String title;
    public String payload;

    public StreamConfig() {
    }
}
