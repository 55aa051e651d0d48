package app.util;

/** Time (System.nanoTime) of the last touch-down on a keyboard view. */
public final class TouchTimer {
    public long downTime;
}
