/*
 * Reduces a width and height by their greatest common divisor when built, so equal ratios compare
 * and hash alike.
 */
package com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview;

/**
 * A width:height ratio in lowest terms; its text form ("x:y") is what ConstraintLayout takes as a
 * dimension ratio.
 */
public final class AspectRatio {

    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        // 1920 and 1080 share 120, giving 16:9. Only 0 and 0 yield a divisor of 0, and that pair
        // is kept as 0:0 rather than divided.
        return gcd == 0 ? new AspectRatio(x, y) : new AspectRatio(x / gcd, y / gcd);
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        // The absolute value keeps the signs in the ratio: -4 and 6 give a divisor of 2, hence
        // -2:3.
        return Math.abs(a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).mX == mX && ((AspectRatio) o).mY == mY;
    }

    @Override
    public int hashCode() {
        return 31 * mX + mY;
    }

    @Override
    public String toString() {
        return mX + ":" + mY;
    }
}
