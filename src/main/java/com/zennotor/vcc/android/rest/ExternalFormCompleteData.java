/*
 * Carries the completed external form as one string, with no parsing or validation here. toString
 * embeds it whole between two lookup strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ExternalFormCompleteData
{
    private String FormData;

    /**
     * Form data as string
     */
    public String getFormData()
    {
        return FormData;
    }

    public void setFormData(String formData) {
        FormData = formData;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(29760) + FormData + StringLookup.get(29761);
    }
}
