package com.megvii.liveness;

/**
 * One file written or packed by the SDK: where it is, its name, and what describes it.
 */
public class FileItem {
    public String path;
    public String name;
    public String label;
    public boolean flag;
    public String checksum;
    public String version;

    public FileItem() {
    }

    public FileItem(String path, String name, String label, boolean flag) {
        this.path = path;
        this.name = name;
        this.label = label;
        this.flag = flag;
    }
}
