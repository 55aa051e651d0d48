/*
 * Stateless factory: create always returns the one shared factory instance, while get builds a new
 * VideoSynchronizationLogic on every call.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.dagger.internal.Factory;

public final class VideoSynchronizationLogic_Factory implements Factory<VideoSynchronizationLogic>
{
    private static final VideoSynchronizationLogic_Factory INSTANCE =
            new VideoSynchronizationLogic_Factory();

    @Override
    public VideoSynchronizationLogic get()
    {
        return new VideoSynchronizationLogic();
    }

    public static VideoSynchronizationLogic_Factory create()
    {
        return INSTANCE;
    }
}
