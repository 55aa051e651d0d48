/*
 * Exposes the video bit rate, height and width by reading each value from the injected
 * IVp8ConfigurationProvider on every call, with nothing cached here. @Singleton lets the injector
 * share one instance.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;

@Singleton
public class VideoStreamingConfig implements IVideoStreamingConfig
{
    private final IVp8ConfigurationProvider vp8ConfigurationProvider;

    @Inject
    public VideoStreamingConfig(IVp8ConfigurationProvider vp8ConfigurationProvider)
    {
        this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    }

    @Override
    public int getBitRate()
    {
        return this.vp8ConfigurationProvider.getBitRateKbps();
    }

    @Override
    public int getHeight()
    {
        return this.vp8ConfigurationProvider.getHeight();
    }

    @Override
    public int getWidth()
    {
        return this.vp8ConfigurationProvider.getWidth();
    }
}
