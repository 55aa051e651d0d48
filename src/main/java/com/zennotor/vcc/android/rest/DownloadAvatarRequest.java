package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Names an avatar by a directory name and an identifier.
 */
public class DownloadAvatarRequest {

    private String DirectoryName;

    private String Identifier;

    public String getDirectoryName() {
        return this.DirectoryName;
    }

    public String getIdentifier() {
        return this.Identifier;
    }

    public void setDirectoryName(String value) {
        this.DirectoryName = value;
    }

    public void setIdentifier(String value) {
        this.Identifier = value;
    }

    @Override
    public String toString() {
        // Prints DirectoryName and then Identifier between fixed text pieces.
        return StringLookup.get(22727) + DirectoryName + StringLookup.get(22728) + Identifier + StringLookup.get(22729);
    }
}
