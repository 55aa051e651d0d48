/*
 * Holds a lazily built singleton of this BaseEngine subclass and a static DetectResultHandler
 * instance.
 */
package com.megvii.liveness;

public class ConfigHolder extends BaseEngine {
    public static DetectResultHandler instance = DetectResultHandler.Holder.INSTANCE;

    public static final class InstanceHolder {
        public static final ConfigHolder instance = new ConfigHolder();
    }
}
