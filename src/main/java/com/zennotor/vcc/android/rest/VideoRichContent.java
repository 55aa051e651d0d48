/*
 * Adds a title and a video URL to RichContentBase; the URL is kept as given, without any parsing
 * or checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class VideoRichContent extends RichContentBase {

    private String Title;
    private String VideoUrl;

    public String getTitle() {
        return Title;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Prints this class's two fields first, then the parent's text between the last labels.
        return StringLookup.get(1219) + Title + StringLookup.get(1220) + VideoUrl + StringLookup.get(1221) + super.toString() + StringLookup.get(1222);
    }
}
