/*
 * Plain settings holder that RequestBuilder.buildAuthToken reads outside debug mode. Fields are
 * set directly, and the defaults here (quality 50, frame count 3, sound, tips and liveness off)
 * apply when the caller leaves them unset.
 */
package com.megvii.liveness;

public class ConfigBean  {
    public String bizToken;
    public String hostUrl;
    public String license;
    public int level;
    public int threshold;
    public String title;
    public String subtitle;
    public String url;
    public boolean enableSound = false;
    public int quality = 50;
    public int frameCount = 3;
    public int retryCount = 0;
    public boolean showTips = false;
    public boolean enableLiveness = false;
    public boolean enableDebug = false;
    public boolean useFrontCamera;
    public LivenessStrategy strategy = new LivenessStrategy();
}
