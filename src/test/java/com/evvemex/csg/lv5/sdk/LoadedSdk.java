package com.evvemex.csg.lv5.sdk;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.util.Base64;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.DetectResultHandler;
import com.megvii.liveness.LiveDetectController;
import com.megvii.liveness.LivenessDetector;
import com.megvii.liveness.SdkCore;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;
import com.megvii.liveness.BasicConfig;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.DetectFinishCallback;
import com.megvii.liveness.DetectStartCallback;
import com.sc.retail.scmobile.Start;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import strings2.StringDecoder;

/**
 * The SDK's state behind its licence/native-library check, as a successful load leaves it: the host's
 * startDetect (as FaceIdvPlugin calls it) fills DetectResultHandler and LoadingActivity.sConfig; the config the
 * server sent is stored where SdkCore.handleConfig stores it (read back by ContextUtils.getConfig); the SDK is
 * busy (SdkCore.start); coreStarted/loaded set SdkCore as its start() and parseResponse leave it.
 */
public final class LoadedSdk {
    /** What the SDK reported to the host's listener: "pre:code" and "finish:code". */
    public final List<String> reports = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();
    public DetectConfig2 config;

    /** What Dart got back through startVerification's Pigeon reply (the from-start form). */
    public final List<Object> replies = new ArrayList<>();

    /** Up to the server's answer: startDetect, the stored server config naming the liveness mode. */
    public LoadedSdk(int livenessMode) {
        LivenessDetector.initialized = false;
        SdkCore.busy = false;
        MegLiveDetectConfig detectConfig = new MegLiveDetectConfig();
        detectConfig.host = "https://127.0.0.1";
        detectConfig.verticalDetection = 3;
        detectConfig.bizToken = "biz-token-1";
        detectConfig.language = "en";
        LiveDetectController.SingletonHolder.INSTANCE.startDetect(app, detectConfig, new MegLiveDetectListener() {
            @Override
            public void onPreDetectFinish(int errorCode, String message) {
                reports.add("pre:" + errorCode);
            }

            @Override
            public void onDetectFinish(int errorCode, String message, String bizToken) {
                reports.add("finish:" + errorCode);
            }

            @Override
            public void onLivenessFileCallback(String livenessFile) {
            }

            @Override
            public void onLivenessLocalFileCallBack(MegliveLocalFileInfo fileInfo) {
            }
        });
        storeConfig(livenessMode);
    }

    /**
     * From the start: Dart's startVerification(bizToken, lang) to the registered FaceIdvPlugin, up to the loading
     * screen it opens (not opened: its SdkCore.start stops at the plugin's hidden host), then the stored config
     * (none for a negative mode).
     */
    public LoadedSdk(Start start, String bizToken, int livenessMode) {
        LivenessDetector.initialized = false;
        SdkCore.busy = false;
        String channel = StringDecoder.decode(58528) + StringDecoder.decode(58527) + StringDecoder.decode(58529);
        new BasicMessageChannel<>(start.dart(), channel, StandardMessageCodec.INSTANCE)
                .send(Arrays.asList(bizToken, "en"), replies::add);
        storeConfig(livenessMode);
    }

    private void storeConfig(int livenessMode) {
        // the loading screen it opens is where SdkCore.start runs (and stops at the plugin's hidden host)
        Intent loading = Shadows.shadowOf(app).getNextStartedActivity();
        if (!LoadingActivity.class.getName().equals(loading.getComponent().getClassName())) {
            throw new IllegalStateException(loading.toString());
        }
        if (livenessMode < 0) {
            return; // no config stored yet: the server's answer stores it
        }
        String json = "{\"" + StringDecoder.decode(51319) + "\":" + livenessMode
                + ",\"" + StringDecoder.decode(51468) + "\":" + livenessMode + "}";
        ContextUtils.cachedConfig = null;
        ByteUtils.putPreference(app, StringDecoder.decode(51316), Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        config = ContextUtils.getConfig(app);
        SdkCore.busy = true;
    }

    /**
     * SdkCore as its start() leaves it past the native library, the model/licence check and the device checks,
     * just before its detect request, with the host pointed at the given server; the listeners are the ones
     * startDetect hands it when no loading screen is shown (DetectStartCallback, DetectFinishCallback).
     */
    public SdkCore coreStarted(String host) {
        // an installed app is signed: its package carries a signing certificate (the request hashes it)
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
        SdkCore core = SdkCore.InstanceHolder.instance;
        BasicConfig basic = ByteUtils.buildSimpleConfig(LoadingActivity.sConfig);
        basic.hostUrl = host;
        DebugFlags.debugMode = false;
        core.isAdvanced = false;
        core.context = app;
        core.basicConfig = basic;
        core.detectParams = basic;
        core.sessionId = basic.bizToken;
        core.retryCount = 0;
        core.eventListener = new DetectStartCallback(DetectResultHandler.Holder.INSTANCE);
        core.resultListener = new DetectFinishCallback(DetectResultHandler.Holder.INSTANCE);
        SdkCore.busy = true;
        return core;
    }

    /** Runs the main looper until Dart has its reply (the SDK answers from Volley's threads), up to 10 s. */
    public Object awaitReply() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return replies.isEmpty() ? null : replies.get(0);
    }

    /**
     * Past the server's signature and validity checks (their stand-ins refuse both): parseResponse opens the
     * session (SdkCore.showDialog), which hands on to start()'s listener: pre-detect 1000, then the detect screen
     * (or the grant screen) of the stored config's detect type.
     */
    public void loaded() {
        SdkCore core = coreStarted("https://127.0.0.1/");
        core.showDialog(core.nextUrl);
    }
}
