/*
 * Encrypts the remaining bytes of a ReadableStream into a WritableStream, reusing the cipher and
 * key from AESBase. Each call re-initializes that one cipher with the given IV. The output comes
 * from a single doFinal inside nested buffer callbacks, opened input first and then output.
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

public class AESEncrypt extends AESBase {

	/**
	 * Используемый конструктор.
	 *
	 * @param key Ключ
	 */
	public AESEncrypt(byte[] key) {
		super(key);
	}

	/**
	 * Encrypt a message with additional encryption parameters.
	 *
	 * @param iv IV parameters, required for encryption
	 * @param inputBuffer Data to encrypt
	 * @param outputBuffer Encrypted data
	 */
	public void encrypt(final byte[] iv, ReadableStream inputBuffer, final WritableStream outputBuffer) {
		try {
			// Building the IV spec sits inside the try, so a null iv surfaces as
			// VccSecurityException, unlike in AESDecrypt.
			final IvParameterSpec ivKey = new IvParameterSpec(iv);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivKey);
		} catch (Exception e) {
			throw new VccSecurityException(StringLookup.get(12395), e);
		}

		inputBuffer.onInternalByteBufferForReading(new Action1<ByteBuffer>() {
			@Override
			public void call(final ByteBuffer inputByteBuffer) {
				outputBuffer.onInternalByteBufferForWriting(new Action1<ByteBuffer>() {

					@Override
					public void call(ByteBuffer outputByteBuffer) {
						try {
							// doFinal consumes every remaining input byte. For example, with 20
							// bytes left the write request was getOutputSize(20), and an output
							// buffer too small for the result fails here.
							cipher.doFinal(inputByteBuffer, outputByteBuffer);
						} catch (Exception e) {
							throw new VccSecurityException(StringLookup.get(31274), e);
						}
					}

				}, cipher.getOutputSize(inputByteBuffer.remaining()));
			}
		}, inputBuffer.remaining());
	}
}
