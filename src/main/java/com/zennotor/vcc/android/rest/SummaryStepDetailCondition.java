/*
 * Holds the condition attached to a summary step: a ProcessResult plus three optional flags.
 * Getters and setters pass values through unchanged, and toString concatenates all four between
 * lookup strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SummaryStepDetailCondition {


    public Boolean getIsAutomatic() {
        return IsAutomatic;
    }

    public Boolean getIsDefault() {
        return IsDefault;
    }

    public Boolean getNegativeLivenessCheckOnly() {
        return NegativeLivenessCheckOnly;
    }

    public ProcessResult getResult() {
        return Result;
    }

    public void setIsAutomatic(Boolean isAutomatic) {
        IsAutomatic = isAutomatic;
    }

    public void setIsDefault(Boolean isDefault) {
        IsDefault = isDefault;
    }

    public void setNegativeLivenessCheckOnly(Boolean negativeLivenessCheckOnly) {
        NegativeLivenessCheckOnly = negativeLivenessCheckOnly;
    }

    public void setResult(ProcessResult result) {
        Result = result;
    }

    /**
     * All three flags are boxed Booleans, so each can be null as well as true or false; callers
     * must handle the unset case before unboxing.
     */
    private Boolean IsAutomatic;

    private Boolean IsDefault;

    private Boolean NegativeLivenessCheckOnly;

    private ProcessResult Result;

    @Override
    public String toString() {
        return StringLookup.get(244) + Result + StringLookup.get(245) + IsAutomatic +
                StringLookup.get(246) + IsDefault + StringLookup.get(247) +
                NegativeLivenessCheckOnly + StringLookup.get(248);
    }
}
