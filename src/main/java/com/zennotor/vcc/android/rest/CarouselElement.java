package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * One card of a carousel. Field names are the JSON keys, so they must not be renamed.
 */
public class CarouselElement
{

    /**
     * Buttons may be null. Arrays.toString in toString prints "null" for a null array rather than
     * throwing.
     */
    private RichContentElement[] Buttons;
    private String ImageUrl;
    private String SubTitle;
    private String Title;

    
    /**
     * @return The Buttons
     */
    public RichContentElement[] getButtons() {
        return Buttons;
    }

    /**
     * @param Buttons The Buttons
     */
    public void setButtons(RichContentElement[] Buttons) {
        // Stores the caller's array as given. Later changes to that array show through this
        // object.
        this.Buttons = Buttons;
    }

    /**
     * @return The ImageUrl
     */
    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * @param ImageUrl The ImageUrl
     */
    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    /**
     * @return The SubTitle
     */
    public String getSubTitle() {
        return SubTitle;
    }

    /**
     * @param SubTitle The SubTitle
     */
    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    /**
     * @return The Title
     */
    public String getTitle() {
        return Title;
    }

    /**
     * @param Title The Title
     */
    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString() {
        // Arrays.toString is needed because an array's own toString prints only a type and hash,
        // not the elements.
        return StringLookup.get(15669) + Title + StringLookup.get(15670) + SubTitle + StringLookup.get(15671) + ImageUrl + StringLookup.get(15672) + Arrays.toString(Buttons) + StringLookup.get(15673);
    }
}
