/*
 * Dismisses the keyboard when a touch outside its window lands above the keyboard container and
 * outside the vertical span of the current edit field. Nothing is dismissed while accessibility is
 * on or when there is no container. Only the y coordinate is compared, and every path returns
 * false, so the event is never consumed.
 */
package app.keyboard.secure;

import android.view.MotionEvent;
import android.view.View;

import app.edit.EditTarget;
import app.util.AccessibilityUtils;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final SipKeyboardController keyboard;

    public OutsideTouchListener(SipKeyboardController keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (AccessibilityUtils.isEnabled(this.keyboard.accessibilityManager)) {
                return false;
            }
            if (this.keyboard.container == null) {
                return false;
            }
            float rawY = event.getRawY();
            int[] locationOnScreen = new int[2];
            this.keyboard.container.getLocationOnScreen(locationOnScreen);
            // With no edit target, the rectangle stays all zeros. Its y range is then 0 to 0, so
            // only a touch at exactly y 0 is treated as inside the field.
            int[] editViewRect = new int[]{0, 0, 0, 0};
            EditTarget editTarget = this.keyboard.inputTarget;
            if (editTarget != null) {
                int[] location = new int[2];
                editTarget.editText.getLocationOnScreen(location);
                int[] iArr = new int[4];
                iArr[0] = location[0];
                iArr[1] = location[1];
                iArr[2] = editTarget.editText.getWidth();
                iArr[3] = editTarget.editText.getHeight();
                editViewRect = iArr;
            }
            // Both `allowSpace` and showing must be set. Example: container top at 1200 and field
            // at y 300 with height 100; a touch at 350 keeps the keyboard, while one at 500
            // dismisses it.
            if (this.keyboard.state.allowSpace && this.keyboard.showing.get()) {
                // Dismiss only for touches above the keyboard that miss the edit view
                if (rawY < locationOnScreen[1] && (rawY < editViewRect[1] || rawY > editViewRect[1] + editViewRect[3])) {
                    this.keyboard.dismiss();
                }
            }
        }
        return false;
    }
}
