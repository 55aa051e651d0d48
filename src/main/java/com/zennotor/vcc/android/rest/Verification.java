/*
 * Pairs one VerifyAction with a Scoring object; both are set and read without any checks, so
 * either may be null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class Verification {

    private VerifyAction Action;
    /**
     * Shares its name with its type, so here the simple name in an expression refers to the field.
     */
    private Scoring Scoring;

    public VerifyAction getAction() {
        return Action;
    }

    public Scoring getScoring() {
        return Scoring;
    }

    public void setAction(VerifyAction action) {
        Action = action;
    }

    public void setScoring(Scoring scoring) {
        Scoring = scoring;
    }

    @Override
    public String toString() {
        return StringLookup.get(8511) + Action + StringLookup.get(8512) + Scoring + StringLookup.get(8513);
    }
}
