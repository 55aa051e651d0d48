/*
 * Exposes VP8 encoding settings: bitrate, frame width and height, per-size encoder configurations,
 * and initialization.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.google.libvpx.LibVpxEncConfig;

public interface IVp8ConfigurationProvider {
    int getBitRateKbps();

    int getHeight();

    LibVpxEncConfig getVpxEncConfig(int width, int height);

    int getWidth();

    void initialize();
}
