package editsupport;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** Message 1: the cursor comes back after the keyboard opened; message 2: the last shown character is masked. */
public final class EditHandler extends Handler {
    public final SipEditTextBase edit;

    public EditHandler(SipEditTextBase edit, Looper looper) {
        super(looper);
        this.edit = edit;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            edit.setCursorVisible(true);
        } else if (msg.what == 2) {
            SipEditTextBase.clear(edit);
        }
    }
}
