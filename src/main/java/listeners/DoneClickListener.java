/*
 * On each click, closes the keyboard of the edit text that the top bar holds in its public
 * editText field.
 */
package listeners;

import android.view.View;

import com.lorvatix.mobile.topbar.DoneTopBarView;

/** The top bar's done text closes the keyboard. */
public final class DoneClickListener implements View.OnClickListener {
    public final DoneTopBarView topBar;

    public DoneClickListener(DoneTopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onClick(View v) {
        topBar.editText.closeKeyboard();
    }
}
