package editsupport;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** What a secure edit text accepts for its keyboard type; consulted before each key is entered. */
public abstract class KeyboardProfile {
    public boolean validate(SipEditTextBase edit, String key) {
        return true;
    }
}
