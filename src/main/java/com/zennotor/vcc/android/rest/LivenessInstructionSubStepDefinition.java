/*
 * Adds no fields to InstructionSubStepDefinition and only wraps the base class text in looked-up
 * fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LivenessInstructionSubStepDefinition extends InstructionSubStepDefinition {

    @Override
    public String toString() {
        return StringLookup.get(28083) + super.toString() +
                StringLookup.get(28084);
    }
}
