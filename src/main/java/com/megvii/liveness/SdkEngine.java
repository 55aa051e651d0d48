/*
 * Lazily created singleton engine, with a static link to the shared DetectResultHandler instance.
 */
package com.megvii.liveness;

public class SdkEngine extends BaseEngine {
    public static DetectResultHandler config = DetectResultHandler.Holder.INSTANCE;
    public ListenerOwner session;

    public static final class InstanceHolder {
        /**
         * Created on the first access to InstanceHolder, which the class loader makes thread-safe.
         */
        public static final SdkEngine INSTANCE = new SdkEngine();
    }
}
