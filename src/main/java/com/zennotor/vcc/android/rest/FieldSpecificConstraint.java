/*
 * An abstract DomainConstraintBase that binds a constraint to one field by name. Subclasses supply
 * the constraint itself, and toString nests the parent's text after the field name.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Constraint bound to a specific field
 */
public abstract class FieldSpecificConstraint
        extends DomainConstraintBase
{
    private String Field;

    /**
     * field name
     */
    public String getField()
    {
        return Field;
    }

    public void setField(String field)
    {
        Field = field;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(10165) + Field + StringLookup.get(10166) + super.toString() + StringLookup.get(10167);
    }
}
