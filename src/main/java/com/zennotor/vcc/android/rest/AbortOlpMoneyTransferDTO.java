/*
 * Data holder for an account number and a prefix, both plain nullable strings with no validation.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AbortOlpMoneyTransferDTO {
    private String AccountNumber;
    private String Prefix;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getPrefix() {
        return Prefix;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public void setPrefix(String Prefix) {
        this.Prefix = Prefix;
    }


    @Override
    public String toString() {
        // Prefix is printed before AccountNumber, and an unset field appears as the text null.
        return StringLookup.get(7535) +Prefix +StringLookup.get(7536) +AccountNumber +StringLookup.get(7537);
    }
}
