package com.zennotor.vcc.android.view.imageview;

import android.graphics.Bitmap;

/**
 * Where a SubsamplingScaleImageView takes its image from: a file path/URI or a bitmap in memory.
 */
public final class ImageSource {

    final String uri;
    final Bitmap bitmap;

    private ImageSource(String uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public static ImageSource uri(String uri) {
        return new ImageSource(uri, null);
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(null, bitmap);
    }
}
