/*
 * Request type with no fields; its only behaviour is a toString built from decoded text.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class MeetingManagementInfoRequest {

    @Override
    public String toString() {
        return StringDecoder.decode(22590);
    }
}
