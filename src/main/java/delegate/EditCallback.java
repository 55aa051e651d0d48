package delegate;

import android.widget.EditText;

/** Receives what happens in a secure edit text: keys, focus, text length and the keyboard showing. */
public interface EditCallback {
    void onKeyDown(EditText sip, int keyCode);

    void onKeyUp(EditText sip, int keyCode);

    void onFocusChanged(EditText sip);

    void onTextChanged(int lengthBefore, int lengthAfter);

    void onTextCleared(EditText sip);

    default void onKeyboardShown(EditText sip, int keyboardHeight) {
    }

    default void onKeyboardHidden(EditText sip, int keyboardHeight) {
    }

    default void onDone(EditText sip) {
    }
}
