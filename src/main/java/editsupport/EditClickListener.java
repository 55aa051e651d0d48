package editsupport;

import android.view.View;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** A tap on the secure edit text opens its keyboard. */
public final class EditClickListener implements View.OnClickListener {
    public final SipEditTextBase edit;

    public EditClickListener(SipEditTextBase edit) {
        this.edit = edit;
    }

    @Override
    public void onClick(View v) {
        edit.openKeyboard();
    }
}
