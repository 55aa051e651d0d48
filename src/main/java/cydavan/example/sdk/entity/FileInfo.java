/*
 * Serializable file entry holding an ID and a name. isChoosed starts false and is a public field
 * that callers change directly.
 */
package cydavan.example.sdk.entity;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public String fileID;
    public String fileName;
    public boolean isChoosed;

    public FileInfo(String fileID, String fileName) {
        this.isChoosed = false;
        this.fileID = fileID;
        this.fileName = fileName;
    }
}
