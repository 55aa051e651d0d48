/*
 * Plain data holder describing a summary step: a title, a detail panel (title, icon URL, content),
 * buttons, a SummaryStepDetailCondition and a redirect flag. Each property has a getter and setter
 * that store and return the reference as is, with no validation, and toString joins every field
 * between StringLookup strings.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class SummaryStepDefinition {


    public StepButton[] getButtons() {
        return Buttons;
    }

    public SummaryStepDetailCondition getCondition() {
        return Condition;
    }

    public String getDetailContent() {
        return DetailContent;
    }

    public String getDetailIconUrl() {
        return DetailIconUrl;
    }

    public String getDetailTitle() {
        return DetailTitle;
    }

    /**
     * Boxed, so it is null when never set; unboxing it directly into a boolean would throw.
     */
    public Boolean getRedirectImmediately() {
        return RedirectImmediately;
    }

    public String getTitle() {
        return Title;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setCondition(SummaryStepDetailCondition condition) {
        Condition = condition;
    }

    public void setDetailContent(String detailContent) {
        DetailContent = detailContent;
    }

    public void setDetailIconUrl(String detailIconUrl) {
        DetailIconUrl = detailIconUrl;
    }

    public void setDetailTitle(String detailTitle) {
        DetailTitle = detailTitle;
    }

    public void setRedirectImmediately(Boolean redirectImmediately) {
        RedirectImmediately = redirectImmediately;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private StepButton[] Buttons;

    private SummaryStepDetailCondition Condition;

    private String DetailContent;

    private String DetailIconUrl;

    private String DetailTitle;

    private Boolean RedirectImmediately;

    private String Title;

    @Override
    public String toString() {
        // Arrays.toString lists the buttons element by element and yields "null" for a null array,
        // while null object fields print as "null" through string concatenation.
        return StringLookup.get(6723) + Title + StringLookup.get(6724) +
                Condition + StringLookup.get(6725) + Arrays.toString(Buttons) +
                StringLookup.get(6726) + DetailTitle + StringLookup.get(6727) + DetailIconUrl +
                StringLookup.get(6728) + DetailContent + StringLookup.get(6729) +
                RedirectImmediately + StringLookup.get(6730);
    }
}
