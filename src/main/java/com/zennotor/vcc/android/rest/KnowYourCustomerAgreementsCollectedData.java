/*
 * Wraps an array of KnowYourCustomerAgreementDto entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerAgreementsCollectedData {

    private KnowYourCustomerAgreementDto[] Agreements;

    public KnowYourCustomerAgreementDto[] getAgreements() {
        return Agreements;
    }

    public void setAgreements(KnowYourCustomerAgreementDto[] agreements) {
        Agreements = agreements;
    }

    @Override
    public String toString() {
        // Arrays.toString lists each agreement through its own toString, and prints null when the
        // array was never set.
        return StringLookup.get(10453) + Arrays.toString(Agreements) + StringLookup.get(10454);
    }
}
