/*
 * Data holder pairing an agreement id with its nullable checked flag; toString prints Id before
 * Checked.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AgreementStepCompleteData {
    /**
     * Null means no value was set, which is separate from false.
     */
    private Boolean Checked;
    private String Id;

    public Boolean getChecked() {
        return Checked;
    }

    public String getId() {
        return Id;
    }

    public void setChecked(Boolean Checked) {
        this.Checked = Checked;
    }

    public void setId(String Id) {
        this.Id = Id;
    }


    @Override
    public String toString() {
        return StringLookup.get(1421) +Id +StringLookup.get(1422) +Checked +StringLookup.get(1423);
    }
}
