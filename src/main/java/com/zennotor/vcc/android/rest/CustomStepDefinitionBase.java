package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Abstract base that gives subclasses six shared properties: title, subtitle, an assist hint and
 * three switches. It has only accessors and no constructor logic, so every field starts as null
 * until set.
 */
public abstract class CustomStepDefinitionBase {

    private String AssistClientHint;

    /**
     * The three Boolean fields are wrappers and may be null, so unboxing them in a condition such
     * as if (getAvailableInAssist()) throws NullPointerException when the field is unset.
     */
    private Boolean AvailableInAssist;

    private Boolean AvailableInAutomatic;

    private String Subtitle;

    private String Title;

    private Boolean UsePrevDataIfExist;

    public String getAssistClientHint() {
        return this.AssistClientHint;
    }

    public Boolean getAvailableInAssist() {
        return this.AvailableInAssist;
    }

    public Boolean getAvailableInAutomatic() {
        return this.AvailableInAutomatic;
    }

    public String getSubtitle() {
        return this.Subtitle;
    }

    public String getTitle() {
        return this.Title;
    }

    public Boolean getUsePrevDataIfExist() {
        return this.UsePrevDataIfExist;
    }

    public void setAssistClientHint(String value) {
        this.AssistClientHint = value;
    }

    public void setAvailableInAssist(Boolean value) {
        this.AvailableInAssist = value;
    }

    public void setAvailableInAutomatic(Boolean value) {
        this.AvailableInAutomatic = value;
    }

    public void setSubtitle(String value) {
        this.Subtitle = value;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public void setUsePrevDataIfExist(Boolean value) {
        this.UsePrevDataIfExist = value;
    }

    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations: Title, Subtitle, the two
        // availability flags, AssistClientHint, then UsePrevDataIfExist.
        return StringLookup.get(33016) + Title + StringLookup.get(33017) + Subtitle + StringLookup.get(33018) + AvailableInAssist + StringLookup.get(33019) + AvailableInAutomatic + StringLookup.get(33020) + AssistClientHint + StringLookup.get(33021) + UsePrevDataIfExist + StringLookup.get(33022);
    }
}
