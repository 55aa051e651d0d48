/*
 * Data holder for one nullable Agreement flag, with toString placing its value between two
 * looked-up text fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AbortOlpMoneyTransferAgreementDTO {
    private Boolean Agreement;

    public Boolean getAgreement() {
        return Agreement;
    }

    public void setAgreement(Boolean Agreement) {
        this.Agreement = Agreement;
    }


    @Override
    public String toString() {
        return StringLookup.get(2572) +Agreement +StringLookup.get(2573);
    }
}
