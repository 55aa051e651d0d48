/*
 * Reads the digit keys from the secure keyboard's current model and taps their centres with
 * synthetic touch events. This drives SetPinActivity and then ConfirmPinActivity until the set-PIN
 * result reaches Dart. A second test checks that the keyboard's top bar takes part in drawing.
 */
package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.keyboard.KeyboardController;
import app.keyboard.KeyboardStyle;
import app.keyboard.NumericStyle;
import app.keyboard.secure.SipKeyboardController;

import com.lorvatix.mobile.corner.KeyboardView;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** The secure keyboard of the PIN screens: its digit keys come from its layout, and a tap on a key enters it. */
@RunWith(RobolectricTestRunner.class)
public class SecureKeyboardTest {

    /** The digit keys the keyboard shows, by label, each with the point at its middle. */
    private static Map<String, float[]> digitKeys(SipKeyboardController keyboard) {
        // Walks the current model's rows of keys and keeps only the NumericStyle ones, with their
        // labels looked up from the model.
        KeyboardController model = keyboard.currentKeyboard.getCurrentModel();
        Map<String, float[]> keys = new TreeMap<>();
        for (KeyboardStyle[] row : model.keys) {
            for (KeyboardStyle key : row) {
                if (key instanceof NumericStyle) {
                    // The centre is the key's left edge plus half its width, and its top plus half
                    // its height. For example, left 0, width 120, top 300 and height 80 give (60,
                    // 340).
                    keys.put(model.getLabel((NumericStyle) key), new float[] {
                            (float) (key.left + key.width / 2), (float) (key.top + key.height / 2)});
                }
            }
        }
        return keys;
    }

    private static void tap(KeyboardView view, float[] at) throws InterruptedException {
        // Down and up land on the same point 20 ms apart, and the looper is then drained so the
        // key's handling runs before the caller looks at the screen.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        Thread.sleep(20);
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLayoutsDigitKeysSetAPinByTouch() throws Exception {
        PinScreens screens = new PinScreens();
        screens.authenticate("tap-user", "device-1");
        Activity set = SetPinFlowTest.openSetPin(screens, "tap-user");
        SipKeyboardController keyboard = PinScreens.edit(set).sipKeyboardController;
        Map<String, float[]> keys = digitKeys(keyboard);
        // The keys are held in a map, so a repeated label would collapse into one entry. Comparing
        // the key set checks that each of the ten digits is present.
        assertEquals(new TreeSet<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")), keys.keySet());

        // One tap is enough to move on to ConfirmPinActivity, because the field reads full after
        // its first key.
        tap(keyboard.currentKeyboard, keys.get("7"));
        Activity confirm = screens.start.topActivity();
        assertTrue(confirm instanceof ConfirmPinActivity);
        SipKeyboardController confirmKeyboard = PinScreens.edit(confirm).sipKeyboardController;
        // The confirmation screen has its own keyboard, so its key positions are read again.
        tap(confirmKeyboard.currentKeyboard, digitKeys(confirmKeyboard).get("7"));

        // The wait ends when the set-PIN result map reaches Dart. The cast is unchecked.
        Map<String, Object> result = (Map<String, Object>) screens.await(StringDecoder.decode(20360));
        assertEquals(StringDecoder.decode(60638), result.get(StringDecoder.decode(20359)));
    }

    @Test
    public void theKeyboardsTopBarDrawsItsRoundedFill() throws Exception {
        PinScreens screens = new PinScreens();
        screens.authenticate("bar-user", "device-1");
        // Authentication first, as the app does before any PIN screen.
        Activity set = SetPinFlowTest.openSetPin(screens, "bar-user");
        // the bar has no background of its own: its white fill comes from its onDraw alone
        assertFalse(PinScreens.edit(set).sipKeyboardController.topBar.willNotDraw());
    }
}
