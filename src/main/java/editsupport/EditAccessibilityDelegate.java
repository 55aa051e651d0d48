/*
 * Keeps the secure edit text in the public edit field and overrides no View.AccessibilityDelegate
 * method, so the default behaviour applies.
 */
package editsupport;

import android.view.View;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;

/** The secure edit text's accessibility delegate. */
public final class EditAccessibilityDelegate extends View.AccessibilityDelegate {
    public final SipEditTextBase edit;

    public EditAccessibilityDelegate(SipEditTextBase edit) {
        this.edit = edit;
    }
}
