/*
 * Wraps any throwable as a RetryException by passing it to that exception's constructor.
 */
package com.megvii.liveness;

@SuppressWarnings("serial")
public class WrappedException extends RetryException {

    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
