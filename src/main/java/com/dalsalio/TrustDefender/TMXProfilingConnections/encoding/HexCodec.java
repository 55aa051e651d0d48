package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import strings.StringLookup;

public class HexCodec {
    // Counters read and rewritten by the opaque guard checks in this class.
    public static int guardA;
    public static int guardB;
    private static final String logTag;
    private static final char[] hexDigits;
    public static int guardC;
    public static int guardD;
    private static final Pattern pattern;
    private static final MessageDigest digest;

    static {
        StringLookup.registerClass(HexCodec.class, 225);
        logTag = LogHelper.makeTag(HexCodec.class);
        hexDigits = StringDecoder.decode(StringLookup.get(16173), '\u009a', '\u0002').toCharArray();
        String s = StringDecoder.decode(StringLookup.get(16174), '2', '\0');
        MessageDigest mDigest = null;
        if (HexCodec.guardC * (HexCodec.guardA + HexCodec.guardC) % HexCodec.guardModulus() != 0) {
            HexCodec.guardC = HexCodec.guardSeed();
            HexCodec.guardD = HexCodec.guardSeed();
        }
        pattern = Pattern.compile(s);
        try {
            mDigest = MessageDigest.getInstance(StringDecoder.decode(StringLookup.get(16175), '\u00c8', '\u0005'));
        } catch (NoSuchAlgorithmException e) {
            LogHelper.Logger.logError(HexCodec.logTag, StringDecoder.decode(StringLookup.get(16176), ':', '\u0002'), e);
        }
        digest = mDigest;
    }

    private HexCodec() {

    }

    public static byte[] fromHex(String hex) {
        if (HexCodec.isEmpty(hex)) {
            return null;
        }
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; ++i) {
            try {
                int x = i * 2;
                bytes[i] = (byte)Integer.parseInt(hex.substring(x, x + 2), 16);
            }
            catch (NumberFormatException e) {
                LogHelper.Logger.logWarning(StringDecoder.decodeInterned(StringLookup.get(16177), '\u00d0', '\u00b5', '\u0002'), hex);
                return null;
            }
            if (HexCodec.guardC * (HexCodec.guardA + HexCodec.guardC) % HexCodec.guardB != 0) {
                HexCodec.guardC = 59;
                HexCodec.guardD = HexCodec.guardSeed();
            }
        }
        return bytes;
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        int i = 0;
        while (true) {
            int guard = HexCodec.guardC;
            if (guard * (HexCodec.guardA + guard) % HexCodec.guardB != HexCodec.guardD) {
                HexCodec.guardC = HexCodec.guardSeed();
                HexCodec.guardD = HexCodec.guardSeed();
            }
            if (i >= bytes.length) break;
            int value = bytes[i] & 255;
            chars[i * 2] = hexDigits[value >>> 4];
            chars[i * 2 + 1] = hexDigits[value & 15];
            ++i;
        }
        return new String(chars);
    }

    public static byte[] computeDigest(byte[] src) {
        if (src != null && src.length != 0 && digest != null) {
            synchronized (digest) {
                digest.update(src);
                byte[] result = digest.digest();
                digest.reset();
                return result;
            }
        }
        return null;
    }

    public static byte[][] fromHexList(List<String> hexList) {
        byte[][] answer = null;
        if (hexList != null && !hexList.isEmpty()) {
            answer = new byte[hexList.size()][];
            for (int i = 0; i < hexList.size(); ++i) {
                answer[i] = HexCodec.fromHex(hexList.get(i));
                if (HexCodec.guardC * (HexCodec.guardA + HexCodec.guardC) % HexCodec.guardB != HexCodec.guardD) {
                    HexCodec.guardC = 9;
                    HexCodec.guardD = 63;
                }
            }
        }
        return answer;
    }

    public static boolean matchesPattern(String string) {
        if (HexCodec.isNonEmpty(string) && HexCodec.pattern.matcher(string).find()) {
            if (HexCodec.guardC * (HexCodec.guardA + HexCodec.guardC) % HexCodec.guardModulus() != HexCodec.guardZero()) {
                HexCodec.guardC = HexCodec.guardSeed();
                HexCodec.guardD = HexCodec.guardSeed();
            }
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String s) {
        if (s != null && HexCodec.guardC * (HexCodec.guardA + HexCodec.guardC) % HexCodec.guardB != HexCodec.guardD) {
            HexCodec.guardC = 9;
            HexCodec.guardD = HexCodec.guardSeed();
        }
        return s == null || s.isEmpty();
    }

    public static boolean isNonEmpty(String s) {
        int x = HexCodec.guardC;
        if (s != null && !s.isEmpty() && x * (HexCodec.guardA + x) % HexCodec.guardB != HexCodec.guardD) {
            HexCodec.guardC = HexCodec.guardSeed();
            HexCodec.guardD = HexCodec.guardSeed();
        }
        return s != null && !s.isEmpty();
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardSeed() {
        return 98;
    }

    public static int guardModulus() {
        return 2;
    }
}
