package com.evvemex.csg.lv5.sdk.detect.actionflash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;

import com.evvemex.csg.lv5.sdk.LoadedSdk;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.megvii.liveness.DetectState;
import com.megvii.liveness.SdkCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

    @Test
    public void audioMode0HandsOverATextureThatCameBeforeThePreviewWasSized() {
        LoadedSdk sdk = new LoadedSdk(5);
        sdk.loaded();
        Intent started = shadowOf(sdk.app).getNextStartedActivity();
        ActionFlashLivenessActivity screen =
                Robolectric.buildActivity(ActionFlashLivenessActivity.class, started).setup().get();
        // the base screen's set-up stops before its status-bar stand-in, loadData and initViews: the views are
        // taken as they take them, and the config and the session's screen are set as initViews sets them
        // (called, it stops at the accessibility service, looked up by a hidden name)
        screen.stubView = screen.findViewById(ResourceIds.id.stubView);
        screen.loadData();
        screen.livenessConfig = sdk.config;
        SdkCore.InstanceHolder.instance.resultCallback = screen;
        screen.audioMode = 0;
        SurfaceTexture texture = new SurfaceTexture(0);

        screen.onSurfaceTextureAvailable(texture);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertSame(texture, SdkCore.InstanceHolder.instance.dialog.previewTexture);
    }
}
