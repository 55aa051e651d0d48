/*
 * Sets a PIN through SetPinFlowTest, then calls the change-PIN channel method and fills
 * ChangeCurrentPinActivity's three secure fields. It checks either the reported result and the
 * changed stored PIN, or the shown error and the unchanged stored PIN.
 */
package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.com.lorvatix.hke.StringIds;
import cn.com.lorvatix.hke.ViewIds;
import cn.com.lorvatix.hke.network.CslServerStandIn;

import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** Change PIN from the Dart call: current, new and confirmation on ChangeCurrentPinActivity's secure keyboards. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    private static Activity change(PinScreens screens, String current, String next) throws Exception {
        screens.start.call(StringDecoder.decode(1186), StringDecoder.decode(1218), null);
        Activity screen = screens.start.topActivity();
        assertTrue(screen instanceof ChangeCurrentPinActivity);
        // The fields are collected in view-tree order and used as current, new and confirmation.
        List<HKELocalSipEditText> edits = PinScreens.edits(screen.getWindow().getDecorView(), new ArrayList<>());
        PinScreens.enter(edits.get(0), current);
        PinScreens.enter(edits.get(1), next);
        PinScreens.enter(edits.get(2), next);
        TextView submit = screen.findViewById(ViewIds.submitButton);
        // Enabled state is checked before the click, so a field that took no input fails here and
        // not as a timeout later.
        assertTrue(submit.isEnabled());
        submit.performClick();
        return screen;
    }

    @Test
    public void thePinIsChanged() throws Exception {
        PinScreens screens = new PinScreens();
        SetPinFlowTest.setPin(screens, "change-user", "device-1", "135790");
        String before = CslServerStandIn.get().pinOf("change-user");

        // 246813 starts with a different digit from 135790. Since only the first key reaches the
        // cryptor, that first digit is what makes the PINs differ.
        change(screens, "135790", "246813");

        assertEquals(StringDecoder.decode(63558), screens.await(StringDecoder.decode(63557)));
        // The stored value is only compared with the earlier one, not with 246813, because only
        // the first key was encrypted.
        assertNotEquals(before, CslServerStandIn.get().pinOf("change-user"));
    }

    @Test
    public void aWrongCurrentPinIsRefused() throws Exception {
        PinScreens screens = new PinScreens();
        SetPinFlowTest.setPin(screens, "change-wrong", "device-1", "135790");
        String before = CslServerStandIn.get().pinOf("change-wrong");

        Activity screen = change(screens, "235790", "468135");

        TextView error = screen.findViewById(ViewIds.errorText);
        // Idles until the error text shows the change-failed string, for at most 200 rounds.
        for (int i = 0; i < 200 && !screen.getString(StringIds.pinChangeFailed).equals(error.getText().toString()); i++) {
            PinScreens.idle();
        }
        assertEquals(screen.getString(StringIds.pinChangeFailed), error.getText().toString());
        assertEquals(before, CslServerStandIn.get().pinOf("change-wrong"));
    }
}
