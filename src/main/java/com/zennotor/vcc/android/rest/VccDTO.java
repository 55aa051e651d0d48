/*
 * Adds no fields to DomainConstraintsDTO; toString only frames the parent's text with two
 * looked-up labels.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VccDTO extends DomainConstraintsDTO {

    @Override
    public String toString() {
        return StringLookup.get(31450) + super.toString() + StringLookup.get(31451);
    }
}
