/*
 * Local-key variant of the secure-input field. At construction, initialize() reads a Base64 public
 * key from the app's manifest metadata, registers it with the keyboard controller, and then fixes
 * output mode 0 and cipher type 1. getEncryptData() checks the entered length, reads the encrypted
 * input and key from the cryptor, and wraps the input with decoded fragments, the SDK version and
 * a cipher tag.
 */
package com.lorvatix.mobile.sipedit.hke;

import app.keyboard.secure.KeyboardText;

import sipdata.EncryptedData;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Base64;

import com.lorvatix.mobile.log.CodeException;
import com.lorvatix.mobile.sipcryptor.SipCryptor;
import com.lorvatix.mobile.sipedit.base.GridSipEditTextBase;
import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

import java.util.Arrays;

import strings2.StringDecoder;

public class HKELocalSipEditText extends GridSipEditTextBase {

    public HKELocalSipEditText(Context context) {
        super(context);
        initialize();
    }

    public HKELocalSipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HKELocalSipEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    @Override
    public EncryptedData getEncryptData() {
        try {
            // With minLength 8 and 5 characters entered, a CodeException is thrown here; the catch
            // below passes it on unchanged.
            int length = getInputLength();
            if (length < this.sipKeyboardController.state.minLength) {
                throw new CodeException(537071617,
                        KeyboardText.lookupText(537071617, this.sipKeyboardController.state.keyboardStyle));
            }
            EncryptedData encryptedData = new EncryptedData();

            encryptedData.encryptedInput = this.sipKeyboardController.cryptor.getEncryptedInput();
            encryptedData.encryptedKey = this.sipKeyboardController.cryptor.getEncryptedKey();
            String encryptedText = encryptedData.getEncryptedInput();
            // A null encrypted input is returned unwrapped, together with the key.
            if (encryptedText != null) {
                StringBuilder adaptorInfo = new StringBuilder(StringDecoder.decode(599))
                        .append(encryptedText)
                        .append(StringDecoder.decode(600))
                        .append(SipEditTextBase.getVersion())
                        .append(StringDecoder.decode(601))
                        .append(this.sipKeyboardController.state.cipherType == 1 ? StringDecoder.decode(602) : StringDecoder.decode(603));
                encryptedText = adaptorInfo.toString();
            }
            String key = encryptedData.getEncryptedKey();
            return new EncryptedData(encryptedText, key);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, so callers can still receive a
            // CodeException even though this override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final void initialize() {
        boolean keyAccepted = false;
        try {
            // Looks up the app's own package; if the package is not found, execution goes to the
            // fallback with keyAccepted still false.
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != info.metaData) {
                String publicKeyBase64 = info.metaData.getString(StringDecoder.decode(604));
                keyAccepted = this.verifyKey(publicKeyBase64);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the placeholder key below
        }
        // When there is no metadata or the key is rejected, a fixed 64-byte key, Base64-encoded
        // with flag 2 (no line wrapping), is verified instead, so verifyKey is called on every
        // path.
        if (!keyAccepted) {
            byte[] fakeKey = new byte[64];
            Arrays.fill(fakeKey, (byte) 0);
            String encodeToString = Base64.encodeToString(fakeKey, 2);
            this.verifyKey(encodeToString);
        }
        this.sipKeyboardController.state.outputMode = 0;

        SipCryptor sipCryptor = this.sipKeyboardController.cryptor;
        if (sipCryptor != null) {
            sipCryptor.setOutputMode(0);
        }
        this.sipKeyboardController.state.cipherType = 1;
    }

    /**
     * Delegates to matchesCipher; this class adds no comparison logic of its own.
     */
    public boolean matchesText(HKELocalSipEditText other) {
        return matchesCipher(other);
    }

    /**
     * Returns the controller's verdict, which initialize() uses to decide whether the fallback key
     * is needed.
     */
    public boolean verifyKey(String base64) {
        return sipKeyboardController.verifyEncodedKey(base64);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
