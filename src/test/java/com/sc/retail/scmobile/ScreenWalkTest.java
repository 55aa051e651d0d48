package com.sc.retail.scmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;

import cn.com.lorvatix.hke.setpin.ConfirmPinActivity;
import cn.com.lorvatix.hke.setpin.PinScreens;
import cn.com.lorvatix.hke.setpin.SetPinFlowTest;

import cydavan.example.sdk.EnterRoomActivity;

import com.evvemex.csg.lv5.sdk.LoadedSdk;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;
import com.evvemex.csg.lv5.sdk.detect.guide.UserAgreementActivity;
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText;
import com.megvii.liveness.SdkCore;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.LivenessServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The ways into the app's own screens from the start, on a phone of 360 x 740 dp: each screen that a Dart call
 * opens, and the next one a touch away, shows its controls and texts larger than 0 px, on the screen and
 * reachable by a touch (ScreenCheck).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private static void assertUsable(Activity screen) {
        assertEquals(screen.getClass().getSimpleName(), Collections.emptyList(), ScreenCheck.problems(screen));
    }

    @Test
    public void livebankLaunchShowsTheInitializingScreen() {
        Start start = Start.launch();
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true));

        Activity initializing = start.topActivity();
        assertEquals(DemoInitializingActivity.class, initializing.getClass());
        assertUsable(initializing);
    }

    @Test
    public void hkeSetPinScreenAndItsKeyboard() throws Exception {
        PinScreens screens = new PinScreens();
        Activity setPin = SetPinFlowTest.openSetPin(screens, "walk-user");
        assertUsable(setPin);
        // a touch on the PIN field shows the secure keyboard in its own window
        HKELocalSipEditText edit = PinScreens.edit(setPin);
        ScreenCheck.tap(edit);
        assertTrue(edit.isKeyboardShowing());
        View keyboard = panelWindow();
        assertEquals("keyboard", Collections.emptyList(), ScreenCheck.problems(keyboard));
        // a PIN typed on it leads to the confirm screen
        PinScreens.enter(edit, "135790");
        Activity confirm = screens.start.topActivity();
        assertEquals(ConfirmPinActivity.class, confirm.getClass());
        assertUsable(confirm);
    }

    /** The root view of the window added last that is no activity's (a keyboard's, a popup's). */
    private static View panelWindow() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        View panel = null;
        for (View view : views) {
            if (!view.getClass().getSimpleName().equals("DecorView")) {
                panel = view;
            }
        }
        return panel;
    }

    @Test
    public void videoCallRoomEntryFromTheBundleIdCheck() {
        Start start = Start.launch();
        start.call("dev.flutter.pigeon.BundleIdHostApi.checkBundleId", "@message", Collections.singletonList("queue-token"));

        Activity enter = start.topActivity();
        assertEquals(EnterRoomActivity.class, enter.getClass());
        assertUsable(enter);
    }

    @Test
    public void faceGrantScreenAndTheAgreementATouchAway() throws Exception {
        LivenessServer server = LivenessServer.start();
        try {
            Start start = Start.launch();
            LoadedSdk sdk = new LoadedSdk(start, "biz-token-1", 2);
            sdk.config.needGrant = true;
            sdk.config.agreementEnabled = true;
            SdkCore core = sdk.coreStarted(server.url());
            core.showDialog(core.nextUrl);

            Activity grant = start.topActivity();
            assertEquals(GrantActivity.class, grant.getClass());
            assertUsable(grant);
            ScreenCheck.tap(grant.findViewById(ResourceIds.id.tv_user_agreement_link));
            Activity agreement = start.topActivity();
            assertEquals(UserAgreementActivity.class, agreement.getClass());
            assertUsable(agreement);
        } finally {
            server.stop();
        }
    }
}
