/*
 * Holds the key spec and the Cipher that AESEncrypt and AESDecrypt share. The constructor fetches
 * one algorithm string from StringLookup and uses it for both.
 */
package com.zennotor.util.crypto;

import com.zennotor.vcc.android.VccSystemException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import strings.StringLookup;

public class AESBase {
	private final static String ALGORITHM_NAME = null;

	protected final SecretKeySpec skeySpec;
	protected final Cipher cipher;

	static {
		// Runs once when the class initializes, so it comes before every lookup the constructor
		// makes.
		StringLookup.register(AESBase.class, 1346);
	}

	protected AESBase(byte[] key) {
		String algorithm;
		this.skeySpec = new SecretKeySpec(key, algorithm = StringLookup.get(4456));
		try {
			this.cipher = Cipher.getInstance(algorithm);
		} catch (Exception e) {
			throw new VccSystemException(StringLookup.get(4457), e);
		}
	}
}
