/*
 * Describes a video ad: its address parsed into an Android Uri, a network type code kept as given,
 * and the video resolution. Both the constructor and setVideoAdURI turn a null string into a null
 * Uri instead of parsing it.
 */
package com.zennotor.vcc.shared.interaction;

import android.net.Uri;

import com.zennotor.vcc.shared.media.video.VideoResolution;

public class VideoAdData {
    private int networkType;
    private Uri videoAdURI;
    private VideoResolution videoResolution;

    public VideoAdData(String videoAdURI, int networkType, VideoResolution videoResolution) {
        this.videoAdURI = videoAdURI == null ? null : Uri.parse(videoAdURI);
        this.networkType = networkType;
        this.videoResolution = videoResolution;
    }

    public int getNetworkType() {
        return this.networkType;
    }

    public Uri getVideoAdURI() {
        return this.videoAdURI;
    }

    public VideoResolution getVideoResolution() {
        return this.videoResolution;
    }


    public void setVideoAdURI(String videoAdURI) {
        this.videoAdURI = videoAdURI == null ? null : Uri.parse(videoAdURI);
    }
}
