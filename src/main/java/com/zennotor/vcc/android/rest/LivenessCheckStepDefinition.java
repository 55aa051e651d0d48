/*
 * Describes a liveness-check step as two parts, an instruction sub-step and a realization
 * sub-step, on top of the shared fields from CustomStepDefinitionBase. Both parts stay null until
 * their setters are called.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class LivenessCheckStepDefinition extends CustomStepDefinitionBase {
    private LivenessInstructionSubStepDefinition Instruction;
    private LivenessRealizationSubStepDefinition Realization;

    public LivenessInstructionSubStepDefinition getInstruction() {
        return Instruction;
    }

    public LivenessRealizationSubStepDefinition getRealization() {
        return Realization;
    }

    public void setInstruction(LivenessInstructionSubStepDefinition instruction) {
        Instruction = instruction;
    }

    public void setRealization(LivenessRealizationSubStepDefinition realization) {
        Realization = realization;
    }

    @Override
    public String toString() {
        // Nests each part's own toString output between looked-up fragments, then the base class
        // text, so a part that is still null prints as null.
        return StringLookup.get(15959) + Instruction +
                StringLookup.get(15960) + Realization +
                StringLookup.get(15961) + super.toString() +
                StringLookup.get(15962);
    }
}
