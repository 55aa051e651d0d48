/*
 * Carries a single boxed flag saying whether the client chat is visible, along with its accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientChatVisibilityChangeDTO
{
    /**
     * De-serialized property
     */
    private Boolean IsVisible;

    /**
     * Returns field value.
     */
    public Boolean getIsVisible()
    {
        // Returns the boxed value, which may be null. Testing it with if (getIsVisible()) would
        // throw NullPointerException when it is null.
        return this.IsVisible;
    }
    /**
     * Assigns field value.
     */
    public void setIsVisible(Boolean value)
    {
        this.IsVisible = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(9783) +
                IsVisible +
                StringLookup.get(9784);
    }
}
