/*
 * Holds one detection's settings as plain public fields with no behaviour. Only overrides gets a
 * value at construction, a new OverrideFlags. Every other field stays null, 0 or false until it is
 * assigned.
 */
package com.megvii.liveness;

/**
 * A detection's config built from the caller's options (ByteUtils.toActionConfig / toLivenessConfig).
 */
public class ActionConfig {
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
    public int frameRate;
    /**
     * Each config gets its own flags object.
     */
    public OverrideFlags overrides = new OverrideFlags();
    public boolean firstSwitch;
    public boolean secondSwitch;
    public int firstLevel;
    public int secondLevel;
    public boolean extraSwitch;
    public String customFlag;
    public ActionOrder actionOrder;
    public ActionTimeouts timeouts;
}
