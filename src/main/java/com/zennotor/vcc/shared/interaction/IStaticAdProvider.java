/*
 * Contract for supplying a static ad as data or as an Android bitmap, with availability checks and
 * change notifications.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;
import android.graphics.Bitmap;

import com.zennotor.util.Action0;

public interface IStaticAdProvider {
    StaticAdData getStaticAd();

    Bitmap getStaticAdBitmap(Context context);

    boolean isStaticAdAvailable();

    void registerForStaticAdChange(Action0 subscriber);

    void initialize();
}
