/*
 * Describes one agreement by its Content and Title text plus two Boolean flags, Required and
 * Checked, with accessors and a labelled toString.
 */
package com.zennotor.vcc.android.rest;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerAgreementDto {

    private String Content;
    /**
     * Required and Checked are independent; nothing here makes a required agreement checked, and
     * either may be null.
     */
    private Boolean Required;
    private Boolean Checked;
    private String Title;

    public Boolean getChecked() {
        return Checked;
    }

    public String getContent() {
        return Content;
    }

    public Boolean getRequired() {
        return Required;
    }

    public String getTitle() {
        return Title;
    }

    public void setChecked(Boolean checked) {
        Checked = checked;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setRequired(Boolean required) {
        Required = required;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, Content first, which differs from the alphabetical
        // order of the getters.
        return StringLookup.get(1531) + Content
                + StringLookup.get(1532) + Required
                + StringLookup.get(1533) + Checked
                + StringLookup.get(1534) + Title
                + StringLookup.get(1535);
    }
}
