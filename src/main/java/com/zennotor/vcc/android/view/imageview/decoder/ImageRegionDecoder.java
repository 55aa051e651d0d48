/*
 * Contract for a decoder that reads parts of an image: init takes a Context and Uri and returns a
 * Point, decodeRegion returns a Bitmap for a Rect at a sample size, and isReady and recycle report
 * and end its state.
 */
package com.zennotor.vcc.android.view.imageview.decoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

    Bitmap decodeRegion(Rect rect, int sampleSize);

    boolean isReady();

    void recycle();
}
