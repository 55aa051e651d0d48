/*
 * Holds an HMAC key and a symmetric key as raw byte arrays. The setters keep the caller's arrays
 * and the getters return them, so both sides share the same arrays.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class EncryptionIntializationInfo
{
    private byte[] HmacKey;
    private byte[] SymmetricKey;

    public byte[] getHmacKey()
    {
        return HmacKey;
    }

    public byte[] getSymmetricKey()
    {
        return SymmetricKey;
    }

    public void setHmacKey(byte[] hmacKey) {
        HmacKey = hmacKey;
    }

    public void setSymmetricKey(byte[] symmetricKey) {
        SymmetricKey = symmetricKey;
    }

    @Override
    public String toString()
    {
        // The arrays are appended through their default toString, so the output shows the array
        // type and identity, not the key bytes.
        return StringLookup.get(32644) + HmacKey + StringLookup.get(32645) + SymmetricKey + StringLookup.get(32646);
    }
}
