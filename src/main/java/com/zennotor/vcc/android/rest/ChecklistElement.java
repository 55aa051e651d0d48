package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Checklist item. Field names are the JSON keys.
 */
public class ChecklistElement
{

    private String Content;

    /**
     * A String id, unlike the numeric ids of the chat DTOs.
     */
    private String Id;

    /**
     * A boxed Boolean, so an absent value is null, not false. Unboxing null throws.
     */
    private Boolean IsRequired;

    
    /**
     * @return The Content
     */
    public String getContent() {
        return Content;
    }

    /**
     * @return The Id
     */
    public String getId() {
        return Id;
    }

    /**
     * @return The IsRequired
     */
    public Boolean getIsRequired() {
        return IsRequired;
    }

    /**
     * @param Content The Content
     */
    public void setContent(String Content) {
        this.Content = Content;
    }

    /**
     * @param Id The Id
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * @param IsRequired The IsRequired
     */
    public void setIsRequired(Boolean IsRequired) {
        this.IsRequired = IsRequired;
    }

    @Override
    public String toString() {
        return StringLookup.get(20246) + Id + StringLookup.get(20247) + Content + StringLookup.get(20248) + IsRequired + StringLookup.get(20249);
    }
}
