/*
 * Adds nothing to VccCreateSessionDTOBase; toString surrounds the base text with two StringLookup
 * labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VccCreateMobileSessionDTO extends VccCreateSessionDTOBase {

    @Override
    public String toString() {
        return StringLookup.get(29492) + super.toString() + StringLookup.get(29493);
    }
}
