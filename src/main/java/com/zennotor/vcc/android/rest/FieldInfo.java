/*
 * Describes one input field's constraints as plain nullable properties: letter rules, required and
 * read-only flags, a label, a maximum length, minimum and maximum values, a regular expression and
 * an AdditionalFieldType. Nothing here enforces these rules; consumers read them and apply them to
 * a value. Every property is a wrapper or a string, so null means unset and must be handled before
 * unboxing.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Field metadata. Contains all parameters required to prepare valid value for the field.
 */
public class FieldInfo
{
    private Boolean IsCapitalLetters;
    private Boolean IsLettersOnly;
    private Boolean IsRequired;
    private String Label;
    /**
     * Length is a nullable Integer. When it is unset it is null, and unboxing it directly throws.
     */
    private Integer Length;
    /**
     * Minimum and maximum bounds are kept as strings, so how to interpret them is left to the
     * consumer. Comparing them as text would put "10" before "9".
     */
    private String MaxValue;
    private String MinValue;
    private Boolean ReadOnly;
    /**
     * The pattern is stored as raw text and never compiled here, so an invalid expression only
     * shows up when a consumer compiles it.
     */
    private String RegEx;
    private AdditionalFieldType Type;

    public Boolean getIsCapitalLetters()
    {
        return IsCapitalLetters;
    }

    public Boolean getIsLettersOnly()
    {
        return IsLettersOnly;
    }

    public Boolean getIsRequired()
    {
        return IsRequired;
    }

    public String getLabel()
    {
        return Label;
    }

    /**
     * Max field length if apply
     */
    public Integer getLength()
    {
        return Length;
    }

    public String getMaxValue()
    {
        return MaxValue;
    }

    public String getMinValue()
    {
        return MinValue;
    }

    public Boolean getReadOnly()
    {
        return ReadOnly;
    }

    /**
     * Regular expression that should be used for value validation
     */
    public String getRegEx()
    {
        return RegEx;
    }

    public AdditionalFieldType getType()
    {
        return Type;
    }

    public void setIsCapitalLetters(Boolean isCapitalLetters) {
        IsCapitalLetters = isCapitalLetters;
    }

    public void setIsLettersOnly(Boolean isLettersOnly) {
        IsLettersOnly = isLettersOnly;
    }

    public void setIsRequired(Boolean isRequired) {
        IsRequired = isRequired;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setLength(Integer length) {
        Length = length;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public void setReadOnly(Boolean readOnly) {
        ReadOnly = readOnly;
    }

    public void setRegEx(String regEx) {
        RegEx = regEx;
    }

    public void setType(AdditionalFieldType type) {
        Type = type;
    }

    @Override
    public String toString()
    {
        // Output order differs from declaration order: Label and Length come first and RegEx comes
        // last.
        return StringLookup.get(34072) +
                Label +
                StringLookup.get(34073) +
                Length +
                StringLookup.get(34074) +
                IsRequired +
                StringLookup.get(34075) +
                IsCapitalLetters +
                StringLookup.get(34076) +
                IsLettersOnly +
                StringLookup.get(34077) +
                Type +
                StringLookup.get(34078) +
                ReadOnly +
                StringLookup.get(34079) +
                MinValue +
                StringLookup.get(34080) +
                MaxValue +
                StringLookup.get(34081) +
                RegEx +
                StringLookup.get(34082);
    }
}
