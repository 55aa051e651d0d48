/*
 * Holds an array of image download responses; toString renders it with Arrays.toString, which
 * prints a null array as "null".
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class BannerAdDownloadResponse {

    public ImageDownloadResponse[] getImages() {
        return Images;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through getImages.
     */
    public void setImages(final ImageDownloadResponse[] images) {
        this.Images = images;
    }

    private ImageDownloadResponse[] Images;

    public String toString() {
        return StringLookup.lookup(6269) + Arrays.toString(this.Images) + StringLookup.lookup(6270);
    }
}
