/*
 * Holds a fetched file's content together with its name and extension; the three values are
 * independent and set one by one.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFileResponse {
    /**
     * The setter keeps the caller's array and the getter returns that same array, so changing its
     * contents afterwards changes this object.
     */
    private byte[] Bytes;
    private String Extension;
    private String Name;

    public GetFileResponse() {
    }

    public byte[] getBytes() {
        return this.Bytes;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getName() {
        return this.Name;
    }

    public void setBytes(byte[] bytes) {
        this.Bytes = bytes;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setName(String name) {
        this.Name = name;
    }

    @Override
    public String toString() {
        // The bytes field contributes Object's type-and-hash text, not the content; name and
        // extension follow.
        return StringLookup.lookup(24543)
                + this.Bytes
                + StringLookup.lookup(24544)
                + this.Name
                + StringLookup.lookup(24545)
                + this.Extension
                + StringLookup.lookup(24546);
    }
}
