package com.megvii.liveness;

/**
 * One liveness file of a detection result.
 */
public class LivenessFileEntry {
    public String fileName;
    public String filePath;
    public String fileType;
    public long fileSize;
}
