package editsupport;

import android.view.View;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** Focus opens the keyboard, losing it closes the keyboard; the delegate hears of both. */
public final class EditFocusListener implements View.OnFocusChangeListener {
    public final SipEditTextBase edit;

    public EditFocusListener(SipEditTextBase edit) {
        this.edit = edit;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            edit.openKeyboard();
        } else {
            edit.closeKeyboard();
        }
        if (edit.sipDelegator != null) {
            edit.sipDelegator.onFocusChanged(edit);
        }
    }
}
