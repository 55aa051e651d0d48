/*
 * Adds no fields to ReportWebBaseResponse; only toString is overridden, wrapping the superclass
 * text between two decoded strings.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

/**
 * CannedMessageStatsReport web service response data transfer object.
 */
public class CannedMessageStatsReportWebResponse extends ReportWebBaseResponse {
    @Override
    public String toString() {
        return StringDecoder.decode(64603) + super.toString() +
                StringDecoder.decode(64604);
    }
}
