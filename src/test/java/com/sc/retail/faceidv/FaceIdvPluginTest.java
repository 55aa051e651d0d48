package com.sc.retail.faceidv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.liveness.ErrorCode;
import com.sc.retail.scmobile.Start;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings2.StringDecoder;

/** startVerification from the start command: the registered plugin answers Dart through its Pigeon reply. */
@RunWith(RobolectricTestRunner.class)
public class FaceIdvPluginTest {
    @Test
    public void startVerificationFromDartGetsItsReply() {
        Start start = Start.launch();
        String channel = StringDecoder.decode(58528) + StringDecoder.decode(58527) + StringDecoder.decode(58529);
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(start.dart(), channel, StandardMessageCodec.INSTANCE)
                .send(Arrays.asList("biz-token-1", "en"), replies::add);
        // the call opens the SDK's loading screen, which starts the SDK: past its native libraries (Robolectric's
        // no-op load) SdkCore.start wants a host that starts with a hidden text (9785); the plugin's host is a hidden
        // text (StringDecoder.decode(8592)), so the start stops there as an illegal parameter, before the licence check
        Activity top = start.topActivity();
        assertTrue(top instanceof LoadingActivity);
        assertTrue(top.isFinishing());
        ErrorCode refused = ErrorCode.ILLEGAL_PARAMETER;
        String message = String.format(StringDecoder.decode(9787), StringDecoder.decode(9786));
        assertEquals(Arrays.asList(Arrays.asList(String.valueOf(refused.code), message, null)), replies);
    }
}
