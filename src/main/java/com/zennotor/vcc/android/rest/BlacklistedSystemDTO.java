/*
 * Names a system together with an AllBrowsers flag and an array of BrowserDto entries. It has no
 * parent class and does not check how the flag and the array combine.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

public class BlacklistedSystemDTO {
    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean AllBrowsers;
    private BrowserDto[] Browsers;
    private String SystemName;

    public Boolean getAllBrowsers() {
        return AllBrowsers;
    }

    public BrowserDto[] getBrowsers() {
        return Browsers;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setAllBrowsers(Boolean allBrowsers) {
        AllBrowsers = allBrowsers;
    }

    public void setBrowsers(BrowserDto[] browsers) {
        Browsers = browsers;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    /**
     * Prints SystemName, AllBrowsers and each BrowserDto in the array through Arrays.toString. A
     * null field or array shows as "null".
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(58595) + SystemName + strings2.StringDecoder.decode(58596) + AllBrowsers + strings2.StringDecoder.decode(58597) + Arrays.toString(Browsers) + strings2.StringDecoder.decode(58598);
    }
}
