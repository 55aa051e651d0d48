package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.com.lorvatix.hke.StringIds;
import cn.com.lorvatix.hke.ViewIds;
import cn.com.lorvatix.hke.network.CslServerStandIn;

import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText;

import java.util.HashMap;
import java.util.Map;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.V_2;

/**
 * Set PIN from the Dart call: SetPinActivity takes a PIN on the secure keyboard, ConfirmPinActivity checks it,
 * then sets it on the server, applies for the certificate and downloads it.
 */
@RunWith(RobolectricTestRunner.class)
@Ignore("blocked: the PIN screens now get past the keyboard logo, layout and window lookups, but opening the keyboard window (SipEditTextBase.openKeyboard: WindowManager.addView / SipKeyboardController.removeViews) throws ClassCastException ViewRootImpl -> View under Robolectric; not yet traced")
public class SetPinFlowTest {

    static Activity openSetPin(PinScreens screens, String user) {
        Map<String, Object> args = new HashMap<>();
        args.put(V_2.a(1196), user);
        screens.start.call(V_2.a(1186), V_2.a(1227), args);
        return screens.start.topActivity();
    }

    /** The whole set-PIN journey of a user new to HKE; returns what ConfirmPinActivity reported to Dart. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> setPin(PinScreens screens, String user, String device, String pin) throws Exception {
        screens.authenticate(user, device);
        Activity set = openSetPin(screens, user);
        PinScreens.enter(PinScreens.edit(set), pin);
        Activity confirm = screens.start.topActivity();
        PinScreens.enter(PinScreens.edit(confirm), pin);
        return (Map<String, Object>) screens.await(V_2.a(20360));
    }

    @Test
    public void aNewUserSetsAPinAndGetsACertificate() throws Exception {
        PinScreens screens = new PinScreens();

        Map<String, Object> result = setPin(screens, "set-user", "device-1", "135790");

        // no certificate for this key yet: the authentication reported so before the PIN screens
        assertEquals(V_2.a(48738), screens.dartCalls.get(V_2.a(48730)));
        // the chain's only success exit (PIN set, certificate applied for, downloaded, device info sent)
        assertEquals(V_2.a(60638), result.get(V_2.a(20359)));
        assertNotNull(CslServerStandIn.get().pinOf("set-user"));
    }

    @Test
    public void aConfirmationThatDiffersIsRefused() throws Exception {
        PinScreens screens = new PinScreens();
        screens.authenticate("mismatch-user", "device-1");
        Activity set = openSetPin(screens, "mismatch-user");
        assertTrue(set instanceof SetPinActivity);

        PinScreens.enter(PinScreens.edit(set), "135790");
        Activity confirm = screens.start.topActivity();
        assertTrue(confirm instanceof ConfirmPinActivity);
        HKELocalSipEditText edit = PinScreens.enter(PinScreens.edit(confirm), "135791");

        TextView hint = confirm.findViewById(ViewIds.hintText);
        assertEquals(confirm.getString(StringIds.pinMismatch), hint.getText().toString());
        assertEquals(0, edit.getInputLength());
        assertEquals(null, CslServerStandIn.get().pinOf("mismatch-user"));
    }

    @Test
    public void aWeakPinIsRefusedOnTheFirstScreen() throws Exception {
        PinScreens screens = new PinScreens();
        Activity set = openSetPin(screens, "weak-user");

        HKELocalSipEditText edit = PinScreens.enter(PinScreens.edit(set), "123456");

        assertTrue(screens.start.topActivity() instanceof SetPinActivity);
        assertEquals(0, edit.getInputLength());
        assertEquals(set.getString(StringIds.invalidPinFirstCheck),
                ((TextView) set.findViewById(ViewIds.statusText)).getText().toString());
    }
}
