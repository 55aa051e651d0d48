package com.megvii.liveness;

/**
 * What a detection screen is started with besides its config: the request id, the app key, the
 * face token and its secret, and whether debug output and logging are on.
 */
public class ResultBuffer {
    public String id;
    public String appKeyValue;
    public String tokenValue;
    public String tokenSecretValue;
    public boolean debugValue;
    public boolean logValue;
}
