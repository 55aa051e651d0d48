package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Client technical details. Holds both a free-text browser string and a WebBrowser value; nothing
 * here keeps the two in agreement.
 */
public class ClientTechInformation {
    /**
     * De-serialized property
     */
    private String AppVersion;
    /**
     * De-serialized property
     */
    private String ConnectionDetails;
    /**
     * De-serialized property
     */
    private Boolean IsDesktopBrowser;
    /**
     * De-serialized property
     */
    private Boolean IsExternalCommunicatorPlatform;
    /**
     * De-serialized property
     */
    private Boolean IsMobileBrowser;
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
    private String OperatingSystem;
    /**
     * De-serialized property
     */
    private ClientPlatform Platform;
    /**
     * De-serialized property
     */
    private String Resolution;
    /**
     * De-serialized property
     */
    private String WebBrowser;
    /**
     * De-serialized property
     */
    private WebBrowser WebBrowserName;
    /**
     * De-serialized property
     */
    private Integer WebBrowserVersion;
    /**
     * Returns field value.
     */
    public String getAppVersion()
    {
        // Free text, may be null.
        return this.AppVersion;
    }
    /**
     * Returns field value.
     */
    public String getConnectionDetails()
    {
        return this.ConnectionDetails;
    }
    /**
     * Returns field value.
     */
    public Boolean getIsDesktopBrowser()
    {
        // Boxed; null means unknown, which is not the same as false.
        return this.IsDesktopBrowser;
    }
    /**
     * Returns field value.
     */
    public Boolean getIsExternalCommunicatorPlatform()
    {
        // Boxed and nullable like the other flags.
        return this.IsExternalCommunicatorPlatform;
    }
    /**
     * Returns field value.
     */
    public Boolean getIsMobileBrowser()
    {
        return this.IsMobileBrowser;
    }
    /**
     * Returns field value.
     */
    public Boolean getIsMobilePlatform()
    {
        return this.IsMobilePlatform;
    }
    /**
     * Returns field value.
     */
    public Boolean getIsWebApiPlatform()
    {
        return this.IsWebApiPlatform;
    }
    /**
     * Returns field value.
     */
    public String getOperatingSystem()
    {
        return this.OperatingSystem;
    }
    /**
     * Returns field value.
     */
    public ClientPlatform getPlatform()
    {
        return this.Platform;
    }
    /**
     * Returns field value.
     */
    public String getResolution()
    {
        // Resolution is a single string, unlike the separate integer width and height in
        // ClientSystemInfoDTO.
        return this.Resolution;
    }
    /**
     * Returns field value.
     */
    public String getWebBrowser()
    {
        // Raw browser text, separate from the typed WebBrowserName.
        return this.WebBrowser;
    }
    /**
     * Returns field value.
     */
    public WebBrowser getWebBrowserName()
    {
        // Typed browser value; it may be null even when WebBrowser holds text.
        return this.WebBrowserName;
    }
    /**
     * Returns field value.
     */
    public Integer getWebBrowserVersion()
    {
        // Integer, so a missing version stays null rather than zero.
        return this.WebBrowserVersion;
    }
    /**
     * Assigns field value.
     */
    public void setAppVersion(String value)
    {
        this.AppVersion = value;
    }
    /**
     * Assigns field value.
     */
    public void setConnectionDetails(String value)
    {
        this.ConnectionDetails = value;
    }
    /**
     * Assigns field value.
     */
    public void setIsDesktopBrowser(Boolean value)
    {
        this.IsDesktopBrowser = value;
    }
    /**
     * Assigns field value.
     */
    public void setIsExternalCommunicatorPlatform(Boolean value)
    {
        this.IsExternalCommunicatorPlatform = value;
    }
    /**
     * Assigns field value.
     */
    public void setIsMobileBrowser(Boolean value)
    {
        this.IsMobileBrowser = value;
    }
    /**
     * Assigns field value.
     */
    public void setIsMobilePlatform(Boolean value)
    {
        this.IsMobilePlatform = value;
    }
    /**
     * Assigns field value.
     */
    public void setIsWebApiPlatform(Boolean value)
    {
        this.IsWebApiPlatform = value;
    }
    /**
     * Assigns field value.
     */
    public void setOperatingSystem(String value)
    {
        this.OperatingSystem = value;
    }
    /**
     * Assigns field value.
     */
    public void setPlatform(ClientPlatform value)
    {
        this.Platform = value;
    }
    /**
     * Assigns field value.
     */
    public void setResolution(String value)
    {
        this.Resolution = value;
    }
    /**
     * Assigns field value.
     */
    public void setWebBrowser(String value)
    {
        // Sets only the text field. WebBrowserName is left unchanged.
        this.WebBrowser = value;
    }
    /**
     * Assigns field value.
     */
    public void setWebBrowserName(WebBrowser value)
    {
        // Sets only the typed field. The WebBrowser text is left unchanged.
        this.WebBrowserName = value;
    }
    /**
     * Assigns field value.
     */
    public void setWebBrowserVersion(Integer value)
    {
        this.WebBrowserVersion = value;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in an order unlike their declaration. Nulls print as "null"
        // and do not throw.
        return StringLookup.get(28855) +
                OperatingSystem +
                StringLookup.get(28856) + Resolution +
                StringLookup.get(28857) + Platform +
                StringLookup.get(28858) + ConnectionDetails +
                StringLookup.get(28859) + AppVersion +
                StringLookup.get(28860) + WebBrowser +
                StringLookup.get(28861) + WebBrowserName +
                StringLookup.get(28862) + WebBrowserVersion +
                StringLookup.get(28863) + IsDesktopBrowser +
                StringLookup.get(28864) + IsMobileBrowser +
                StringLookup.get(28865) + IsMobilePlatform +
                StringLookup.get(28866) + IsWebApiPlatform +
                StringLookup.get(28867) + IsExternalCommunicatorPlatform +
                StringLookup.get(28868);
    }
}
