/*
 * Tests the grant screen that LoadedSdk.loaded opens when the stored config asks for a grant. The
 * tests cover its agreement gate and checkbox, the agreement link page, the detect screen it opens
 * for mode 7, and the cancel reported on back. Each test builds a LoadedSdk for a liveness mode
 * and adjusts its config. It then calls open, which runs the load and builds GrantActivity from
 * the intent the load started.
 */
package com.evvemex.csg.lv5.sdk.detect.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evvemex.csg.lv5.sdk.LoadedSdk;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.detect.action.ActionLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.distance.DistanceFlashFaceLivenessDetectActivity;
import com.megvii.liveness.LivenessSdkHelper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSystemClock;

import strings2.StringDecoder;

/** The grant screen behind a successful load: its agreement gate and the detect screen it opens by mode. */
@RunWith(RobolectricTestRunner.class)
public class GrantActivityTest {
    private GrantActivity open(LoadedSdk sdk, int mode) {
        // Setting needGrant before loading makes the load start GrantActivity rather than the
        // detect screen, as the assertion below checks.
        sdk.config.needGrant = true;
        sdk.loaded();
        Intent started = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(GrantActivity.class.getName(), started.getComponent().getClassName());
        // the begin button ignores a tap within 1.5 s of the last one that went on
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // setup() drives the activity through create, start and resume, so its views and listeners
        // exist when the test taps them.
        ActivityController<GrantActivity> controller = Robolectric.buildActivity(GrantActivity.class, started).setup();
        return controller.get();
    }

    @Test
    public void agreementGateHoldsUntilAgreed() {
        LoadedSdk sdk = new LoadedSdk(2);
        // The flag is set on the loaded config before open builds the screen, which shows the
        // agreement row only when it is set.
        sdk.config.agreementEnabled = true;
        GrantActivity grant = open(sdk, 2);
        assertEquals(View.VISIBLE, grant.findViewById(ResourceIds.id.ll_face_liveness_agreement).getVisibility());

        // not agreed yet: the screen stays and shows its agreement toast, inflated through a system-service
        // name the SDK reads as hidden text; the host answers it, as the start's HiddenServiceNames does
        ShadowContextImpl host = Shadow.extract(sdk.app.getBaseContext());
        host.setSystemService(StringDecoder.decode(54255), sdk.app.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        grant.beginDetectButton.performClick();
        // No activity started and the screen not finishing together show that the gate held.
        assertNull(shadowOf(grant).getNextStartedActivity());
        assertFalse(grant.isFinishing());
        assertTrue(LivenessSdkHelper.toast != null);

        // Tapping the hot area alone checks the box.
        grant.agreementHotArea.performClick();
        assertTrue(grant.agreementCheckBox.isChecked());
    }

    @Test
    public void agreementLinkOpensTheAgreementPageOnTheConfigsUrl() {
        LoadedSdk sdk = new LoadedSdk(2);
        sdk.config.agreementEnabled = true;
        sdk.config.agreementUrl = "http://127.0.0.1/agreement";
        GrantActivity grant = open(sdk, 2);

        // A bare ACTION_UP at the origin is enough for the link view to open the agreement page.
        grant.agreementLinkView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent started = shadowOf(grant).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), started.getComponent().getClassName());

        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, started).setup().get();
        // The link opens the page with agreementType 0, and the page loads the URL set on the
        // config.
        assertEquals(0, page.agreementType);
        assertEquals("http://127.0.0.1/agreement", shadowOf(page.webView).getLastLoadedUrl());
        // The back control finishes only the page, and the grant screen beneath it stays.
        page.backLayout.performClick();
        assertTrue(page.isFinishing());
        assertFalse(grant.isFinishing());
    }

    @Test
    public void withoutAgreementTheDistanceScreenOfMode7Opens() {
        GrantActivity grant = open(new LoadedSdk(7), 7);
        // Without agreementEnabled the agreement row is gone, so the begin button opens the detect
        // screen directly.
        assertEquals(View.GONE, grant.agreementLayout.getVisibility());
        grant.beginDetectButton.performClick();
        assertEquals(DistanceFlashFaceLivenessDetectActivity.class.getName(),
                shadowOf(grant).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backReportsUserCancelToTheHost() {
        LoadedSdk sdk = new LoadedSdk(2);
        GrantActivity grant = open(sdk, 2);
        grant.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // "pre:1000" comes from the load itself, and "finish:1011" is what the back key adds
        // before the screen finishes.
        assertEquals(Arrays.asList("pre:1000", "finish:1011"), sdk.reports);
        assertTrue(grant.isFinishing());
    }
}
