/*
 * Contract for supplying the current banner ad, checking availability per interaction type, image
 * display time and change notifications.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.util.Action0;
import com.zennotor.vcc.android.rest.InteractionType;

public interface IBannerAdProvider {
    BannerAdData getBannerAd();

    boolean isBannerAdAvailable(InteractionType interactionType);

    void registerForBannerAdChange(Action0 subscriber);

    int getTimeForSingleImageInMilliseconds();

    int getTimeForSingleImageInSeconds();

    void initialize();
}
