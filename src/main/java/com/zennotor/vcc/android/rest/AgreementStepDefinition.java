/*
 * Extends CustomStepDefinitionBase with an array of Agreement entries, an array of StepButton and
 * a check-all label.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class AgreementStepDefinition extends CustomStepDefinitionBase {
    /**
     * The setter keeps the passed array reference and the getter returns it, so changes made
     * through either side show on the other.
     */
    private Agreement[] Agreements;
    private StepButton[] Buttons;
    private String CheckAllText;

    public Agreement[] getAgreements() {
        return Agreements;
    }

    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getCheckAllText() {
        return CheckAllText;
    }

    public void setAgreements(Agreement[] Agreements) {
        this.Agreements = Agreements;
    }

    public void setButtons(StepButton[] Buttons) {
        this.Buttons = Buttons;
    }

    public void setCheckAllText(String CheckAllText) {
        this.CheckAllText = CheckAllText;
    }


    @Override
    public String toString() {
        // Arrays.toString renders each element by its own toString and a null array as null; the
        // base-class text follows.
        return StringLookup.get(38121) +Arrays.toString(Buttons) +StringLookup.get(38122) +CheckAllText +StringLookup.get(38123) +Arrays.toString(Agreements) +StringLookup.get(38124) + super.toString() +StringLookup.get(38125);
    }
}
