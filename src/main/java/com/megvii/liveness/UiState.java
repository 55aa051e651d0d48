package com.megvii.liveness;

/**
 * What SdkCore keeps of a running session for the screens and encoders: the session's settings and
 * which hardware codecs passed the probe.
 */
public class UiState {
    public boolean enableDebug;
    public String extraData;
    public int retryCount;
    public int strategy;
    public int uiTimeout;
    public String url;
    public boolean firstCodecSupported;
    public boolean secondCodecSupported;
}
