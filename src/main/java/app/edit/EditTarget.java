package app.edit;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** The secure edit text a keyboard controller currently types into. */
public final class EditTarget {
    public final SipEditTextBase editText;

    public EditTarget(SipEditTextBase editText) {
        this.editText = editText;
    }
}
