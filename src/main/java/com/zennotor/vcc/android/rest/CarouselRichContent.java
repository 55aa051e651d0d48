/*
 * Adds a title and an array of carousel elements to the RichContentBase fields, and the setter
 * keeps the caller's array rather than a copy.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class CarouselRichContent
    extends RichContentBase
{

    private CarouselElement[] Elements;
    private String Title;

    
    /**
     * @return The Elements
     */
    public CarouselElement[] getElements() {
        return Elements;
    }

    /**
     * @param Elements The Elements
     */
    public void setElements(CarouselElement[] Elements) {
        this.Elements = Elements;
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
        // Arrays.toString prints each element through its own toString, or null when Elements is
        // unset, and the base class fields follow through super.toString.
        return StringLookup.get(14386) + Title + StringLookup.get(14387) + Arrays.toString(Elements) + StringLookup.get(14388) + super.toString() + StringLookup.get(14389);
    }
}
