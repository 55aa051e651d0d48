/*
 * Wraps an array of hyperlink-with-image items; the array is stored and returned as given.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetHyperLinkWithImageByClientDto {
    private HyperLinkWithImageClientDto[] Hyperlinks;

    public GetHyperLinkWithImageByClientDto() {
    }

    public HyperLinkWithImageClientDto[] getHyperlinks() {
        return this.Hyperlinks;
    }

    public void setHyperlinks(HyperLinkWithImageClientDto[] hyperlinks) {
        this.Hyperlinks = hyperlinks;
    }

    @Override
    public String toString() {
        // Arrays.toString lists the elements through their own toString, or prints null for a null
        // array.
        return StringLookup.lookup(31103) + Arrays.toString(this.Hyperlinks) + StringLookup.lookup(31104);
    }
}
