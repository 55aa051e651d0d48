package com.sc.retail.faceidv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.evvemex.csg.lv5.sdk.LoadedSdk;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.detect.action.ActionLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;
import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.SdkCore;
import com.sc.retail.scmobile.Start;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.LivenessServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * startVerification from the start command, past where the loading screen's SdkCore.start stops (the host check):
 * SdkCore's detect request goes to the liveness server stand-in, the ready session opens the detect or grant
 * screen, and each outcome comes back to Dart through the Pigeon reply.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceIdvStartFlowTest {
    private LivenessServer server;
    private Start start;

    @Before
    public void setUp() throws Exception {
        server = LivenessServer.start();
        start = Start.launch();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static String code(Object reply) {
        return String.valueOf(((List<?>) reply).get(0));
    }

    @Test
    public void tokenTheServerNeverIssuedIsDeniedAfterOneRetry() throws Exception {
        LoadedSdk sdk = new LoadedSdk(start, "biz-token-unknown", -1);
        assertEquals(Collections.emptyList(), sdk.replies);

        sdk.coreStarted(server.url()).requestDetect();

        assertEquals(String.valueOf(ErrorCode.BIZ_TOKEN_DENIED.code), code(sdk.awaitReply()));
        assertEquals(Arrays.asList("biz-token-unknown", "biz-token-unknown"), server.tokens);
    }

    @Test
    public void afterTheDenialTheSdkUploadsItsEventLogOfTheSessionWhenTheStoredConfigRecords() throws Exception {
        LoadedSdk sdk = new LoadedSdk(start, "biz-token-unknown", 2);
        sdk.config.recordMode = 1;
        sdk.coreStarted(server.url()).requestDetect();
        assertEquals(String.valueOf(ErrorCode.BIZ_TOKEN_DENIED.code), code(sdk.awaitReply()));

        // SdkCore.notifyError -> sendStatus: the event log goes to the same host, named by the session (biz token)
        for (long end = System.currentTimeMillis() + 10_000; server.uploads.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertEquals(1, server.uploads.size());
        assertTrue(server.uploads.get(0).contains("biz-token-unknown"));
        assertTrue(server.paths.get(server.paths.size() - 1).endsWith(strings2.StringDecoder.decode(54160)));
    }

    @Test
    public void issuedTokenGetsItsConfigWhichStopsAtTheConfigsHiddenFieldName() throws Exception {
        server.issue("biz-token-1", 2);
        LoadedSdk sdk = new LoadedSdk(start, "biz-token-1", -1);

        sdk.coreStarted(server.url()).requestDetect();

        // SdkCore checks for the config under one hidden name (9869) and reads it under another (9870): with
        // placeholder texts the read throws, which the SDK reports as an internal error
        assertEquals(String.valueOf(ErrorCode.INTERNAL_ERROR.code), code(sdk.awaitReply()));
        assertEquals(Collections.singletonList("biz-token-1"), server.tokens);
    }

    @Test
    public void readySessionOpensTheDetectScreenOfTheConfigWhichStopsAtAHiddenResourceNameAndDartGetsTheFailure() {
        LoadedSdk sdk = new LoadedSdk(start, "biz-token-1", 2);
        SdkCore core = sdk.coreStarted(server.url());
        // past the server's signature and validity checks (their stand-ins refuse both), parseResponse opens the
        // session; start()'s listener reports pre-detect 1000 (not a reply) and opens the screen of detect type 2
        core.showDialog(core.nextUrl);
        assertNotNull(core.dialog.cameraHelper);
        assertEquals(Collections.emptyList(), sdk.replies);

        Activity detect = start.topActivity();
        assertEquals(ActionLivenessActivity.class, detect.getClass());
        // DetectBaseActivity.onCreate sets the layout, then looks the status-bar height up by hidden resource names
        // (getIdentifier of placeholders gives 0; getDimensionPixelSize(0) throws): the screen reports
        // LIVENESS_FAILURE and finishes before its views, camera and detect loop are set up
        assertNotNull(detect.findViewById(ResourceIds.id.stubView));
        assertEquals(0, ((DetectBaseActivity) detect).stubViewHeight);
        assertTrue(detect.isFinishing());
        ErrorCode failure = ErrorCode.LIVENESS_FAILURE;
        assertEquals(Collections.singletonList(Arrays.asList(String.valueOf(failure.code), failure.message, null)),
                sdk.replies);
    }

    @Test
    public void cancelOnTheGrantScreenReachesDartAsUserCancel() {
        LoadedSdk sdk = new LoadedSdk(start, "biz-token-1", 2);
        sdk.config.needGrant = true;
        SdkCore core = sdk.coreStarted(server.url());
        core.showDialog(core.nextUrl);

        GrantActivity grant = (GrantActivity) start.topActivity();
        grant.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(grant.isFinishing());
        assertEquals(1, sdk.replies.size());
        assertEquals(String.valueOf(ErrorCode.USER_CANCEL.code), code(sdk.replies.get(0)));
    }

    @Test
    public void emptyBizTokenIsRefusedWithIllegalParameterAndALaterCallStillStarts() {
        String reply = start.call(channelName(), "@message", Arrays.asList("", "en"));
        assertEquals("reply [" + ErrorCode.ILLEGAL_PARAMETER.code + ", s15350, null]", reply);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the refusal leaves the SDK free: the next call opens the loading screen
        start.call(channelName(), "@message", Arrays.asList("biz-token-2", "en"));
        assertEquals(LoadingActivity.class, start.topActivity().getClass());
    }

    private static String channelName() {
        return strings2.StringDecoder.decode(58528) + strings2.StringDecoder.decode(58527)
                + strings2.StringDecoder.decode(58529);
    }
}
