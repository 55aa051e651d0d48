/*
 * Mutable holder for one event log type, with a Lombok-generated getter and setter.
 */
package com.zennotor.vcc.android.rest;

import lombok.Getter;
import lombok.Setter;
import strings2.StringDecoder;

@Getter
@Setter
public class KnowYourCustomerLogEventRequest {
    private CustomerKycEventLogType LogType;

    @Override
    public String toString() {
        // A null LogType is rendered as the text null.
        return StringDecoder.decode(20785) + LogType + StringDecoder.decode(20786);
    }
}
