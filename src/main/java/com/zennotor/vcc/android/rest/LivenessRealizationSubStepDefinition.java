/*
 * Holds the settings for running a liveness check: its buttons, a title, a hint URL and an
 * optional timeout, on top of the fields from CollectingDataSubStepDefinition. Each getter returns
 * the stored value or reference as it is.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class LivenessRealizationSubStepDefinition extends CollectingDataSubStepDefinition {
    private StepButton[] Buttons;
    private String HintUrl;
    /**
     * A boxed Integer, so it is null when no timeout was given; unboxing it while it is null
     * throws.
     */
    private Integer TimeoutInSeconds;
    private String Title;

    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getHintUrl() {
        return HintUrl;
    }

    public Integer getTimeoutInSeconds() {
        return TimeoutInSeconds;
    }

    public String getTitle() {
        return Title;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setHintUrl(String hintUrl) {
        HintUrl = hintUrl;
    }

    public void setTimeoutInSeconds(Integer timeoutInSeconds) {
        TimeoutInSeconds = timeoutInSeconds;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each button through its own toString, or prints null for a null
        // array; the title comes before the hint URL here, unlike the field order.
        return StringLookup.get(9363) + Arrays.toString(Buttons) +
                StringLookup.get(9364) + Title +
                StringLookup.get(9365) + HintUrl +
                StringLookup.get(9366) + TimeoutInSeconds +
                StringLookup.get(9367) + super.toString() +
                StringLookup.get(9368);
    }
}
