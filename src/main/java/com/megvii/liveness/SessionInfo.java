package com.megvii.liveness;

import java.util.List;

/**
 * What the result handler keeps of the current detection's params: mode, hosts and screen options.
 */
public class SessionInfo {
    public int mode;
    public String host;
    public List<String> hostConfig;
    public String region;
    public boolean hiddenActionTime;
    public boolean fontFollow;
    public boolean distanceTipsDown;
}
