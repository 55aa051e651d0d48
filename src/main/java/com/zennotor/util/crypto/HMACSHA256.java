/*
 * Computes a keyed MAC over the remaining bytes of a ReadableStream, using one Mac that the
 * constructor creates and keys. The algorithm name comes from StringLookup and also names the key
 * spec. computeHash feeds the bytes through update, then doFinal writes the result and resets the
 * Mac, so the next call starts fresh.
 */
package com.zennotor.util.crypto;

import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.vcc.android.VccSystemException;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import strings.StringLookup;

public final class HMACSHA256 {
	private static final String HMAC_SHA_ALGORITHM = null;

	final Mac sha256_HMAC;

	static {
		StringLookup.register(HMACSHA256.class, 1805);
	}

	public HMACSHA256(byte[] key) {
		String algorithm = StringLookup.get(31454);
		try {
			sha256_HMAC = Mac.getInstance(algorithm);
			// An unknown algorithm and a rejected key map to different VccSystemException
			// messages. A null or empty key fails earlier, inside SecretKeySpec, with an uncaught
			// IllegalArgumentException.
			sha256_HMAC.init(new SecretKeySpec(key, algorithm));
		} catch (NoSuchAlgorithmException e) {
			throw new VccSystemException(StringLookup.get(31456),  e);
		} catch (InvalidKeyException e) {
			throw new VccSystemException(StringLookup.get(31455),  e);
		}
	}

	/**
	 * Compute the HMAC SHA-256 hash of the remaining data of a stream.
	 * @param inputBuffer Data to hash
	 * @param hash Array that receives the hash
	 */
	public void computeHash(ReadableStream inputBuffer, byte[] hash) {
		inputBuffer.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
			@Override
			public void call(ByteBuffer byteBuffer) {
				sha256_HMAC.update(byteBuffer);
			}
		}, inputBuffer.remaining());

		try {
			// Writes getMacLength() bytes from index 0; a shorter hash array raises
			// ShortBufferException, which is rethrown as VccSystemException.
			sha256_HMAC.doFinal(hash, 0);
		} catch (ShortBufferException e) {
			throw new VccSystemException(StringLookup.get(31457), e);
		}
	}
}
