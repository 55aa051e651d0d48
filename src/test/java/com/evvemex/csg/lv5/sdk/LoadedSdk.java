package com.evvemex.csg.lv5.sdk;

import android.app.Application;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import strings2.StringDecoder;

/**
 * The SDK's state behind its licence/native-library check, as a successful load leaves it: the host's
 * startDetect (as FaceIdvPlugin calls it) fills DetectResultHandler and LoadingActivity.sConfig; the config the
 * server sent is stored where SdkCore.handleConfig stores it (read back by ContextUtils.getConfig); the SDK is
 * busy (SdkCore.start) and, past the check, the loading screen hands on with the server's liveness mode
 * (LoadingFinishListener: pre-detect 1000, then LivenessDetector.startLiveness).
 */
public final class LoadedSdk {
    /** What the SDK reported to the host's listener: "pre:code" and "finish:code". */
    public final List<String> reports = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();
    public DetectConfig2 config;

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
        // the loading screen it opens is where the native library and licence check run (and fail here)
        Intent loading = Shadows.shadowOf(app).getNextStartedActivity();
        if (!LoadingActivity.class.getName().equals(loading.getComponent().getClassName())) {
            throw new IllegalStateException(loading.toString());
        }
        String json = "{\"" + StringDecoder.decode(51319) + "\":" + livenessMode
                + ",\"" + StringDecoder.decode(51468) + "\":" + livenessMode + "}";
        ContextUtils.cachedConfig = null;
        ByteUtils.putPreference(app, StringDecoder.decode(51316), Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        config = ContextUtils.getConfig(app);
        SdkCore.busy = true;
    }

    /** The loading screen's hand-on (LoadingFinishListener.onEvent) once the server answered with the mode. */
    public void loaded(int livenessMode) {
        DetectResultHandler.Holder.INSTANCE.onPreDetectResult(1000, "ok");
        LivenessDetector.startLiveness(app, livenessMode, LoadingActivity.sConfig, null);
    }
}
