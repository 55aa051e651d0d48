/*
 * Carries no fields; toString returns one fixed looked-up string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgentScreenSharingStartNotificationChangedInfo {

    @Override
    public String toString() {
        return StringLookup.get(14174);
    }
}
