/*
 * Defines an identification step on top of the custom step base. It names the engine to use, a
 * loader URL and a boxed timeout. It also holds arrays of field-type info and of verifications.
 * Every value is reached through plain accessors, and the text form lists them all before the
 * parent's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class IdentificationStepDefinition extends CustomStepDefinitionBase {
    /**
     * The array is stored and returned as the same object, so edits through either side are
     * shared.
     */
    private FieldInfo[] FieldTypesInfo;
    /**
     * May be null when unset. If a number-to-engine step ran through IdentificationEngine.valueOf
     * with an unknown number, it would also be null.
     */
    private IdentificationEngine IdentityVerificationEngine;
    private String LoaderUrl;
    /**
     * Boxed, so it can be null, and unboxing it with no value set throws NullPointerException.
     */
    private Integer TimeoutInSeconds;
    private Verification[] Verifications;

    public FieldInfo[] getFieldTypesInfo() {
        return FieldTypesInfo;
    }

    public IdentificationEngine getIdentityVerificationEngine() {
        return IdentityVerificationEngine;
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

    public void setFieldTypesInfo(FieldInfo[] fieldTypesInfo) {
        FieldTypesInfo = fieldTypesInfo;
    }

    public void setIdentityVerificationEngine(IdentificationEngine identityVerificationEngine) {
        IdentityVerificationEngine = identityVerificationEngine;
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
        // The print order is engine, loader URL, field-type info, verifications, timeout, then the
        // parent's text. Both arrays go through Arrays.toString, which prints null for a null
        // array.
        return StringLookup.get(32820) + IdentityVerificationEngine + StringLookup.get(32821) + LoaderUrl + StringLookup.get(32822) + Arrays.toString(FieldTypesInfo) + StringLookup.get(32823) + Arrays.toString(Verifications) + StringLookup.get(32824) + TimeoutInSeconds + StringLookup.get(32825) + super.toString() + StringLookup.get(32826);
    }
}
