/*
 * Names a step by StepId, SubStep and SubStepTypeIndex; apart from accessors and a labelled
 * toString, there is no behaviour.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCollectedDataRequest {

    private String StepId;
    private KnowYourCustomerSubStep SubStep;
    /**
     * Integer, so an absent index stays null instead of 0; the code places no range on it.
     */
    private Integer SubStepTypeIndex;

    public String getStepId() {
        return StepId;
    }

    public KnowYourCustomerSubStep getSubStep() {
        return SubStep;
    }

    public Integer getSubStepTypeIndex() {
        return SubStepTypeIndex;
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
        // Prints the three fields in declaration order, each after a label from StringLookup.
        return StringLookup.get(38759) + StepId
                + StringLookup.get(38760) + SubStep
                + StringLookup.get(38761) + SubStepTypeIndex + StringLookup.get(38762);
    }
}
