package com.megvii.liveness;

/**
 * Liveness file data: one loaded resource file (path, name, label, flag), or a detection's result
 * code, liveness type and files.
 */
public class LivenessFileData {
    public String path;
    public String name;
    public String label;
    public boolean flag;
    public int resultCode;
    public int livenessType;
    public LivenessFileEntry[] files;

    public LivenessFileData() {
    }

    public LivenessFileData(String path, String name, String label, boolean flag) {
        this.path = path;
        this.name = name;
        this.label = label;
        this.flag = flag;
    }
}
