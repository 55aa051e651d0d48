/*
 * Holds one survey-consent answer: a boxed Boolean flag, which may also be null, and an
 * interaction id, set and read through plain accessors with no checks.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class CustomerConsentToDisplaySurvey {
    private Boolean Consent;
    private String InteractionId;

    public Boolean getConsent() {
        return Consent;
    }

    public String getInteractionId() {
        return InteractionId;
    }

    public void setConsent(Boolean value) {
        Consent = value;
    }

    public void setInteractionId(String value) {
        InteractionId = value;
    }

    @Override
    public String toString() {
        // Interaction id comes before consent; a null field prints as the text null.
        return StringDecoder.decode(27387) + InteractionId + StringDecoder.decode(27388) + Consent + StringDecoder.decode(27389);
    }
}
