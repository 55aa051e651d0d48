/*
 * Contract for turning the image at a Uri into one whole Bitmap, given a Context; failures surface
 * as NameNotFoundException or IOException.
 */
package com.zennotor.vcc.android.view.imageview.decoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;
}
