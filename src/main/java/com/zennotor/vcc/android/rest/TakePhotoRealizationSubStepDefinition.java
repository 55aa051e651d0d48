/*
 * Plain data holder for the realization sub-step of a photo capture, extending
 * CollectingDataSubStepDefinition with display text, a hint URL and manual hint, two timeouts, a
 * try limit, photo identity (type, index, name), a border type and who takes the photo. Every
 * setter stores its argument as is and every getter returns the stored reference, so no defaults
 * are applied: a field left unset reads as null. toString walks the fields in its own fixed order
 * and appends the parent's text last.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class TakePhotoRealizationSubStepDefinition extends CollectingDataSubStepDefinition {


    public BorderType getBorderType() {
        return BorderType;
    }

    public StepButton[] getButtons() {
        return Buttons;
    }

    public TakePhotoType getCustomerPartyTakePhotoType() {
        return CustomerPartyTakePhotoType;
    }

    public Integer getFileUploadTimeoutInSeconds() {
        return FileUploadTimeoutInSeconds;
    }

    public String getHintUrl() {
        return HintUrl;
    }

    public String getManualPhotoHint() {
        return ManualPhotoHint;
    }

    public Integer getMaxTries() {
        return MaxTries;
    }

    public PartyToTakePhoto getPartyToTakePhoto() {
        return PartyToTakePhoto;
    }

    public Integer getPhotoIndex() {
        return PhotoIndex;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public PhotoType getPhotoType() {
        return PhotoType;
    }

    public Integer getTimeoutInSeconds() {
        return TimeoutInSeconds;
    }

    public String getTitle() {
        return Title;
    }

    public void setBorderType(BorderType borderType) {
        BorderType = borderType;
    }

    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setCustomerPartyTakePhotoType(TakePhotoType customerPartyTakePhotoType) {
        CustomerPartyTakePhotoType = customerPartyTakePhotoType;
    }

    public void setFileUploadTimeoutInSeconds(Integer fileUploadTimeoutInSeconds) {
        FileUploadTimeoutInSeconds = fileUploadTimeoutInSeconds;
    }

    public void setHintUrl(String hintUrl) {
        HintUrl = hintUrl;
    }

    public void setManualPhotoHint(String manualPhotoHint) {
        ManualPhotoHint = manualPhotoHint;
    }

    public void setMaxTries(Integer maxTries) {
        MaxTries = maxTries;
    }

    public void setPartyToTakePhoto(PartyToTakePhoto partyToTakePhoto) {
        PartyToTakePhoto = partyToTakePhoto;
    }

    public void setPhotoIndex(Integer photoIndex) {
        PhotoIndex = photoIndex;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public void setPhotoType(PhotoType photoType) {
        PhotoType = photoType;
    }

    public void setTimeoutInSeconds(Integer timeoutInSeconds) {
        TimeoutInSeconds = timeoutInSeconds;
    }

    public void setTitle(String title) {
        Title = title;
    }

    private BorderType BorderType;

    /**
     * The array is kept by reference; changes made through the array returned by getButtons show
     * up in this object.
     */
    private StepButton[] Buttons;

    /**
     * Holds a TakePhotoType, so its only non-null values are Automatic (code 0) and Manual (code
     * 1).
     */
    private TakePhotoType CustomerPartyTakePhotoType;

    /**
     * Both timeout fields and MaxTries are boxed Integers with no range check here; null, zero or
     * negative values reach callers unchanged, and unboxing a null throws NullPointerException.
     */
    private Integer FileUploadTimeoutInSeconds;

    private String HintUrl;

    private String ManualPhotoHint;

    private Integer MaxTries;

    private PartyToTakePhoto PartyToTakePhoto;

    /**
     * Boxed as well, so an absent index reads as null, distinct from index 0.
     */
    private Integer PhotoIndex;

    private String PhotoName;

    private PhotoType PhotoType;

    private Integer TimeoutInSeconds;

    private String Title;

    @Override
    public String toString() {
        // Buttons is printed with Arrays.toString so each StepButton's own text appears; the rest
        // rely on string concatenation, which writes "null" for unset fields.
        return StringLookup.get(27723) + Arrays.toString(Buttons) +
                StringLookup.get(27724) + Title + StringLookup.get(27725) +
                HintUrl + StringLookup.get(27726) + TimeoutInSeconds +
                StringLookup.get(27727) + FileUploadTimeoutInSeconds +
                StringLookup.get(27728) + MaxTries + StringLookup.get(27729) +
                PhotoType + StringLookup.get(27730) + BorderType +
                StringLookup.get(27731) + PhotoIndex + StringLookup.get(27732) +
                PhotoName + StringLookup.get(27733) + PartyToTakePhoto +
                StringLookup.get(27734) + CustomerPartyTakePhotoType +
                StringLookup.get(27735) + ManualPhotoHint + StringLookup.get(27736) +
                super.toString() + StringLookup.get(27737);
    }
}
