/*
 * Holds one client configuration entry on top of ConfigBean, with defaults of priority 1, Active
 * state, disabled, unpaused and a 30-second timeout.
 */
package com.megvii.liveness;

public class ClientConfig extends ConfigBean {
    public String name;
    public int priority = 1;
    public ConfigState state = ConfigState.Active;
    public DetectConfig config = null;
    public boolean enabled = false;
    public boolean paused = false;
    public int timeoutSeconds = 30;
    public int networkType;

    /**
     * Never returns null; with no config set, each call returns a fresh default DetectConfig
     * without storing it.
     */
    public DetectConfig getConfig() {
        return config == null ? new DetectConfig() : config;
    }
}
