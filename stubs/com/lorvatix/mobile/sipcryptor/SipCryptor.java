// Stand-in for the secure keyboard's native cryptor (SipCryptor, a JNI library that can't load here):
// it holds the key it is given and reports its state; it encrypts nothing.
package com.lorvatix.mobile.sipcryptor;

public class SipCryptor {
    private byte[] key;

    /** Whether a key has been accepted. */
    public boolean b() {
        return key != null;
    }

    /** Checks the server time; the stand-in has no validity window. */
    public boolean a(long serverEpochSeconds) {
        return serverEpochSeconds > 0;
    }

    /** Takes the 64-byte public key. */
    public boolean a(byte[] publicKey) {
        key = publicKey.clone();
        return true;
    }

    /** Message text of a cryptor error code in the given language. */
    public static String a(int languageMode, int code) {
        return "0x" + Integer.toHexString(code);
    }
}
