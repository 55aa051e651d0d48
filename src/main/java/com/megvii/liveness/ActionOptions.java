package com.megvii.liveness;

/**
 * Options a caller gives for an action detection, copied into an ActionConfig by ByteUtils.
 */
public class ActionOptions extends LivenessOptions {
    public ActionOrder actionOrder;
    public int actionTimeout;
    public Integer actionCount;
    public int[] actionSequence;
    public int detectTimeout;
    public int minActions;
    public int[] actionTypes;
    public Integer randomCount;
    public int flashMode;
    public int secondActionTimeout;
    public int secondDetectTimeout;
    public int secondMinActions;
    public int thirdDetectTimeout;
    public int thirdMinActions;
    public int fourthDetectTimeout;
}
