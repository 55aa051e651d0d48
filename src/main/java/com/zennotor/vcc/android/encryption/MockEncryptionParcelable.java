/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose transformation, key algorithm,
 * encoding, IV and key all come from StringLookup, and can be passed between Android components
 * inside a Parcel. The constructor reads the IV and key strings once. After that, encrypt and
 * decrypt each build a fresh Cipher from them on every call, so no cipher state is kept between
 * calls. Ciphertext travels as Base64 text: encrypt produces it and decrypt expects it.
 */
package com.zennotor.vcc.android.encryption;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringLookup;

public class MockEncryptionParcelable implements IEncryption, Parcelable
{
    /**
     * IV and key are kept as strings and turned into bytes with the looked-up encoding on every
     * call; they are the only state written to a Parcel.
     */
    private final String encryptionIV;
    private final String encryptionKey;

    public MockEncryptionParcelable()
    {
        encryptionIV = StringLookup.get(18681);
        encryptionKey = StringLookup.get(18682);
    }

    @Override
    public String decrypt(String string)
    {
        String encoding = StringLookup.get(18683);

        try
        {
            IvParameterSpec iv = new IvParameterSpec(encryptionIV.getBytes(encoding));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes(encoding), StringLookup.get(18684));

            Cipher cipher = Cipher.getInstance(StringLookup.get(18685));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // The input is Base64-decoded with DEFAULT flags before the cipher runs, so it must be
            // in the form encrypt returns.
            byte[] original = cipher.doFinal(Base64.decode(string, Base64.DEFAULT));

            return new String(original);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Any exception ends here, including one from a null argument or malformed Base64. Its
        // trace is printed and null is returned, so callers have to check for null.
        return null;
    }

    @Override
    public String encrypt(String string)
    {
        String encoding = StringLookup.get(18686);

        try
        {
            IvParameterSpec iv = new IvParameterSpec(encryptionIV.getBytes(encoding));
            SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey.getBytes(encoding), StringLookup.get(18687));

            Cipher cipher = Cipher.getInstance(StringLookup.get(18688));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(string.getBytes());

            // DEFAULT flags wrap long output with newlines, which the DEFAULT decode in decrypt
            // accepts.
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
        return StringLookup.get(18689) + encryptionIV + StringLookup.get(18690) + encryptionKey + StringLookup.get(18691);
    }

    @Override
    public int describeContents()
    {
        // Zero because the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order must match the read order in the Parcel constructor, IV first and then key;
        // swapping either side would load the key as the IV.
        dest.writeString(encryptionIV);
        dest.writeString(encryptionKey);
    }

    protected MockEncryptionParcelable(Parcel in)
    {
        encryptionIV = in.readString();
        encryptionKey = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MockEncryptionParcelable> CREATOR = new Creator<MockEncryptionParcelable>()
    {
        @Override
        public MockEncryptionParcelable createFromParcel(Parcel in)
        {
            return new MockEncryptionParcelable(in);
        }

        @Override
        public MockEncryptionParcelable[] newArray(int size)
        {
            return new MockEncryptionParcelable[size];
        }
    };
}
