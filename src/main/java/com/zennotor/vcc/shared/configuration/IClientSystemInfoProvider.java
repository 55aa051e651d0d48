/*
 * Reports device details as a ClientSystemInfoDTO, logs system, memory, GC and processor
 * statistics, and exposes network type and screen resolution.
 */
package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.rest.ClientSystemInfoDTO;
import com.zennotor.vcc.shared.media.video.VideoResolution;

public interface IClientSystemInfoProvider {
    ClientSystemInfoDTO getClientSystemInfo();

    void logSystemInfo();

    void logMemoryUsage();

    void logGcStats();

    void logProcessorUsage();

    int getNetworkType();

    VideoResolution getScreenResolution();
}
