package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ImageDownloadResponse;

/**
 * Banner Information like images buffers and other
 */
public class BannerAdData
{
    /**
     * Gets array of banner ad image buffer.
     */
    private final ImageDownloadResponse[] images;

    /**
     * Creates banner ad data based on banner ad image buffer.
     * @param images Banner ad image buffer.
     */
    public BannerAdData(ImageDownloadResponse[] images)
    {
        // Keeps the array as given, so a null download response leaves images null here.
        this.images = images;
    }

    public ImageDownloadResponse[] getImageBuffer() {
        return images;
    }
}
