/*
 * Extends CustomStepDefinitionBase with buttons, a loader URL, a timeout in seconds and a list of
 * Verification entries. Arrays are kept by reference, and toString lists their elements before
 * appending the parent's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class VerificationStepDefinition extends CustomStepDefinitionBase {

    private StepButton[] Buttons;
    private String LoaderUrl;
    /**
     * Seconds as an Integer; null means no timeout value was given, and unboxing it unchecked
     * throws NullPointerException.
     */
    private Integer TimeoutInSeconds;
    private Verification[] Verifications;

    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getLoaderUrl() {
        return LoaderUrl;
    }

    public Integer getTimeoutInSeconds() {
        return TimeoutInSeconds;
    }

    public Verification[] getVerifications() {
        return Verifications;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setLoaderUrl(String loaderUrl) {
        LoaderUrl = loaderUrl;
    }

    public void setTimeoutInSeconds(Integer timeoutInSeconds) {
        TimeoutInSeconds = timeoutInSeconds;
    }

    public void setVerifications(Verification[] verifications) {
        Verifications = verifications;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each button and verification through its own toString, and a null
        // array prints "null".
        return StringLookup.get(26725) + Arrays.toString(Buttons) + StringLookup.get(26726) + LoaderUrl + StringLookup.get(26727) + TimeoutInSeconds
                + StringLookup.get(26728) + Arrays.toString(Verifications) + StringLookup.get(26729) + super.toString() + StringLookup.get(26730);
    }
}
