/*
 * Holds six settings: a period in seconds, a map of client texts, two flags, a throttling limit
 * and a string of script files. Each field is a wrapper or reference type, so any of them is null
 * until it is set. toString prints all six in a fixed order between looked-up strings.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import strings.StringLookup;

public class CobrowsingVariablesDTO {
    /**
     * This is a wrapper type, so unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer AbandonedSessionPeriodSeconds;
    /**
     * The setter keeps the caller's own map rather than a copy, so later changes the caller makes
     * show through the getter.
     */
    private HashMap<String, String> ClientTexts;
    private Boolean DisableWindowOnBlur;
    private Boolean InlineScriptDisabled;
    private Integer MouseMoveThrotllingLimit;
    private String WhiteListJsFiles;

    public Integer getAbandonedSessionPeriodSeconds() {
        return this.AbandonedSessionPeriodSeconds;
    }

    public HashMap<String, String> getClientTexts() {
        return this.ClientTexts;
    }

    public Boolean getDisableWindowOnBlur() {
        return this.DisableWindowOnBlur;
    }

    public Boolean getInlineScriptDisabled() {
        return this.InlineScriptDisabled;
    }

    public Integer getMouseMoveThrotllingLimit() {
        return this.MouseMoveThrotllingLimit;
    }

    public String getWhiteListJsFiles() {
        return this.WhiteListJsFiles;
    }

    public void setAbandonedSessionPeriodSeconds(Integer abandonedSessionPeriodSeconds) {
        this.AbandonedSessionPeriodSeconds = abandonedSessionPeriodSeconds;
    }

    public void setClientTexts(HashMap<String, String> clientTexts) {
        this.ClientTexts = clientTexts;
    }

    public void setDisableWindowOnBlur(Boolean disableWindowOnBlur) {
        this.DisableWindowOnBlur = disableWindowOnBlur;
    }

    public void setInlineScriptDisabled(Boolean inlineScriptDisabled) {
        this.InlineScriptDisabled = inlineScriptDisabled;
    }

    public void setMouseMoveThrotllingLimit(Integer mouseMoveThrotllingLimit) {
        this.MouseMoveThrotllingLimit = mouseMoveThrotllingLimit;
    }

    public void setWhiteListJsFiles(String whiteListJsFiles) {
        this.WhiteListJsFiles = whiteListJsFiles;
    }

    @Override
    public String toString() {
        // ClientTexts is printed first, which is not the field order, and a null map prints as
        // "null".
        return StringLookup.lookup(3139) + this.ClientTexts + StringLookup.lookup(3140) + this.AbandonedSessionPeriodSeconds + StringLookup.lookup(3141) + this.DisableWindowOnBlur + StringLookup.lookup(3142) + this.InlineScriptDisabled + StringLookup.lookup(3143) + this.WhiteListJsFiles + StringLookup.lookup(3144) + this.MouseMoveThrotllingLimit + StringLookup.lookup(3145);
    }
}
