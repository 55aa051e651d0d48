/*
 * Reports the end of an upload: the file identifier, the UploadFileType and a
 * FileTransmissionFinishedResult, each nullable and set independently. It repeats the FileId and
 * Result fields of FileSendingFinishedRequest but shares no code with it.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class FileUploadingFinishedRequest
{
    private String FileId;
    private UploadFileType FileType;
    private FileTransmissionFinishedResult Result;

    /**
     * Identifier of the file whose transmission is finished
     */
    public String getFileId()
    {
        return FileId;
    }

    public UploadFileType getFileType()
    {
        return FileType;
    }

    public FileTransmissionFinishedResult getResult()
    {
        return Result;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setFileType(UploadFileType fileType) {
        FileType = fileType;
    }

    public void setResult(FileTransmissionFinishedResult result) {
        Result = result;
    }

    @Override
    public String toString()
    {
        // Prints FileId, then Result, then FileType, which differs from declaration order.
        return StringLookup.get(17981) +
                FileId +
                StringLookup.get(17982)  +
                Result +
                StringLookup.get(17983) +
                FileType +
                StringLookup.get(17984);
    }
}
