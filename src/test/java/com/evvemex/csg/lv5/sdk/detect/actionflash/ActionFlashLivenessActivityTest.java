package com.evvemex.csg.lv5.sdk.detect.actionflash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import com.evvemex.csg.lv5.sdk.LoadedSdk;
import com.megvii.liveness.DetectState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The action-flash screen of mode 5 behind a successful load. */
@RunWith(RobolectricTestRunner.class)
public class ActionFlashLivenessActivityTest {

    @Test
    public void audioMode1WithTheMicrophoneGrantedAsksForTheScreenRecording() {
        LoadedSdk sdk = new LoadedSdk(5);
        shadowOf(sdk.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sdk.loaded();
        Intent started = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(ActionFlashLivenessActivity.class.getName(), started.getComponent().getClassName());
        ActionFlashLivenessActivity screen =
                Robolectric.buildActivity(ActionFlashLivenessActivity.class, started).setup().get();
        // the base screen's set-up stops here at the status bar's height, looked up by a hidden name, before
        // initViews takes the audio mode from the config: the mode is set as initViews sets it
        screen.audioMode = 1;

        screen.onSurfaceTextureAvailable(new SurfaceTexture(0));

        assertFalse(sdk.reports.contains("finish:1019"));
        assertEquals(DetectState.REQUEST_CODE, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
