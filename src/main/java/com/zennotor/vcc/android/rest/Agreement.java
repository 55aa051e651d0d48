/*
 * Data holder for one agreement entry: its id, title, content text, required flag and content
 * shortcut length, all nullable.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class Agreement {
    private String Content;
    /**
     * Held as an Integer, so a missing length is null; unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer ContentShortcutLength;
    private String Id;
    /**
     * This is a nullable wrapper, so callers must handle null as a state distinct from false.
     */
    private Boolean IsRequired;
    private String Title;

    public String getContent() {
        return Content;
    }

    public Integer getContentShortcutLength() {
        return ContentShortcutLength;
    }

    public String getId() {
        return Id;
    }

    public Boolean getIsRequired() {
        return IsRequired;
    }

    public String getTitle() {
        return Title;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setContentShortcutLength(Integer ContentShortcutLength) {
        this.ContentShortcutLength = ContentShortcutLength;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsRequired(Boolean IsRequired) {
        this.IsRequired = IsRequired;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }


    @Override
    public String toString() {
        // Prints Id, Title, Content, IsRequired and ContentShortcutLength in that order.
        return StringLookup.get(23095) +Id +StringLookup.get(23096) +Title +StringLookup.get(23097) +Content +StringLookup.get(23098) +IsRequired +StringLookup.get(23099) +ContentShortcutLength +StringLookup.get(23100);
    }
}
