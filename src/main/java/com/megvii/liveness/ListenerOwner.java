package com.megvii.liveness;

/**
 * What the handler and the loading screen hold as the owner of the host's data-sync callbacks (the
 * LiveDetectController).
 */
public interface ListenerOwner {
}
