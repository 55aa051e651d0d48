package com.megvii.lv5.sdk.result;

/**
 * The liveness files of one detection, with its result code and liveness type.
 */
public class LivenessFileResult {
    private int resultCode;
    private int livenessType;
    private LivenessFile[] livenessFiles;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setLivenessType(int livenessType) {
        this.livenessType = livenessType;
    }

    public void setLivenessFiles(LivenessFile[] livenessFiles) {
        this.livenessFiles = livenessFiles;
    }
}
