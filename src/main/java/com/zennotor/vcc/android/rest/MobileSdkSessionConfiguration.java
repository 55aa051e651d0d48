/*
 * Holds two interval settings for a session, a polling interval and a retry interval.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class MobileSdkSessionConfiguration {
    /**
     * Both intervals are boxed, so either can be null when not given, and a caller must check
     * before unboxing.
     */
    private Integer PollingInterval;
    private Integer RetryInterval;

    public Integer getPollingInterval() {
        return PollingInterval;
    }

    public Integer getRetryInterval() {
        return RetryInterval;
    }

    public void setPollingInterval(Integer pollingInterval) {
        PollingInterval = pollingInterval;
    }

    public void setRetryInterval(Integer retryInterval) {
        RetryInterval = retryInterval;
    }

    @Override
    public String toString() {
        return StringLookup.get(35437) + PollingInterval +
                StringLookup.get(35438) + RetryInterval +
                StringLookup.get(35439);
    }
}
