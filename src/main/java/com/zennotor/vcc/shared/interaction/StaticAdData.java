/*
 * Pairs a static ad's image bytes with its ImageAdType. The byte array is stored and returned as
 * the same reference, and it can be null when no image was downloaded.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ImageAdType;

public class StaticAdData {

    private final byte[] image;
    private final ImageAdType staticImageAdType;

    public StaticAdData(byte[] image, ImageAdType staticImageAdType) {
        this.image = image;
        this.staticImageAdType = staticImageAdType;
    }

    public byte[] getImageBuffer() {
        return this.image;
    }

    public ImageAdType getStaticImageAdType() {
        return this.staticImageAdType;
    }

}
