/*
 * Extends the ban request with a boxed success flag, so the result keeps the identifier inherited
 * from ClientBanDTO.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientBanResultDTO
        extends ClientBanDTO
{
    /**
     * De-serialized property
     */
    private Boolean IsSuccess;
    /**
     * Returns field value.
     */
    public Boolean getIsSuccess()
    {
        return this.IsSuccess;
    }
    /**
     * Assigns field value.
     */
    public void setIsSuccess(Boolean value)
    {
        this.IsSuccess = value;
    }

    @Override
    public String toString() {
        // Prints IsSuccess first and then embeds the parent's own rendering, so the identifier
        // appears nested inside this object's text.
        return StringLookup.get(19672) +
                IsSuccess +
                StringLookup.get(19673) + super.toString() +
                StringLookup.get(19674);
    }
}
