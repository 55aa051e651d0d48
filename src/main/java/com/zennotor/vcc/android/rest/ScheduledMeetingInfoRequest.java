/*
 * Carries no fields. toString returns a single StringLookup fragment.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ScheduledMeetingInfoRequest {

    @Override
    public String toString() {

        return StringLookup.get(26054);
    }

}
