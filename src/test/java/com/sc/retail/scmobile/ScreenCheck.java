package com.sc.retail.scmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks a screen as a user on a phone sees it: each shown control (a clickable view), each shown text and each
 * other shown view that code looks up by id is larger than 0 px and lies on the screen, a control has something to
 * show (a word, an image or a shape), and a touch at a control's centre reaches it (nothing covers it). Touches are
 * real motion events sent to the window.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** What a user could not see or touch on this activity's screen; empty when all is usable. */
    public static List<String> problems(Activity activity) {
        return problems(activity.getWindow().getDecorView());
    }

    /** The same for a window's root view (a dialog's, a popup's). */
    public static List<String> problems(View root) {
        idle();
        List<String> out = new ArrayList<>();
        Rect screen = new Rect();
        root.getWindowVisibleDisplayFrame(screen);
        if (screen.isEmpty()) {
            screen.set(0, 0, root.getWidth(), root.getHeight());
        }
        collect(root, root, screen, out);
        return out;
    }

    private static void collect(View root, View view, Rect screen, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        boolean control = view.isClickable() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // a view that code looks up (it has an id) and shows: a picture, a progress, a surface, a filled group
        boolean shown = view.getId() != View.NO_ID && !(view instanceof TextView) && !emptyGroup(view);
        if (control || text || shown) {
            String name = name(view);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                out.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else if (!screen.contains(place.centerX(), place.centerY()) || !visibleInParents(view)) {
                out.add(name + " at " + place.toShortString() + " is off the screen " + screen.toShortString());
            } else if (control && !showsSomething(view)) {
                out.add(name + " has no word, image or shape");
            } else if (control && !reachedByTouch(root, view)) {
                out.add(name + " at " + place.toShortString() + " is covered: a touch at its centre does not reach it");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), screen, out);
            }
        }
    }

    private static boolean emptyGroup(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Scrolled away or clipped by its parents to nothing. */
    private static boolean visibleInParents(View view) {
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && !visible.isEmpty();
    }

    private static boolean showsSomething(View view) {
        if (shows(view.getBackground()) || view instanceof android.widget.EditText || drawsItself(view)) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (shows(drawable)) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && shows(((ImageView) view).getDrawable())) {
            return true;
        }
        // a group shows what its children show
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
    }

    /** A picture that is there and not a clear colour. */
    private static boolean shows(Drawable drawable) {
        return drawable != null && !(drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getAlpha() == 0);
    }

    /** A view of the app's own class that draws its content (a PIN grid, a ring). */
    private static boolean drawsItself(View view) {
        for (Class<?> type = view.getClass(); type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            try {
                type.getDeclaredMethod("onDraw", android.graphics.Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // look at the superclass
            }
        }
        return false;
    }

    /** Presses at the control's centre, waits a tap's time, and cancels: the pressed view is the one touched. */
    private static boolean reachedByTouch(View root, View view) {
        float[] centre = centreIn(root, view);
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0);
        root.dispatchTouchEvent(press);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        boolean pressed = view.isPressed() || pressedParentOf(view);
        MotionEvent cancel = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, centre[0], centre[1], 0);
        root.dispatchTouchEvent(cancel);
        press.recycle();
        cancel.recycle();
        idle();
        return pressed;
    }

    /** A clickable child inside a clickable row: the row takes the touch where the child lets it through. */
    private static boolean pressedParentOf(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).isPressed()) {
                return !view.isClickable() || !view.hasOnClickListeners();
            }
        }
        return false;
    }

    /** Taps the view as a user would: a press and a release at its centre. */
    public static void tap(View view) {
        View root = view.getRootView();
        float[] centre = centreIn(root, view);
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0);
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        idle();
    }

    /** The view's centre in its window's root view, where that root's touch events are placed. */
    private static float[] centreIn(View root, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        return new float[] {at[0] - rootAt[0] + view.getWidth() / 2f, at[1] - rootAt[1] + view.getHeight() / 2f};
    }

    private static String name(View view) {
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        return view.getClass().getSimpleName() + " " + id;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
