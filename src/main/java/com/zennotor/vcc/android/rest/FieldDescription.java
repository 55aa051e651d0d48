/*
 * Pairs a field name with its description as two independent nullable strings; nothing checks that
 * they belong together.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * describes a pair of field name and its description
 */
public class FieldDescription
{
    private String Description;
    private String FieldName;

    public String getDescription()
    {
        return Description;
    }

    public String getFieldName()
    {
        return FieldName;
    }

    public void setDescription(String description)
    {
        Description = description;
    }

    public void setFieldName(String fieldName)
    {
        FieldName = fieldName;
    }

    @Override
    public String toString()
    {
        // Prints FieldName before Description, the reverse of declaration order, with lookup
        // fragments around each.
        return StringLookup.get(10152) +
                FieldName +
                StringLookup.get(10153) +
                Description +
                StringLookup.get(10154);
    }
}
