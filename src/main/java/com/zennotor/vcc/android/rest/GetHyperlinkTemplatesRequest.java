/*
 * Carries one thematic-group string for a hyperlink template request.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetHyperlinkTemplatesRequest {
    private String ThematicGroup;

    public GetHyperlinkTemplatesRequest() {
    }

    public String getThematicGroup() {
        return this.ThematicGroup;
    }

    public void setThematicGroup(String thematicGroup) {
        this.ThematicGroup = thematicGroup;
    }

    @Override
    public String toString() {
        // Places the group value between two looked-up fragments, printing null when unset.
        return StringLookup.lookup(19437) + this.ThematicGroup + StringLookup.lookup(19438);
    }
}
