package com.megvii.liveness;

/**
 * Singleton through InstanceHolder; instance copies the EventBus instance at class load.
 */
public class ConfigHolder extends BaseEngine {
    public static LivenessSession2 instance = LivenessSession2.EventBus.instance;

    public static final class InstanceHolder {
        public static final ConfigHolder instance = new ConfigHolder();
    }
}
