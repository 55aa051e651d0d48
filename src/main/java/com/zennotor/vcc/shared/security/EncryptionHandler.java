/*
 * Seals and opens byte streams. encryptAndHash writes a fresh random 16-byte IV, then the cipher
 * output, then a 32-byte HMAC computed over the IV plus the ciphertext. verifyHashAndDecrypt
 * checks the length and the HMAC of that same layout before decrypting it. The SecureRandom and
 * the HMAC object are shared across calls, and each is only used inside its own lock. The cipher
 * objects are called without locking. The public hash method writes the HMAC of clear content
 * through a reused 32-byte buffer.
 */
package com.zennotor.vcc.shared.security;

import com.zennotor.util.crypto.AESDecrypt;
import com.zennotor.util.crypto.AESEncrypt;
import com.zennotor.util.crypto.HMACSHA256;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import strings.StringLookup;

public class EncryptionHandler implements IEncryptionHandler {
    private final Object secureRandomLock = new Object();
    private final Object hmacFunctionLock = new Object();
    private final HMACSHA256 hmacFunction;
    private final SecureRandom rngCryptoServiceProvider;
    private final AESDecrypt decryptManager;
    private final AESEncrypt encryptManager;
    /**
     * Scratch buffer reused by every call to the public hash method. It is only touched while
     * hmacFunctionLock is held.
     */
    private byte[] encryptionHash = new byte[32];

    /**
     * info supplies both the HMAC key and the symmetric key. When useSymetricInPlace is true, no
     * cipher objects are built and both fields stay null, yet encrypt and decrypt still
     * dereference them.
     */
    public EncryptionHandler(EncryptionIntializationInfo info, boolean useSymetricInPlace) {
        synchronized (this.hmacFunctionLock) {
            this.hmacFunction = new HMACSHA256(info.getHmacKey());
        }

        try {
            synchronized (this.secureRandomLock) {
                this.rngCryptoServiceProvider = SecureRandom.getInstance(StringLookup.get(21944));
            }

        } catch (NoSuchAlgorithmException e) {
            // A missing RNG algorithm turns into an unchecked VccSystemException, so construction
            // fails outright.
            throw new VccSystemException(StringLookup.get(21945), e);
        }

        if (!useSymetricInPlace) {
            this.decryptManager = new AESDecrypt(info.getSymmetricKey());
            this.encryptManager = new AESEncrypt(info.getSymmetricKey());
        } else {
            this.decryptManager = null;
            this.encryptManager = null;
        }

    }

    /**
     * Expects the stream to start with the 16-byte IV that encrypt writes. The IV is read off
     * first, and the rest of the stream is decrypted.
     */
    private void decrypt(ReadableStream from, WritableStream into) {
        byte[] iv = new byte[16];
        from.getToArray(iv, 0, 16);
        this.decryptManager.decrypt(iv, from, into);
    }

    /**
     * Every message gets a new random IV, written in the clear ahead of the ciphertext so decrypt
     * can read it back.
     */
    private void encrypt(ReadableStream from, WritableStream into) {
        byte[] iv = new byte[16];
        synchronized (this.secureRandomLock) {
            this.rngCryptoServiceProvider.nextBytes(iv);
        }

        into.put(iv, 0, 16);
        this.encryptManager.encrypt(iv, from, into);
    }

    private void hash(ReadableStream singleAsyncEncryptedContent, byte[] buffer) {
        synchronized(this.hmacFunctionLock) {
            this.hmacFunction.computeHash(singleAsyncEncryptedContent, buffer);
        }
    }

    /**
     * The input must hold 16 IV bytes, 32 HMAC bytes and at least one whole 16-byte block. For
     * example, 96 bytes leaves 48 and passes. 60 bytes leaves 12 and fails the minimum. 72 bytes
     * leaves 24, which is not a multiple of 16, and fails. Both error messages end with the total
     * size.
     */
    private void verifyProperLength(ReadableStream from) {
        int contentSize = from.remaining() - 16 - 32;
        if (contentSize < 16) {
            throw new VccSecurityException(StringLookup.get(21947) + from.remaining());
        } else if (contentSize % 16 != 0) {
            throw new VccSecurityException(StringLookup.get(21946) + from.remaining());
        }
    }

    /**
     * Hashing consumes content. The expected hash is read straight from sourceHash's backing array
     * at its offset, so sourceHash's position is not moved. The OR-of-XOR loop visits all 32 bytes
     * instead of stopping at the first mismatch. It returns true only when every byte matched.
     */
    public boolean VerifyHmac(ReadableStream content, ReadableStream sourceHash) {
        byte[] computedHash = new byte[32];
        this.hash(content, computedHash);
        ByteArrayView underlying = sourceHash.getInternalArrayView();
        byte[] contentHash = underlying.getArray();

        int diff = 0;
        for(int i = 0; i < 32; ++i) {
            diff |= contentHash[underlying.getOffset() + i] ^ computedHash[i];
        }

        return diff == 0;
    }

    public void encryptAndHash(ReadableStream from, WritableStream into) {
        // The start position is recorded so the HMAC covers exactly the IV and ciphertext written
        // by this call, not anything already in into.
        int indexBeforeWrite = into.getWritePosition();
        this.encrypt(from, into);
        ReadableStream toHmac = into.readFromMarkedPosition(indexBeforeWrite);
        byte[] messageHash = new byte[32];
        this.hash(toHmac, messageHash);
        into.put(messageHash, 0, messageHash.length);
    }

    public void verifyHashAndDecrypt(ReadableStream from, WritableStream into) {
        int whole = from.remaining();
        this.verifyProperLength(from);
        // Splits the input: mark, skip to the last 32 bytes and slice them as the hash, then
        // rewind and slice the leading whole - 32 bytes (IV plus ciphertext). whole is captured
        // before any of this moves the position.
        from.mark();
        from.skip(whole - 32);
        ReadableStream hash = from.slice();
        from.reset();
        ReadableStream encrypted = from.slice(whole - 32);
        // VerifyHmac consumes encrypted, so the mark lets reset rewind it to the IV before
        // decrypting.
        encrypted.mark();
        if (!this.VerifyHmac(encrypted, hash)) {
            throw new VccSecurityException(StringLookup.get(21948));
        } else {
            encrypted.reset();
            this.decrypt(encrypted, into);
            // On success the whole input is skipped, so the caller sees it fully consumed.
            from.skip(from.remaining());
        }
    }

    /**
     * The lock is held through put, so another thread cannot overwrite the shared buffer between
     * computing the hash and copying it out.
     */
    public void hash(ReadableStream clearContent, WritableStream into) {
        synchronized (this.hmacFunctionLock) {
            this.hmacFunction.computeHash(clearContent, this.encryptionHash);
            into.put(this.encryptionHash, 0, this.encryptionHash.length);
        }

    }
}
