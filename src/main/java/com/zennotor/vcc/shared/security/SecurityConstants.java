/*
 * Integer names for key sizes, block sizes and IV, HMAC and hash lengths used by the security
 * code. Each is declared as zero. The static block hands the class to StringLookup.initConstants
 * when the class is first initialized.
 */
package com.zennotor.vcc.shared.security;

import strings.StringLookup;

public class SecurityConstants {
    public static final int AsymmetricAlgorithmKeySize = 0;
    public static final int AsymmetricAlgorithmEncryptedContentLength = 0;
    public static final int AsymmetricAlgorithmMaxContentLength = 0;
    public static final int SymmetricAlgorithmBlockSize = 0;
    public static final int SymmetricIVLength = 0;
    public static final int SymmetricKeyLength = 0;
    public static final int HmacHashLength = 0;
    public static final int HmacKeyLength = 0;
    public static final int HashLength = 0;

    static {
        StringLookup.initConstants(SecurityConstants.class, 486);
    }
}
