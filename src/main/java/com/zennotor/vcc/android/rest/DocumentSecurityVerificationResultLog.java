package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Adds a Name to the verification result.
 */
public class DocumentSecurityVerificationResultLog extends DocumentSecurityVerificationResult {

    private String Name;

    public String getName() {
        return this.Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    @Override
    public String toString() {
        // Prints Name, then nests the parent's fields through super.toString().
        return StringLookup.get(22134) + Name + StringLookup.get(22135) + super.toString() + StringLookup.get(22136);
    }
}
