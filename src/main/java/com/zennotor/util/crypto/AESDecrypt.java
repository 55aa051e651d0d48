/*
 * Decrypts the remaining bytes of a ReadableStream into a WritableStream, using the cipher and key
 * from AESBase and an IV the caller passes in. The cipher is initialized first. Then the input's
 * internal buffer is opened, and inside that callback the output's buffer is opened, so doFinal
 * runs with both buffers at hand.
 */
package com.zennotor.util.crypto;

import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.security.VccSecurityException;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import strings.StringLookup;

public class AESDecrypt extends AESBase {

	/**
	 * Используемый конструктор.
	 *
	 * @param key Ключ
	 */
	public AESDecrypt(byte[] key) {
		super(key);
	}

	/**
	 * Decrypt a message with additional encryption parameters.
	 *
	 * @param iv IV parameters, required for decryption
	 * @param inputBuffer Data to decrypt
	 * @param outputBuffer Decrypted data
	 */
	public void decrypt(final byte[] iv, ReadableStream inputBuffer, final WritableStream outputBuffer) {
		// A null iv throws NullPointerException here, outside the try, so it reaches the caller
		// without being wrapped in VccSecurityException.
		final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
		try {
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
		} catch (Exception e) {
			throw new VccSecurityException(StringLookup.get(13623), e);
		}

		inputBuffer.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
			public void call(final ByteBuffer inputByteBuffer) {

				// getOutputSize is evaluated after init, because Cipher rejects it on an
				// uninitialized instance; the write request is sized from the input's remaining
				// byte count.
				outputBuffer.onInternalByteBufferForWriting(new Action1<ByteBuffer>() {

					@Override
					public void call(ByteBuffer outputByteBuffer) {
						try {
							cipher.doFinal(inputByteBuffer, outputByteBuffer);
						} catch (Exception e) {
							throw new VccSecurityException(StringLookup.get(7778), e);
						}
					}

				}, cipher.getOutputSize(inputByteBuffer.remaining()));
			}
		}, inputBuffer.remaining());
	}
}
