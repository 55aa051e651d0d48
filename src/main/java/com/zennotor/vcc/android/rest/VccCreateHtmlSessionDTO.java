/*
 * Adds no fields to VccCreateSessionDTOBase and only wraps the base string between two looked-up
 * labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VccCreateHtmlSessionDTO extends VccCreateSessionDTOBase {

    @Override
    public String toString() {
        return StringLookup.get(35138) + super.toString() + StringLookup.get(35139);
    }
}
