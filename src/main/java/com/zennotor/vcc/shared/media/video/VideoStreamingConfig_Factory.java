/*
 * Factory that builds a new VideoStreamingConfig on each get call. It takes the
 * IVp8ConfigurationProvider from its Provider at that moment, not at construction. create is a
 * static shortcut for the constructor.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;

public final class VideoStreamingConfig_Factory implements Factory<VideoStreamingConfig>
{
    private final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

    public VideoStreamingConfig_Factory(Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider)
    {
        this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    }

    @Override
    public VideoStreamingConfig get()
    {
        // No caching happens in this method: every call constructs a fresh instance and asks the
        // provider again.
        return new VideoStreamingConfig(vp8ConfigurationProvider.get());
    }

    public static VideoStreamingConfig_Factory create(Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider)
    {
        return new VideoStreamingConfig_Factory(vp8ConfigurationProvider);
    }
};
