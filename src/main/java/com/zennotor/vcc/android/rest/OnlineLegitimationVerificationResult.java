/*
 * Describes one named check with a VerificationResultEnum status and an accompanying status text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationVerificationResult {
    private String Name;
    /**
     * Status and StatusText are set separately, and nothing here derives the text from the enum,
     * so the two can disagree.
     */
    private VerificationResultEnum Status;
    private String StatusText;

    public String getName() {
        return this.Name;
    }

    public VerificationResultEnum getStatus() {
        return this.Status;
    }

    public String getStatusText() {
        return this.StatusText;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public void setStatus(VerificationResultEnum value) {
        this.Status = value;
    }

    public void setStatusText(String value) {
        this.StatusText = value;
    }

    @Override
    public String toString() {
        // Prints Name, Status and StatusText in that order between four StringLookup fragments,
        // and nulls print as "null".
        return StringLookup.get(30752) + this.Name + StringLookup.get(30753) + this.Status + StringLookup.get(30754) + this.StatusText + StringLookup.get(30755);
    }
}
