package com.megvii.liveness;

/**
 * Order in which the actions of an action detection are asked for.
 */
public enum ActionOrder {
    FIXED,
    RANDOM
}
