package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Describes one photo that a photo-loading step requires: its PhotoType, a title, a content text
 * and the buttons for it. LoadPhotoStepDefinition holds an array of these.
 */
public class LoadPhotosRequiredPhoto {
    private StepButton[] Buttons;
    private String Content;

    /**
     * The field has the same name as its type; in an expression inside this class, the simple name
     * PhotoType refers to this field, not to the type.
     */
    private PhotoType PhotoType;
    private String Title;

    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getContent() {
        return Content;
    }

    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public String getTitle() {
        return Title;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setPhotoType(PhotoType photoType) {
        PhotoType = photoType;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Follows the field order except that the buttons come first, printed element by element
        // through Arrays.toString.
        return StringLookup.get(5834) + Arrays.toString(Buttons) +
                StringLookup.get(5835) + Title +
                StringLookup.get(5836) + Content +
                StringLookup.get(5837) + PhotoType +
                StringLookup.get(5838);
    }
}
