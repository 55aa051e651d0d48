/*
 * Checked exception for failed requests; it carries the NetworkResponse when one was received and
 * null when it is built empty or from a cause.
 */
package com.megvii.liveness;

public class RequestException extends Exception {
    public final NetworkResponse networkResponse;

    public RequestException() {
        this.networkResponse = null;
    }

    public RequestException(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }

    public RequestException(Throwable th) {
        super(th);
        this.networkResponse = null;
    }
}
