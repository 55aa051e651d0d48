/*
 * Extends CollectingDataSubStepDefinition with the display data of a summary sub-step: buttons,
 * title, subtitle, a limit-reached message and a PhotoType. Accessors store and return references
 * unchanged, so a caller that edits the returned button array edits this object's array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class SummarySubStepDefinition extends CollectingDataSubStepDefinition {


    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getLimitReachedMessage() {
        return LimitReachedMessage;
    }

    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setLimitReachedMessage(String limitReachedMessage) {
        LimitReachedMessage = limitReachedMessage;
    }

    public void setPhotoType(PhotoType photoType) {
        PhotoType = photoType;
    }

    public void setSubtitle(String subtitle) {
        Subtitle = subtitle;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private StepButton[] Buttons;

    private String LimitReachedMessage;

    private PhotoType PhotoType;

    private String Subtitle;

    private String Title;

    @Override
    public String toString() {
        // The subclass fields come first, then super.toString() is embedded, so the output nests
        // the parent's description inside this one.
        return StringLookup.get(10754) + Arrays.toString(Buttons) + StringLookup.get(10755) +
                Title + StringLookup.get(10756) + Subtitle + StringLookup.get(10757) +
                LimitReachedMessage + StringLookup.get(10758) + PhotoType + StringLookup.get(10759) +
                super.toString() + StringLookup.get(10760);
    }

}
