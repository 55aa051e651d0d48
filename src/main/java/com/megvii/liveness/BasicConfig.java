package com.megvii.liveness;

import java.util.List;

/**
 * What SdkCore.start takes for a host-started detection (the basic, non-advanced config): the biz
 * token, the server and its backups, the two model paths, the preloaded config data, and how the
 * requests go (strategy 0: the SDK's own requests, 3: the preloaded data, 5: through the host).
 */
public class BasicConfig extends ConfigBean {
    public List<String> backupHosts;
    public String firstLibPath;
    public String secondLibPath;
    public String preloadData;
    public int retryLimit;
    public int strategy;
    public int timeoutSeconds = 30;
    public int requestTimeout;
    public int uiTimeout;
}
