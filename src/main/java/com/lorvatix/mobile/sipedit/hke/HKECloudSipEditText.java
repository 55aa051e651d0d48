/*
 * Secure-input text field whose output comes from the shared keyboard controller. Constructors
 * call initialize() to reset the cryptor and fix the output mode and cipher type, and
 * getEncryptData() later reads the cryptor's encrypted input and key. The input is wrapped with
 * decoded fragments, the SDK version and a cipher tag before it is returned.
 */
package com.lorvatix.mobile.sipedit.hke;

import app.keyboard.secure.KeyboardText;

import sipdata.EncryptedData;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvatix.mobile.log.CodeException;
import com.lorvatix.mobile.sipcryptor.SipCryptor;
import com.lorvatix.mobile.sipedit.base.GridSipEditTextBase;
import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

import strings2.StringDecoder;

public class HKECloudSipEditText extends GridSipEditTextBase {

    public HKECloudSipEditText(Context context) {
        super(context);
        initialize();
    }

    public HKECloudSipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HKECloudSipEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    @Override
    public EncryptedData getEncryptData() throws CodeException {
        int length = getInputLength();
        // The length check runs before the cryptor is read: with minLength 6 and 4 characters
        // entered, a CodeException is thrown whose message is looked up for the current keyboard
        // style.
        if (length < this.sipKeyboardController.state.minLength) {
            throw new CodeException(537071617,
                    KeyboardText.lookupText(537071617, this.sipKeyboardController.state.keyboardStyle));
        }
        EncryptedData encryptedData = new EncryptedData();
        encryptedData.encryptedInput = this.sipKeyboardController.cryptor.getEncryptedInput();
        encryptedData.encryptedKey = this.sipKeyboardController.cryptor.getEncryptedKey();
        String encryptedText = encryptedData.getEncryptedInput();
        // When the encrypted input is null, the wrapping is skipped and the result carries null
        // text alongside the key.
        if (encryptedText != null) {
            // Builds the text as fragment, encrypted input, fragment, version, fragment, tag;
            // initialize() sets cipherType to 1, so the first tag is used unless the state changes
            // later.
            StringBuilder adaptorInfo = new StringBuilder(StringDecoder.decode(12050))
                    .append(encryptedText)

                    .append(StringDecoder.decode(12051)).append(SipEditTextBase.getVersion())

                    .append(StringDecoder.decode(12052)).append(this.sipKeyboardController.state.cipherType == 1 ? StringDecoder.decode(12053) : StringDecoder.decode(12054));
            encryptedText = adaptorInfo.toString();
        }
        String key = encryptedData.getEncryptedKey();
        return new EncryptedData(encryptedText, key);
    }

    /**
     * Declared final so that a subclass cannot replace this constructor-time setup; output mode 0
     * is written to both the state and the cryptor so the two agree.
     */
    public final void initialize() {
        this.sipKeyboardController.cryptor.reset();
        this.sipKeyboardController.state.outputMode = 0;

        SipCryptor sipCryptor = this.sipKeyboardController.cryptor;
        if (sipCryptor != null) {
            sipCryptor.setOutputMode(0);
        }
        this.sipKeyboardController.state.cipherType = 1;
    }
}
