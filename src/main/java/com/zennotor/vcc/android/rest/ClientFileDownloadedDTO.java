package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Carries an array of downloaded file names and renders it between two looked-up fragments.
 */
public class ClientFileDownloadedDTO {

    /**
     * De-serialized property
     */
    private String[] FileNames;

    //region Properties

    public String[] getFileNames() {
        // Returns the stored array itself, so changes a caller makes to its elements are visible
        // through this DTO.
        return this.FileNames;
    }

    public void setFileNames(String[] value) {
        this.FileNames = value;
    }

    //endregion

    @Override
    public String toString() {
        // Arrays.toString prints a null array as null and an empty one as [].
        return StringLookup.get(33627) +
                Arrays.toString(FileNames) +
                StringLookup.get(33628);
    }
}
