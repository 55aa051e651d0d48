/*
 * Closes an online legitimation process by carrying its OnlineLegitimationResult, the identifiers
 * of related files and a result message. All three are nullable and unchecked.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * DTO used for finishing online legitimation
 */
public class FinishOnlineLegitimationProcessDTO
{
    /**
     * The setter stores the caller's array and the getter returns that same array, so later edits
     * by the caller show up in this object and in toString.
     */
    private String[] FileIds;
    private String Message;
    private OnlineLegitimationResult Result;

    public String[] getFileIds()
    {
        return FileIds;
    }

    /**
     * Result message
     */
    public String getMessage()
    {
        return Message;
    }

    public OnlineLegitimationResult getResult()
    {
        return Result;
    }

    public void setFileIds(String[] fileIds) {
        FileIds = fileIds;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(OnlineLegitimationResult result) {
        Result = result;
    }

    @Override
    public String toString()
    {
        // Prints Result first, then the ids via Arrays.toString, then Message.
        return StringLookup.get(20571) +
                Result +
                StringLookup.get(20572) +
                Arrays.toString(FileIds) +
                StringLookup.get(20573) +
                Message +
                StringLookup.get(20574);
    }
}
