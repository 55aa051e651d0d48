/*
 * Carries a single nullable Boolean result with plain get and set access. toString wraps that
 * value between two decoded strings and prints null when it is unset.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class CanGetPdfSummaryResponse {

    private Boolean Result;

    /**
     * True if PDF file can be downloaded
     */
    public Boolean getResult() {
        return Result;
    }

    public void setResult(Boolean value) {
        Result = value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(20034) + Result +
                StringDecoder.decode(20035);
    }
}
