package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import cn.com.lorvatix.hke.network.CslServerStandIn;


import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.V_2;

/**
 * Set PIN from the Dart call: SetPinActivity takes a PIN on the secure keyboard, ConfirmPinActivity checks it,
 * then sets it on the server, applies for the certificate and downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPinFlowTest {

    public static Activity openSetPin(PinScreens screens, String user) {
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
}
