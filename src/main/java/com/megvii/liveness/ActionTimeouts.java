/*
 * Holds a detection's action time limits and counts as public fields. The two apply methods only
 * store their argument, the same as assigning the field directly.
 */
package com.megvii.liveness;

/**
 * Time limits and counts of the actions of a detection.
 */
public class ActionTimeouts {
    public int actionTimeout;
    public int actionCount;
    public int[] actionSequence;
    public int detectTimeout;
    public int minActions;
    public int[] actionTypes;
    /**
     * A primitive int, so an unset count reads 0. ActionOptions holds its counts as nullable
     * Integer instead.
     */
    public int randomCount;
    public int flashMode;
    public int secondActionTimeout;
    public int secondDetectTimeout;
    public int secondMinActions;
    public int thirdDetectTimeout;
    public int thirdMinActions;
    public int fourthDetectTimeout;

    public void applyActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public void applyRandomCount(int randomCount) {
        this.randomCount = randomCount;
    }
}
