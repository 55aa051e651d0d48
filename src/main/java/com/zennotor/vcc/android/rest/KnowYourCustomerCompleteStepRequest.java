/*
 * Carries the same step identity as the collected-data request (StepId, SubStep,
 * SubStepTypeIndex), plus the step's serialized data and a CompleteStepStatus. The class only
 * stores these values and prints them.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCompleteStepRequest {

    private String StepId;
    private KnowYourCustomerSubStep SubStep;
    /**
     * Nullable index; no range check is made.
     */
    private Integer SubStepTypeIndex;
    /**
     * Opaque serialized text; this class does not validate it against SubStep or the index.
     */
    private String StepDataSerialized;
    /**
     * Null until set, so a request built without setStatus carries no status.
     */
    private CompleteStepStatus Status;

    public CompleteStepStatus getStatus() {
        return Status;
    }

    public String getStepDataSerialized() {
        return StepDataSerialized;
    }

    public String getStepId() {
        return StepId;
    }

    public KnowYourCustomerSubStep getSubStep() {
        return SubStep;
    }

    public Integer getSubStepTypeIndex() {
        return SubStepTypeIndex;
    }

    public void setStatus(CompleteStepStatus status) {
        Status = status;
    }

    public void setStepDataSerialized(String stepDataSerialized) {
        StepDataSerialized = stepDataSerialized;
    }

    public void setStepId(String stepId) {
        StepId = stepId;
    }

    public void setSubStep(KnowYourCustomerSubStep subStep) {
        SubStep = subStep;
    }

    public void setSubStepTypeIndex(Integer subStepTypeIndex) {
        SubStepTypeIndex = subStepTypeIndex;
    }

    @Override
    public String toString() {
        // Order is StepId, SubStep, SubStepTypeIndex, StepDataSerialized, Status, which follows
        // declaration order, not getter order.
        return StringLookup.get(21516) + StepId
                + StringLookup.get(21517) + SubStep
                + StringLookup.get(21518) + SubStepTypeIndex
                + StringLookup.get(21519) + StepDataSerialized
                + StringLookup.get(21520) + Status
                + StringLookup.get(21521);
    }
}
