package com.megvii.liveness;

/**
 * Common base of the SDK's engine singletons (SdkEngine, ConfigHolder).
 */
public class BaseEngine {
}
