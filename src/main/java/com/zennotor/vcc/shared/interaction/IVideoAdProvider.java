/*
 * Contract for supplying a video ad and its Uri, checking availability, registering change
 * listeners and initializing with a user id and resolution.
 */
package com.zennotor.vcc.shared.interaction;

import android.net.Uri;

import com.zennotor.util.Action0;
import com.zennotor.vcc.shared.media.video.VideoResolution;

public interface IVideoAdProvider {
    VideoAdData getVideoAd();

    boolean isVideoAdAvailable();

    void registerForVideoAdChange(Action0 subscriber);

    void initialize(int userId, VideoResolution resolution);

    Uri getVideoAdUri();
}
