package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.keyboard.secure.SipKeyboardController;
import cn.com.lorvatix.hke.StringIds;
import cn.com.lorvatix.hke.ViewIds;
import cn.com.lorvatix.hke.network.CslServerStandIn;

import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText;
import com.sc.retail.scmobile.Start;

import java.util.HashMap;
import java.util.Map;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.V_2;

/** Set PIN from the Dart call: SetPinActivity takes a PIN on the secure keyboard, ConfirmPinActivity checks it. */
@RunWith(RobolectricTestRunner.class)
@Ignore("blocked: every SIP edit text builds a DoneTopBarView, whose logo comes from KeyIconLoader: the logo is looked up by a hidden name (6340) among hidden names (KeyIconLoader.baseIcons, 50645..) that id-made placeholders never match, and the icon art itself is hidden Base64 text that decodes to no bitmap; the logo is null and buildLayout throws")
public class SetPinFlowTest {

    private static HKELocalSipEditText findEdit(View view) {
        if (view instanceof HKELocalSipEditText) {
            return (HKELocalSipEditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                HKELocalSipEditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the keys of pin on the screen's secure keyboard, each with the code its key carries. */
    private static HKELocalSipEditText enter(Activity screen, String pin) {
        HKELocalSipEditText edit = findEdit(screen.getWindow().getDecorView());
        SipKeyboardController keyboard = edit.sipKeyboardController;
        for (char c : pin.toCharArray()) {
            String key = String.valueOf(c);
            keyboard.commitKey(key, keyboard.cryptor.encode(key));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return edit;
    }

    private static Start openSetPin() throws Exception {
        CslServerStandIn.start();
        Start start = Start.launch();
        Map<String, Object> args = new HashMap<>();
        args.put(V_2.a(1196), "pin-user");
        start.call(V_2.a(1186), V_2.a(1227), args);
        return start;
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndAMatchingOneIsTaken() throws Exception {
        Start start = openSetPin();
        Activity set = start.topActivity();
        assertTrue(set instanceof SetPinActivity);

        enter(set, "135790");
        Activity confirm = start.topActivity();
        assertTrue(confirm instanceof ConfirmPinActivity);
        TextView hint = confirm.findViewById(ViewIds.hintText);

        HKELocalSipEditText edit = enter(confirm, "135791");
        assertEquals(confirm.getString(StringIds.pinMismatch), hint.getText().toString());
        assertEquals(0, edit.getInputLength());

        hint.setText("");
        enter(confirm, "135790");
        assertNotEquals(confirm.getString(StringIds.pinMismatch), hint.getText().toString());
    }

    @Test
    public void aWeakPinIsRefusedOnTheFirstScreen() throws Exception {
        Start start = openSetPin();
        Activity set = start.topActivity();

        HKELocalSipEditText edit = enter(set, "123456");

        assertTrue(start.topActivity() instanceof SetPinActivity);
        assertEquals(0, edit.getInputLength());
    }
}
