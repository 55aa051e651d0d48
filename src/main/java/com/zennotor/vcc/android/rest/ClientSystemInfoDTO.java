package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Client system information. Every field is a nullable wrapper, so any one may be absent and none
 * takes a default.
 */
public class ClientSystemInfoDTO {


    /**
     * De-serialized property
     */
    private Boolean IsMobilePlatform;
    /**
     * De-serialized property
     */
    private Boolean IsWebApiPlatform;
    /**
     * De-serialized property
     */
    private String OsVersion;
    /**
     * De-serialized property
     */
    private ClientPlatform Platform;
    /**
     * De-serialized property
     */
    private Integer ScreenHeight;
    /**
     * De-serialized property
     */
    private Integer ScreenWidth;
    //region Properties

    /**
     * Returns field value.
     */
    public Boolean getIsMobilePlatform() {
        // Boxed; unboxing a null value throws NullPointerException.
        return this.IsMobilePlatform;
    }

    /**
     * Returns field value.
     */
    public Boolean getIsWebApiPlatform() {
        // Boxed, so null means unknown. It is independent of Platform, and nothing here keeps the
        // two consistent.
        return this.IsWebApiPlatform;
    }

    /**
     * Returns field value.
     */
    public String getOsVersion() {
        return this.OsVersion;
    }

    /**
     * Returns field value.
     */
    public ClientPlatform getPlatform() {
        return this.Platform;
    }

    /**
     * Returns field value.
     */
    public Integer getScreenHeight() {
        // Integer, not int, so an absent height stays null rather than becoming zero.
        return this.ScreenHeight;
    }

    /**
     * Returns field value.
     */
    public Integer getScreenWidth() {
        // Same as the height: null when absent, so check before any arithmetic.
        return this.ScreenWidth;
    }

    /**
     * Assigns field value.
     */
    public void setIsMobilePlatform(Boolean value) {
        this.IsMobilePlatform = value;
    }

    /**
     * Assigns field value.
     */
    public void setIsWebApiPlatform(Boolean value) {
        this.IsWebApiPlatform = value;
    }

    /**
     * Assigns field value.
     */
    public void setOsVersion(String value) {
        this.OsVersion = value;
    }

    /**
     * Assigns field value.
     */
    public void setPlatform(ClientPlatform value) {
        this.Platform = value;
    }

    /**
     * Assigns field value.
     */
    public void setScreenHeight(Integer value) {
        // Nothing stops a zero or negative value here.
        this.ScreenHeight = value;
    }

    /**
     * Assigns field value.
     */
    public void setScreenWidth(Integer value) {
        this.ScreenWidth = value;
    }

    //endregion

    @Override
    public String toString() {
        // Prints in a fixed order that differs from declaration order. Null fields print as
        // "null".
        return StringLookup.get(33779) +
                Platform +
                StringLookup.get(33780) + OsVersion +
                StringLookup.get(33781) + ScreenWidth +
                StringLookup.get(33782) + ScreenHeight +
                StringLookup.get(33783) + IsWebApiPlatform +
                StringLookup.get(33784) + IsMobilePlatform +
                StringLookup.get(33785);
    }
}
