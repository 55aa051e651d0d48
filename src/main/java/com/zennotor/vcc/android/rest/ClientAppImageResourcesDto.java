/*
 * Carries an app's image settings: whether a background is chosen, plus three string fields for
 * the background image, the logo and the web notification logo. The class has plain accessors and
 * a text rendering.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ClientAppImageResourcesDto
{
    /**
     * De-serialized property
     */
    private Boolean ClientBackgroundChoose;
    /**
     * De-serialized property
     */
    private String ClientBackgroundImage;
    /**
     * De-serialized property
     */
    private String ClientLogo;
    /**
     * De-serialized property
     */
    private String ClientWebNotificationLogo;

    /**
     * Returns field value.
     */
    public Boolean getClientBackgroundChoose()
    {
        // Boxed Boolean, so a missing value comes back as null. Unboxing the result straight into
        // a boolean would throw NullPointerException.
        return this.ClientBackgroundChoose;
    }
    /**
     * Returns field value.
     */
    public String getClientBackgroundImage()
    {
        return this.ClientBackgroundImage;
    }
    /**
     * Returns field value.
     */
    public String getClientLogo()
    {
        return this.ClientLogo;
    }
    /**
     * Returns field value.
     */
    public String getClientWebNotificationLogo()
    {
        return this.ClientWebNotificationLogo;
    }
    /**
     * Assigns field value.
     */
    public void setClientBackgroundChoose(Boolean value)
    {
        this.ClientBackgroundChoose = value;
    }
    /**
     * Assigns field value.
     */
    public void setClientBackgroundImage(String value)
    {
        this.ClientBackgroundImage = value;
    }
    /**
     * Assigns field value.
     */
    public void setClientLogo(String value)
    {
        this.ClientLogo = value;
    }
    /**
     * Assigns field value.
     */
    public void setClientWebNotificationLogo(String value)
    {
        this.ClientWebNotificationLogo = value;
    }

    @Override
    public String toString() {
        // Builds the text by alternating looked-up fragments with the four fields. The order is
        // background choice, logo, web notification logo, then background image, which is not the
        // order the fields are declared in. Null fields print as null rather than causing a
        // failure.
        return StringLookup.get(22595) +
                ClientBackgroundChoose +
                StringLookup.get(22596) + ClientLogo +
                StringLookup.get(22597) + ClientWebNotificationLogo +
                StringLookup.get(22598) + ClientBackgroundImage +
                StringLookup.get(22599);
    }
}
