/*
 * verify passes a constant decoded string and the given offset to Zxc.u1v2, and returns false if
 * that call throws. The holder creates the instance on first access.
 */
package com.megvii.liveness;

import com.neutralbase.lib.safex.Zxc;

import strings2.StringDecoder;

public class LicenseVerifier {
    public static class SingletonHolder {
        public static final LicenseVerifier INSTANCE = new LicenseVerifier();
    }

    public boolean verify(int offset) {
        String licenseData = StringDecoder.decode(49870);
        try {
            return Zxc.u1v2(licenseData, offset);
        } catch (Exception e) {
            return false;
        }
    }
}
