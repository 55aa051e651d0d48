/*
 * Wraps a `SipCryptor` that the constructor creates through `loadCryptor`, which loads a native
 * library first. `isReady` and `checkTime` return false when no cryptor is present.
 * `verifyEncodedKey` accepts only a non-empty key that decodes to 64 bytes.
 */
package app.keyboard.secure;

import android.text.TextUtils;
import android.util.Base64;

import com.lorvatix.mobile.sipcryptor.SipCryptor;

import strings2.StringDecoder;

public abstract class SipCryptorBase {
    public SipCryptor cryptor;

    public SipCryptorBase() {
        loadCryptor();
    }

    public final boolean isReady() {
        SipCryptor sipCryptor = this.cryptor;
        if (sipCryptor != null) {
            return sipCryptor.b();
        }
        return false;
    }

    public final boolean checkTime(long serverEpochSeconds) {
        SipCryptor sipCryptor = this.cryptor;
        if (sipCryptor != null) {
            return sipCryptor.a(serverEpochSeconds);
        }
        return false;
    }

    public final boolean verifyEncodedKey(String encodedKey) {
        if (TextUtils.isEmpty(encodedKey)) {
            return false;
        }
        // Flag 2 is `Base64.NO_WRAP`. Malformed input throws `IllegalArgumentException` rather
        // than returning false, and the key must decode to exactly 64 bytes.
        byte[] decoded = Base64.decode(encodedKey, 2);
        if (decoded.length != 64) {
            return false;
        }
        return this.cryptor.a(decoded);
    }

    public final void loadCryptor() {
        // If the library fails to load, `UnsatisfiedLinkError` propagates out of the constructor
        // and no cryptor is created.
        System.loadLibrary(StringDecoder.decode(44718));
        this.cryptor = new SipCryptor();
    }
}
