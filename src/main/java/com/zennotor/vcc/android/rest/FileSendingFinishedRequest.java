/*
 * Reports the end of one file's transmission by pairing its identifier with a
 * FileTransmissionFinishedResult. Both are nullable and set separately, so a request can be built
 * with either one missing.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class FileSendingFinishedRequest
{
    private String FileId;
    private FileTransmissionFinishedResult Result;

    /**
     * Identifier of the file whose transmission is finished
     */
    public String getFileId()
    {
        return FileId;
    }

    public FileTransmissionFinishedResult getResult()
    {
        return Result;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setResult(FileTransmissionFinishedResult result) {
        Result = result;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(8518) + FileId + StringLookup.get(8519) + Result + StringLookup.get(8520);
    }
}
