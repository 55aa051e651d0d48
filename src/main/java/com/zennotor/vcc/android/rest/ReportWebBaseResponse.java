/*
 * Response base with no fields; toString returns one fixed decoded string.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class ReportWebBaseResponse {

    public ReportWebBaseResponse() { }

    @Override
    public String toString() {
        return StringDecoder.decode(22553);
    }

}
