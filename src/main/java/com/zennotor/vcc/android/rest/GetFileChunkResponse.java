/*
 * Wraps a single byte array as the value of a file-chunk response; the setter stores the given
 * array and the getter hands back that same array.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetFileChunkResponse {
    private byte[] Bytes;

    public GetFileChunkResponse() {
    }

    public byte[] getBytes() {
        return this.Bytes;
    }

    public void setBytes(byte[] bytes) {
        this.Bytes = bytes;
    }

    @Override
    public String toString() {
        // Concatenating an array appends Object's type-and-hash form, not the bytes themselves.
        return StringLookup.lookup(38411) + this.Bytes + StringLookup.lookup(38412);
    }
}
