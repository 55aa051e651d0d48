/*
 * Runs on the main looper and repeats the delete key for a keyboard view: each message 111 deletes
 * once and schedules the next.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewConfiguration;

import app.keyboard.secure.SipKeyboardController;
import com.lorvatix.mobile.corner.KeyboardView;

/** Message 111: delete held down: deletes once more and repeats while the key stays pressed. */
public final class KeyboardHandler extends Handler {
    public final KeyboardView view;

    public KeyboardHandler(KeyboardView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loop ends by itself once the view's pressed key becomes null; any other message is
        // ignored.
        if (msg.what == 111 && view.listener instanceof SipKeyboardController && view.pressedKey != null) {
            ((SipKeyboardController) view.listener).pressDelete();
            sendEmptyMessageDelayed(111, ViewConfiguration.getKeyRepeatDelay());
        }
    }
}
