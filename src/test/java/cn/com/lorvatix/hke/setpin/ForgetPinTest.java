package cn.com.lorvatix.hke.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.com.lorvatix.hke.model.HKEConstants;
import cn.com.lorvatix.hke.network.CslServerStandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** Forget PIN from the Dart call: the server drops the user's PIN and the PIN state goes back to not set. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPinTest {

    @Test
    public void aForgottenPinIsDropped() throws Exception {
        PinScreens screens = new PinScreens();
        SetPinFlowTest.setPin(screens, "forget-user", "device-1", "135790");
        // Precondition: the set-PIN journey left a PIN on the server.
        assertNotNull(CslServerStandIn.get().pinOf("forget-user"));

        Map<String, Object> args = new HashMap<>();
        args.put(StringDecoder.decode(1196), "forget-user");
        screens.start.call(StringDecoder.decode(1186), StringDecoder.decode(1211), args);
        // The server removal and the state change may complete at different times, so each has its
        // own bounded wait of 200 idle rounds.
        for (int i = 0; i < 200 && CslServerStandIn.get().pinOf("forget-user") != null; i++) {
            PinScreens.idle();
        }
        for (int i = 0; i < 200 && HKEConstants.INSTANCE.getPinState() != 1; i++) {
            PinScreens.idle();
        }

        // The assertions repeat the loop conditions, so a wait that ran out fails here.
        assertNull(CslServerStandIn.get().pinOf("forget-user"));
        assertEquals(1, HKEConstants.INSTANCE.getPinState());
    }
}
