/*
 * Describes a completed step by StepId, SubStep and StepType, together with its data as already
 * serialized text. The class only stores these values and prints them.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCompleteStepInfo {

    private String StepId;
    private KnowYourCustomerSubStep SubStep;
    /**
     * StepType and SubStep are separate enum-typed fields; nothing here checks that they belong
     * together.
     */
    private KnowYourCustomerStep StepType;
    /**
     * Stored as an opaque string; no parsing happens here, so its format is set by whoever writes
     * and reads it.
     */
    private String StepDataSerialized;

    public String getStepDataSerialized() {
        return StepDataSerialized;
    }

    public String getStepId() {
        return StepId;
    }

    public KnowYourCustomerStep getStepType() {
        return StepType;
    }

    public KnowYourCustomerSubStep getSubStep() {
        return SubStep;
    }

    public void setStepDataSerialized(String stepDataSerialized) {
        StepDataSerialized = stepDataSerialized;
    }

    public void setStepId(String stepId) {
        StepId = stepId;
    }

    public void setStepType(KnowYourCustomerStep stepType) {
        StepType = stepType;
    }

    public void setSubStep(KnowYourCustomerSubStep subStep) {
        SubStep = subStep;
    }

    @Override
    public String toString() {
        // Prints StepId, SubStep, StepType, then StepDataSerialized, each after its own label,
        // followed by a closing label.
        return StringLookup.get(13455) + StepId
                + StringLookup.get(13456) + SubStep
                + StringLookup.get(13457) + StepType
                + StringLookup.get(13458) + StepDataSerialized
                + StringLookup.get(13459);
    }
}
