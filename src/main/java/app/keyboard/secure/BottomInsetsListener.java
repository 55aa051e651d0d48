/*
 * Keeps the keyboard view clear of the bottom system gesture area. On each insets dispatch it
 * stores the bottom mandatory gesture inset, plus 8 when nonzero, in the controller's
 * `bottomOffset`. It then copies that value into the view's bottom margin and asks the
 * controller's container, if any, to lay out again.
 */
package app.keyboard.secure;

import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.lorvatix.mobile.corner.KeyboardView;

public final class BottomInsetsListener implements View.OnApplyWindowInsetsListener {
    public final KeyboardView view;
    public final SipKeyboardController keyboard;

    public BottomInsetsListener(SipKeyboardController sipKeyboardController, KeyboardView keyboardView) {
        this.keyboard = sipKeyboardController;
        this.view = keyboardView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = windowInsets.getMandatorySystemGestureInsets().bottom;
        SipKeyboardController sipKeyboardController = this.keyboard;
        // Zero stays zero, so there is no margin without a gesture area, while 48 becomes 56.
        if (i != 0) {
            i += 8;
        }
        sipKeyboardController.bottomOffset = i;
        // The view must sit in a `LinearLayout`, or this cast throws `ClassCastException`.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.view.getLayoutParams();
        if (layoutParams.bottomMargin != this.keyboard.bottomOffset) {
            layoutParams.bottomMargin = this.keyboard.bottomOffset;
        }
        View container = this.keyboard.container;
        if (container != null) {
            container.requestLayout();
        }
        return windowInsets.consumeSystemWindowInsets();
    }
}
