/*
 * Holds one path's metadata in public fields that are set one by one; until a field is filled it
 * stays zero, false or null.
 */
package com.megvii.liveness;

/**
 * stat data of one path, as ByteUtils.getFileInfo collects it.
 */
public class FileInfo {
    public String path;
    public String name;
    public boolean exists;
    public boolean isDirectory;
    public boolean isSymlink;
    public long size;
    public long lastModified;
    public int uid;
    public int gid;
    public int mode;
    public long dev;
    public long inode;
    public long nlink;
    public long atime;
    public long ctime;
    public long rdev;
    public long blockSize;
    public long blocks;
    public String type;
    public String permissions;
    public String octalMode;
    public String linkTarget;
}
