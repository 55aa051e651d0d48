/*
 * Plain record of one file's name, path, type and size; the constructor stores its four arguments
 * unchanged and the public fields stay writable afterwards.
 */
package com.megvii.lv5.sdk.result;

/**
 * A liveness file handed to the host app.
 */
public class LivenessFile {
    public String fileName;
    public String filePath;
    public String fileType;
    public long fileSize;

    public LivenessFile(String fileName, String filePath, String fileType, long fileSize) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }
}
