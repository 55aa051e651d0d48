/*
 * Performs the same string encryption as the parcelable variant, but is carried through Java
 * serialization and logs through Timber on construction and on each call. A static initializer
 * registers the class with StringLookup before any lookup runs. The constructor then reads the IV
 * and key, and encrypt and decrypt each build a new Cipher from them per call. Output of encrypt
 * is Base64 text that decrypt turns back into the plain string.
 */
package com.zennotor.vcc.android.encryption;

import android.util.Base64;

import com.gartenix.timber.log.Timber;

import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringLookup;

public class MockEncryptionSerializable implements IEncryption, Serializable
{
    public static final String CIPHER_TRANSFORMATION_KEY = null;
    public static final String ENCODING_UTF_8_KEY = null;
    public static final String ENCRYPTION_AES_KEY = null;

    /**
     * Both fields are serialized with the instance, so a deserialized object works with the same
     * IV and key.
     */
    private final String encryptionIV;
    private final String encryptionKey;

    static
    {
        // Runs once when the class loads, before any constructor or method can call
        // StringLookup.get.
        StringLookup.init(MockEncryptionSerializable.class, 471);
    }

    public MockEncryptionSerializable()
    {
        Timber.d(StringLookup.get(5288), new Object[0]);

        encryptionIV = StringLookup.get(5289);
        encryptionKey = StringLookup.get(5290);
    }

    @Override
    public String decrypt(String string)
    {
        String encoding = StringLookup.get(5291);
        Timber.d(StringLookup.get(5292));

        try
        {
            IvParameterSpec iv = new IvParameterSpec(encryptionIV.getBytes(encoding));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes(encoding), StringLookup.get(5293));

            Cipher cipher = Cipher.getInstance(StringLookup.get(5294));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(Base64.decode(string, Base64.DEFAULT));

            return new String(original);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Every exception, including one caused by a null argument, is printed and turned into a
        // null return.
        return null;
    }

    @Override
    public String encrypt(String string)
    {
        String encoding = StringLookup.get(5295);
        Timber.d(StringLookup.get(5296));

        try
        {
            IvParameterSpec iv = new IvParameterSpec(encryptionIV.getBytes(encoding));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes(encoding), StringLookup.get(5297));

            Cipher cipher = Cipher.getInstance(StringLookup.get(5298));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(string.getBytes());

            // Encrypted bytes are Base64-encoded with DEFAULT flags, the same flags decrypt
            // decodes with.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(5299) + encryptionIV + StringLookup.get(5300) + encryptionKey + StringLookup.get(5301);
    }
}
