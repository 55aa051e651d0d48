package com.megvii.liveness;

/**
 * Result of loading the packed model file: a code (1000 on success), the token it carries and the
 * files written from it.
 */
public class LivenessResult {
    public int code;
    public String token;
    public LivenessFileData[] files;

    public LivenessResult() {
    }

    public LivenessResult(int code) {
        this.code = code;
    }
}
