/*
 * Extends CustomStepDefinitionBase with an array of StepButton and an array of ChecklistElement,
 * where each element has an id, content and an IsRequired flag. The setters keep the caller's
 * arrays without copying.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class ChecklistStepDefinition
    extends CustomStepDefinitionBase
{

    private StepButton[] Buttons;
    private ChecklistElement[] ChecklistElements;

    
    /**
     * @return The Buttons
     */
    public StepButton[] getButtons() {
        return Buttons;
    }

    /**
     * @return The ChecklistElements
     */
    public ChecklistElement[] getChecklistElements() {
        return ChecklistElements;
    }

    /**
     * @param Buttons The Buttons
     */
    public void setButtons(StepButton[] Buttons) {
        this.Buttons = Buttons;
    }

    /**
     * @param ChecklistElements The ChecklistElements
     */
    public void setChecklistElements(ChecklistElement[] ChecklistElements) {
        this.ChecklistElements = ChecklistElements;
    }

    @Override
    public String toString() {
        // Both arrays go through Arrays.toString, which prints null for an unset array and calls
        // each element's toString, and the base fields follow through super.toString.
        return StringLookup.get(183) + Arrays.toString(Buttons) + StringLookup.get(184) + Arrays.toString(ChecklistElements) + StringLookup.get(185) + super.toString() + StringLookup.get(186);
    }
}
