package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Contains information about validation data for single verified field. Contains values extracted from MRZ and VZ for this field,
 * type of errors and verification result for this field.
 */
public class FieldValidationData
{
    /**
     * Each entry is an ErrorType decoded from its numeric wire form; an unknown number is not
     * mapped by valueOf.
     */
    private ErrorType[] Errors;
    private String FieldName;
    private String MrzValue;
    private VerificationResult VerificationResult;
    /**
     * The MRZ and visual zone values are compared for this field; either can be null if not
     * extracted.
     */
    private String VisualZoneValue;

    /**
     * Collection of errors for a field
     */
    public ErrorType[] getErrors()
    {
        return Errors;
    }

    /**
     * field unique name
     */
    public String getFieldName()
    {
        return FieldName;
    }

    /**
     * value extracted from MRZ
     */
    public String getMrzValue()
    {
        return MrzValue;
    }

    /**
     * Document validation result for this field
     */
    public VerificationResult getVerificationResult()
    {
        return VerificationResult;
    }

    /**
     * value extracted from VZ
     */
    public String getVisualZoneValue()
    {
        return VisualZoneValue;
    }

    public void setErrors(ErrorType[] errors) {
        Errors = errors;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setMrzValue(String mrzValue) {
        MrzValue = mrzValue;
    }

    public void setVerificationResult(
            VerificationResult verificationResult) {
        VerificationResult = verificationResult;
    }

    public void setVisualZoneValue(String visualZoneValue) {
        VisualZoneValue = visualZoneValue;
    }

    @Override
    public String toString()
    {
        // Arrays.toString prints each error's constant name, or "null" for a missing array.
        return StringLookup.get(13188) +
                FieldName +
                StringLookup.get(13189) +
                MrzValue +
                StringLookup.get(13190) +
                VisualZoneValue +
                StringLookup.get(13191) +
                VerificationResult +
                StringLookup.get(13192) +
                Arrays.toString(Errors) +
                StringLookup.get(13193);
    }
}
