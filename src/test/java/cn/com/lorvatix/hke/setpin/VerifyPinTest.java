/*
 * Sets a PIN, then calls the verify-PIN channel method and types on VerifyPinActivity's secure
 * keyboard. It checks what is reported to Dart and what the screen shows: acceptance, two refusals
 * that close the screen, a third that shows the incorrect-PIN status, and a lockout after that.
 */
package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.com.lorvatix.hke.StringIds;
import cn.com.lorvatix.hke.ViewIds;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** Verify PIN from the Dart call: VerifyPinActivity takes the PIN on the secure keyboard and the server checks it. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPinTest {

    private static Activity openVerify(PinScreens screens, String user) {
        // Clearing is needed because await returns at once for a method that is already recorded.
        // Without it, a report from an earlier attempt would pass for this one.
        screens.dartCalls.clear();
        Map<String, Object> args = new HashMap<>();
        args.put(StringDecoder.decode(1196), user);
        args.put(StringDecoder.decode(1195), "code-1");
        args.put(StringDecoder.decode(1194), "tmx-1");
        screens.start.call(StringDecoder.decode(1186), StringDecoder.decode(1213), args);
        return screens.start.topActivity();
    }

    @Test
    public void theRightPinIsAccepted() throws Exception {
        PinScreens screens = new PinScreens();
        SetPinFlowTest.setPin(screens, "verify-user", "device-1", "135790");

        Activity verify = openVerify(screens, "verify-user");
        assertTrue(verify instanceof VerifyPinActivity);
        PinScreens.enter(PinScreens.edit(verify), "135790");

        // The right PIN is reported under the same method that later carries the locked report.
        assertEquals(StringDecoder.decode(12316), screens.await(StringDecoder.decode(24035)));
    }

    @Test
    public void aWrongPinIsRefusedAndTheThirdLocksThePinOut() throws Exception {
        PinScreens screens = new PinScreens();
        SetPinFlowTest.setPin(screens, "wrong-user", "device-1", "135790");

        // Attempts 1 and 2 are refused. 235790 differs from 135790 in the first digit, the only
        // key that reaches the cryptor.
        for (int attempt = 1; attempt < 3; attempt++) {
            Activity verify = openVerify(screens, "wrong-user");
            PinScreens.enter(PinScreens.edit(verify), "235790");
            // refused: Dart is told to retry and the screen closes
            assertEquals("", screens.await(StringDecoder.decode(12319)));
            // The refused screen is finishing, not left on top.
            assertTrue(verify.isFinishing());
        }

        Activity verify = openVerify(screens, "wrong-user");
        PinScreens.enter(PinScreens.edit(verify), "235790");
        TextView status = verify.findViewById(ViewIds.statusText);
        // On the third wrong PIN the screen stays open and its status text changes, so the test
        // idles until it matches the incorrect-PIN string.
        for (int i = 0; i < 200 && !verify.getString(StringIds.pinIncorrect).equals(status.getText().toString()); i++) {
            PinScreens.idle();
        }
        assertEquals(verify.getString(StringIds.pinIncorrect), status.getText().toString());

        // locked: even the right PIN now ends the screen with the locked report
        Activity locked = openVerify(screens, "wrong-user");
        PinScreens.enter(PinScreens.edit(locked), "135790");
        // After three wrong PINs, the right PIN gets the locked value under the same method that
        // reported the earlier acceptance.
        assertEquals(StringDecoder.decode(47878), screens.await(StringDecoder.decode(24035)));
    }
}
