/*
 * Defines a photo-loading step: the photos it requires, its buttons, the texts shown once photos
 * are set or validated, and limits on file size and extension. These sit on top of the fields from
 * CustomStepDefinitionBase. The class only stores these values and checks none of them.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class LoadPhotoStepDefinition extends CustomStepDefinitionBase {
    /**
     * Kept as a single string; nothing in this class splits or checks it.
     */
    private String AllowedFileExtensions;
    private StepButton[] Buttons;
    private String ContentOnSet;
    /**
     * A boxed Integer, so it is null when no limit was given; unboxing it while it is null throws.
     */
    private Integer MaxFileSizeInKb;

    /**
     * Holds one entry per photo the step asks for, and each entry carries its own title, content,
     * buttons and PhotoType.
     */
    private LoadPhotosRequiredPhoto[] RequiredPhotos;
    private String SubTitleOnValidated;
    private String TitleOnValidated;

    public String getAllowedFileExtensions() {
        return AllowedFileExtensions;
    }

    public StepButton[] getButtons() {
        return Buttons;
    }

    public String getContentOnSet() {
        return ContentOnSet;
    }

    public Integer getMaxFileSizeInKb() {
        return MaxFileSizeInKb;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this object
     * too.
     */
    public LoadPhotosRequiredPhoto[] getRequiredPhotos() {
        return RequiredPhotos;
    }

    public String getSubTitleOnValidated() {
        return SubTitleOnValidated;
    }

    public String getTitleOnValidated() {
        return TitleOnValidated;
    }

    public void setAllowedFileExtensions(String allowedFileExtensions) {
        AllowedFileExtensions = allowedFileExtensions;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setContentOnSet(String contentOnSet) {
        ContentOnSet = contentOnSet;
    }

    public void setMaxFileSizeInKb(Integer maxFileSizeInKb) {
        MaxFileSizeInKb = maxFileSizeInKb;
    }

    public void setRequiredPhotos(LoadPhotosRequiredPhoto[] requiredPhotos) {
        RequiredPhotos = requiredPhotos;
    }

    public void setSubTitleOnValidated(String subTitleOnValidated) {
        SubTitleOnValidated = subTitleOnValidated;
    }

    public void setTitleOnValidated(String titleOnValidated) {
        TitleOnValidated = titleOnValidated;
    }

    @Override
    public String toString() {
        // Prints the arrays through Arrays.toString so their elements show, then the texts and
        // limits, and the base class text last.
        return StringLookup.get(20729) + Arrays.toString(RequiredPhotos) +
                StringLookup.get(20730) + Arrays.toString(Buttons) +
                StringLookup.get(20731) + TitleOnValidated +
                StringLookup.get(20732) + SubTitleOnValidated +
                StringLookup.get(20733) + ContentOnSet +
                StringLookup.get(20734) + MaxFileSizeInKb +
                StringLookup.get(20735) + AllowedFileExtensions +
                StringLookup.get(20736) + super.toString() +
                StringLookup.get(20737);
    }
}
