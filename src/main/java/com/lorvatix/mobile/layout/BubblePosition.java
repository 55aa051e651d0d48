/*
 * Maps the bubble position from the keys package onto this enum, with null and any value other
 * than LEFT or RIGHT becoming CENTER. copyValues builds a new array on every call.
 */
package com.lorvatix.mobile.layout;

public enum BubblePosition {
    LEFT,
    CENTER,
    RIGHT;

    public static BubblePosition[] copyValues() {
        return new BubblePosition[]{LEFT, CENTER, RIGHT};
    }

    public static BubblePosition fromLayoutBubblePosition(com.lorvatix.mobile.keys.BubblePosition bubblePosition) {
        if (bubblePosition == null) {
            return CENTER;
        }

        switch (bubblePosition) {
            case LEFT:
                return LEFT;
            case RIGHT:
                return RIGHT;
            default:
                return CENTER;
        }
    }
}
