/*
 * Reuses every VccCreateSessionDTOBase field and only adds its own toString labels around the base
 * text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VccCreateSessionDTO extends VccCreateSessionDTOBase {

    @Override
    public String toString() {
        return StringLookup.get(22006) + super.toString() + StringLookup.get(22007);
    }
}
