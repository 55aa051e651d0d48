/*
 * Plain holder for one detection's caller options. Nothing is checked here, and resolveLanguage
 * returns language exactly as set, null included, with no fallback.
 */
package com.megvii.liveness;

/**
 * Options a caller gives for a detection, copied into a config by ByteUtils.
 */
public class LivenessOptions {
    public String bizToken;
    public String modelPath;
    public String host;
    public String promptText;
    public String hintText;
    public String titleText;
    public String language;
    public String sceneId;
    public String extraParams;
    public int retryCount;
    public int timeoutSeconds;
    public boolean soundEnabled;
    public int countdown;
    /**
     * Starts as a fresh OverrideFlags, so each options object keeps its own marks.
     */
    public OverrideFlags overrideFlags = new OverrideFlags();
    public boolean firstSwitch;
    public boolean secondSwitch;
    public int firstLevel;
    public int secondLevel;
    public boolean extraSwitch;
    public CameraMode cameraMode;
    public String customFlag;

    public String resolveLanguage() {
        return language;
    }
}
