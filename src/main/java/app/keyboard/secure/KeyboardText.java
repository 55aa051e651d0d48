/*
 * Returns key label text. One special code picks one of two fixed strings by language mode, and
 * any other code goes to `SipCryptor.a`.
 */
package app.keyboard.secure;

import com.lorvatix.mobile.sipcryptor.SipCryptor;

import strings2.StringDecoder;

public abstract class KeyboardText {
    public static String lookupText(int code, int languageMode) {
        if (code != 537071617) {
            return SipCryptor.a(languageMode, code);
        }
        if (languageMode == 1) {
            return StringDecoder.decode(44820);
        }
        return StringDecoder.decode(44821);
    }
}
