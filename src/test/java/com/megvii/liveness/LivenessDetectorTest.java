/*
 * Checks that LivenessDetector.startLiveness with mode 5, no config and a default StreamConfig
 * starts ActionFlashLivenessActivity. The cached config is cleared before the call and after the
 * test, and debug mode is off, so the choice rests on the mode and stream params alone.
 */
package com.megvii.liveness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.evvemex.csg.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detect screen that startLiveness opens for its mode. */
@RunWith(RobolectricTestRunner.class)
public class LivenessDetectorTest {

    @After
    public void tearDown() {
        ContextUtils.cachedConfig = null;
    }

    @Test
    public void streamParamsAloneOpenTheActionFlashScreenOfMode5() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.cachedConfig = null;
        DebugFlags.debugMode = false;

        LivenessDetector.startLiveness(app, 5, null, new StreamConfig());

        assertEquals(ActionFlashLivenessActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
