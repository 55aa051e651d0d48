/*
 * Wraps an array of history file items returned for a history file list.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class GetHistoryFileListResponse {
    private FileHistoryItemDto[] HistoryFiles;

    public GetHistoryFileListResponse() {
    }

    public FileHistoryItemDto[] getHistoryFiles() {
        return this.HistoryFiles;
    }

    public void setHistoryFiles(FileHistoryItemDto[] historyFiles) {
        this.HistoryFiles = historyFiles;
    }

    @Override
    public String toString() {
        // Arrays.toString renders a null array as null and otherwise lists each element through
        // its own toString.
        return StringLookup.lookup(21936) + Arrays.toString(this.HistoryFiles) + StringLookup.lookup(21937);
    }
}
