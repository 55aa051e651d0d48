package com.megvii.liveness;

/**
 * Hooks the SDK's singletons take from the screens: a detect callback, and a loading screen that
 * the host may hold open while it verifies. Each singleton implements the hook it serves.
 */
public interface LivenessConfig {
    interface DetectCallback {
    }

    interface VerifyLoadingTarget {
    }

    default void setDetectCallback(DetectCallback detectCallback) {
    }

    default void startVerifyLoading(VerifyLoadingTarget target) {
    }

    /** Runs task once the host is ready for the result; without a host hook nothing waits for it. */
    default void runWhenReady(Runnable task) {
    }
}
