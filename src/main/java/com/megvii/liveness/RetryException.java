/*
 * Request failure that BasicNetwork retries when no response body was read.
 */
package com.megvii.liveness;

public class RetryException extends RequestException {
    public RetryException() {
    }

    public RetryException(Throwable cause) {
        super(cause);
    }
}
