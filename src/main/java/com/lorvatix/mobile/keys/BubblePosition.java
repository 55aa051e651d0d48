/*
 * Maps the lowercase names "left", "center" and "right" to enum constants, and fromName falls back
 * to LEFT for any other name.
 */
package com.lorvatix.mobile.keys;

public enum BubblePosition {

    LEFT, CENTER, RIGHT;

    public static final String BUBBLE_POSITION_LEFT = "left";
    public static final String BUBBLE_POSITION_RIGHT = "right";
    public static final String BUBLE_POSITION_CENTER = "center";

    public static BubblePosition[] allValues() {
        return new BubblePosition[]{LEFT, CENTER, RIGHT};
    }

    /**
     * A null name throws NullPointerException from the string switch. An unrecognised name such as
     * "top" returns LEFT, just as "left" does.
     */
    public static BubblePosition fromName(String name) {
        switch (name) {
            case BubblePosition.BUBLE_POSITION_CENTER:
                return BubblePosition.CENTER;
            case BubblePosition.BUBBLE_POSITION_RIGHT:
                return BubblePosition.RIGHT;
            case BubblePosition.BUBBLE_POSITION_LEFT:
                return BubblePosition.LEFT;
            default:
                return BubblePosition.LEFT;
        }
    }
}
