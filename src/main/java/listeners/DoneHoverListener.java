package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorvatix.mobile.topbar.DoneTopBarView;

/** Hover on the done text (explore by touch): not consumed, so the view announces itself. */
public final class DoneHoverListener implements View.OnHoverListener {
    public final DoneTopBarView topBar;

    public DoneHoverListener(DoneTopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        return false;
    }
}
