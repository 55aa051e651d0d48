package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Records one verification item: its id, whether it was checked, and whether a hint was shown.
 */
public class DocumentSecurityVerificationResult {

    private Boolean HintShown;

    private String Id;

    /**
     * Both flags are boxed and may be null, meaning unset rather than false.
     */
    private Boolean IsChecked;

    public Boolean getHintShown() {
        return this.HintShown;
    }

    public String getId() {
        return this.Id;
    }

    public Boolean getIsChecked() {
        return this.IsChecked;
    }

    public void setHintShown(Boolean value) {
        this.HintShown = value;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public void setIsChecked(Boolean value) {
        this.IsChecked = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(25295) + Id + StringLookup.get(25296) + IsChecked + StringLookup.get(25297) + HintShown + StringLookup.get(25298);
    }
}
