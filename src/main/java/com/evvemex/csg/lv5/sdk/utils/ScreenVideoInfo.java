package com.evvemex.csg.lv5.sdk.utils;

/**
 * Size, length, frame rate and file size of the last recorded video.
 */
public class ScreenVideoInfo {
    public final int width;
    public final int height;
    public final float duration;
    public final float frameRate;
    public final long fileSizeKb;

    public ScreenVideoInfo(int width, int height, float duration, float frameRate, long fileSizeKb) {
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.frameRate = frameRate;
        this.fileSizeKb = fileSizeKb;
    }
}
