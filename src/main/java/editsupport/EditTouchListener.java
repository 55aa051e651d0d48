package editsupport;

import android.view.MotionEvent;
import android.view.View;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** A touch released on the secure edit text opens its keyboard; the touch is not consumed. */
public final class EditTouchListener implements View.OnTouchListener {
    public final SipEditTextBase edit;

    public EditTouchListener(SipEditTextBase edit) {
        this.edit = edit;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            edit.openKeyboard();
        }
        return false;
    }
}
