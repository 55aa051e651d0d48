/*
 * Carries the host's choices for one detection in public mutable fields that the getters read back
 * as they stand, so writing a field directly and calling its setter have the same effect. Only
 * bizToken, host, language and verticalDetection have setters; the rest are written directly.
 * Defaults come only from the initialisers: four booleans start true, every other boolean false,
 * numbers zero and references null.
 */
package com.megvii.lv5.sdk.manager;

import android.content.Intent;

import java.util.List;

/**
 * What the host asks of one liveness detection: the biz token got from the host's server, the
 * liveness server, the language and how the screens behave. The host sets the fields directly;
 * the SDK reads them through the getters.
 */
public class MegLiveDetectConfig {
    /** How the detect screens show their tips. */
    public enum TipsMode {
        MODE_SHORT,
        MODE_LONG
    }

    public String bizToken;
    public String modelPath;
    public String host;
    public String language;
    public boolean showLogo = true;
    public boolean autoAdjustVolume = true;
    public int suggestVolume;
    public int verticalDetection;
    public String path1;
    public String path2;
    public boolean config_re_request;
    public int config_max_time;
    /**
     * mediaProjection is kept as the Intent given and is null unless the host sets it.
     */
    public Intent mediaProjection;
    /**
     * tipsMode starts null, not MODE_SHORT, so a reader of getTipsMode must handle a host that
     * never chose a mode.
     */
    public TipsMode tipsMode;
    public boolean enterLoadingPage = true;
    public boolean landscape;
    public int mode;
    public String configData;
    /**
     * hostList is stored by reference and getHostList returns that same list, so later changes the
     * host makes to it are seen by readers; it is null unless set.
     */
    public List<String> hostList;
    public boolean mute;
    public int uploadTimeout;
    public boolean showExitPopup = true;
    public String region;
    public boolean hiddenActionTime;
    public boolean fontFollow;
    public boolean distanceTipsDown;
    public boolean livenessVideoSeparate;

    public String getBizToken() { return bizToken; }
    public void setBizToken(String bizToken) { this.bizToken = bizToken; }
    public String getModelPath() { return modelPath; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public boolean isShowLogo() { return showLogo; }
    public boolean isAutoAdjustVolume() { return autoAdjustVolume; }
    public int getSuggestVolume() { return suggestVolume; }
    public int getVerticalDetection() { return verticalDetection; }
    public void setVerticalDetection(int verticalDetection) { this.verticalDetection = verticalDetection; }
    public String getPath1() { return path1; }
    public String getPath2() { return path2; }
    /**
     * These getters keep the underscored field names, so getConfig_re_request reads
     * config_re_request and getConfig_max_time reads config_max_time.
     */
    public boolean getConfig_re_request() { return config_re_request; }
    public int getConfig_max_time() { return config_max_time; }
    public Intent getMediaProjection() { return mediaProjection; }
    public TipsMode getTipsMode() { return tipsMode; }
    public boolean isEnterLoadingPage() { return enterLoadingPage; }
    public boolean isLandscape() { return landscape; }
    public int getMode() { return mode; }
    public String getConfigData() { return configData; }
    public List<String> getHostList() { return hostList; }
    public boolean isMute() { return mute; }
    public int getUploadTimeout() { return uploadTimeout; }
    public boolean isShowExitPopup() { return showExitPopup; }
    public String getRegion() { return region; }
    public boolean isHiddenActionTime() { return hiddenActionTime; }
    public boolean isFontFollow() { return fontFollow; }
    public boolean isDistanceTipsDown() { return distanceTipsDown; }
    public boolean isLivenessVideoSeparate() { return livenessVideoSeparate; }
}
