package com.megvii.liveness;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's copy of the host's MegLiveDetectConfig for one detection (LiveDetectController fills it).
 * flags records which of the options with a default the host has set.
 */
public class SimpleParams implements Serializable {
    public static class Flags implements Serializable {
        public boolean showLogo;
        public boolean autoAdjustVolume;
        public boolean suggestVolume;
        public boolean verticalDetection;
        public boolean mute;
    }

    public final Flags flags = new Flags();
    public String bizToken;
    public String modelPath;
    public String host;
    public String language;
    public String title;
    public boolean showLogo;
    public boolean autoAdjustVolume;
    public int suggestVolume;
    public int verticalDetection;
    public String path1;
    public String path2;
    public boolean configReRequest;
    public int configMaxTime;
    public transient Intent mediaProjection;
    public CaptureMode tipsMode;
    public boolean enterLoadingPage;
    public boolean landscape;
    public int mode;
    public String configData;
    public List<String> hostList;
    public boolean mute;
    public int uploadTimeout;
    public boolean showExitPopup;
    public String region;
    public boolean hiddenActionTime;
    public boolean fontFollow;
    public boolean distanceTipsDown;
    public boolean livenessVideoSeparate;

    /** The hosts to try: host first, then the host's list. */
    public List<String> buildHostConfig() {
        List<String> hosts = new ArrayList<>();
        if (host != null) {
            hosts.add(host);
        }
        if (hostList != null) {
            hosts.addAll(hostList);
        }
        return hosts;
    }
}
