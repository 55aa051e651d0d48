// Stand-in for the secure keyboard's native cryptor (SipCryptor, a JNI library that can't load here):
// it holds the key it is given, gives each key label a code, keeps the codes entered and hands the
// entered text back Base64-wrapped; it encrypts nothing.
package com.lorvatix.mobile.sipcryptor;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SipCryptor {
    private byte[] key;
    private final Map<Long, String> labels = new HashMap<>();
    private final List<String> input = new ArrayList<>();
    private String serverRandom = "";
    public int errorLanguage;

    /** Whether a key has been accepted. */
    public boolean b() {
        return key != null;
    }

    /** Takes the code of one entered key; false for a code it never gave out. */
    public boolean a(long code) {
        String label = labels.get(code);
        if (label == null) {
            return false;
        }
        input.add(label);
        return true;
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

    /** The code a key with this label enters. */
    public long encode(String label) {
        if (label == null) {
            return 0L;
        }
        long code = label.hashCode() & 0xffffffffL;
        labels.put(code, label);
        return code;
    }

    public void clear() {
        input.clear();
    }

    public void reset() {
        input.clear();
    }

    public boolean inputEquals(SipCryptor other) {
        return other != null && input.equals(other.input);
    }

    /**
     * What the entered text is made of: [0] length, [1] digits, [2] letters, [3] other characters,
     * [4] 1 if it is one ascending run (1234), [5] 1 if one descending run (4321), [6] the longest
     * run of one repeated character, [7] the most times one character occurs.
     */
    public int[] getCipherAttributes() {
        String t = text();
        int[] a = new int[8];
        a[0] = t.length();
        boolean up = t.length() > 1, down = t.length() > 1;
        int run = 0;
        Map<Character, Integer> counts = new HashMap<>();
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            a[Character.isDigit(c) ? 1 : Character.isLetter(c) ? 2 : 3]++;
            if (i > 0) {
                up &= c == t.charAt(i - 1) + 1;
                down &= c == t.charAt(i - 1) - 1;
            }
            run = i > 0 && c == t.charAt(i - 1) ? run + 1 : 1;
            a[6] = Math.max(a[6], run);
            a[7] = Math.max(a[7], counts.merge(c, 1, Integer::sum));
        }
        a[4] = up ? 1 : 0;
        a[5] = down ? 1 : 0;
        return a;
    }

    private String text() {
        return String.join("", input);
    }

    public String getDigest() {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public String getEncryptedInput() {
        return Base64.encodeToString(text().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String getEncryptedData(int scale) {
        return getEncryptedInput();
    }

    public String encodeCipher(int scale, String extInfo) {
        return getEncryptedInput();
    }

    public String getEncryptedKey() {
        return serverRandom;
    }

    public void setServerRandom(String random) {
        serverRandom = random;
    }

    public void setKeywords(List keywords) {
    }

    public void setOutputMode(int mode) {
    }
}
