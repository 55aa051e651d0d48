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

import strings2.StringDecoder;

/**
 * Set PIN from the Dart call: SetPinActivity takes a PIN on the secure keyboard, ConfirmPinActivity checks it,
 * then sets it on the server, applies for the certificate and downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPinFlowTest {

    public static Activity openSetPin(PinScreens screens, String user) {
        Map<String, Object> args = new HashMap<>();
        args.put(StringDecoder.decode(1196), user);
        screens.start.call(StringDecoder.decode(1186), StringDecoder.decode(1227), args);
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
        return (Map<String, Object>) screens.await(StringDecoder.decode(20360));
    }

    @Test
    public void aNewUserSetsAPinAndGetsACertificate() throws Exception {
        PinScreens screens = new PinScreens();

        Map<String, Object> result = setPin(screens, "set-user", "device-1", "135790");

        // no certificate for this key yet: the authentication reported so before the PIN screens
        assertEquals(StringDecoder.decode(48738), screens.dartCalls.get(StringDecoder.decode(48730)));
        // the chain's only success exit (PIN set, certificate applied for, downloaded, device info sent)
        assertEquals(StringDecoder.decode(60638), result.get(StringDecoder.decode(20359)));
        assertNotNull(CslServerStandIn.get().pinOf("set-user"));
    }
}
