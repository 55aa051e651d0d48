package com.megvii.liveness;

public class ResultHolder {
    /**
     * Null until some caller assigns a ConfigState.
     */
    public ConfigState result;
}
