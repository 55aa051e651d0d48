/*
 * Abstract base class holding a sub-step kind, an assist flag and an index. It declares no
 * abstract methods, yet only a subclass of it can be instantiated.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public abstract class CollectingDataSubStepDefinition {
    private Boolean AvailableInAssist;

    /**
     * Because this is an Integer and not an int, an unset index is null rather than 0.
     */
    private Integer Index;

    private KnowYourCustomerSubStep SubStep;

    public Boolean getAvailableInAssist() {
        return AvailableInAssist;
    }

    public Integer getIndex() {
        return Index;
    }

    public KnowYourCustomerSubStep getSubStep() {
        return SubStep;
    }

    public void setAvailableInAssist(Boolean availableInAssist) {
        AvailableInAssist = availableInAssist;
    }

    public void setIndex(Integer index) {
        Index = index;
    }

    public void setSubStep(KnowYourCustomerSubStep subStep) {
        SubStep = subStep;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(22305) + SubStep + StringLookup.lookup(22306) + AvailableInAssist + StringLookup.lookup(22307) + Index + StringLookup.lookup(22308);
    }
}
