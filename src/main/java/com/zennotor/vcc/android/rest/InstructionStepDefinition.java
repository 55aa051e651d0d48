/*
 * Defines an instruction step on top of the custom step base. It holds buttons, an array of
 * Instruction entries and an AvailableInAssist flag.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class InstructionStepDefinition extends CustomStepDefinitionBase {
    private Boolean AvailableInAssist;
    private StepButton[] Buttons;
    private Instruction[] Instructions;

    /**
     * Overrides the base accessor so it reads this class's own field. The setter below writes that
     * same field.
     */
    @Override
    public Boolean getAvailableInAssist() {
        return AvailableInAssist;
    }

    public StepButton[] getButtons() {
        return Buttons;
    }

    public Instruction[] getInstructions() {
        return Instructions;
    }

    @Override
    public void setAvailableInAssist(Boolean availableInAssist) {
        AvailableInAssist = availableInAssist;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setInstructions(Instruction[] instructions) {
        Instructions = instructions;
    }

    @Override
    public String toString() {
        // The print order is buttons, instructions, the flag, then the parent's text. Both arrays
        // go through Arrays.toString.
        return StringLookup.get(36902) + Arrays.toString(Buttons) + StringLookup.get(36903) + Arrays.toString(Instructions) + StringLookup.get(36904) + AvailableInAssist + StringLookup.get(36905) + super.toString() + StringLookup.get(36906);
    }
}
