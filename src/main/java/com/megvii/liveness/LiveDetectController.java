/*
 * Entry point that turns a MegLiveDetectConfig into SimpleParams, checks them, and hands a
 * detection session to the DetectResultHandler held in SdkEngine.config. startDetect stores the
 * caller's listener and copies the config. Setup problems go to handler.onPreDetectResult and end
 * the call early: code 1002 for a missing context, config or biz token, and 1006 when
 * LivenessDetector.initialized is already set. Otherwise it fills the handler's SessionInfo and
 * either opens LoadingActivity with the params or builds a ConfigBean and starts SdkCore with
 * callbacks bound to the handler. performDataSync relays sync requests through a registered
 * MegLiveDataSyncCallback.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.listener.MegLiveDataSyncCallback;
import com.megvii.lv5.sdk.listener.MegLiveDataSyncResponse;
import com.megvii.lv5.sdk.listener.MegLiveImageDataListener;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

import strings.StringDecoder;

public class LiveDetectController implements ResultCallback2, ListenerBase, ListenerOwner, LivenessConfig {
    public MegLiveDetectListener listener;
    public MegLiveImageDataListener imageListener;
    public MegLiveDataSyncCallback syncCallback;

    /**
     * Lazy holder: INSTANCE is created when SingletonHolder is first loaded, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    public static final class SingletonHolder {
        public static final LiveDetectController INSTANCE = new LiveDetectController();
    }

    @Override
    public void setDetectCallback(LivenessConfig.DetectCallback detectCallback) {
    }

    /**
     * With no syncCallback registered the request is dropped and statusCallback is never called;
     * otherwise the reply's status and body are passed through unchanged, and a null
     * statusCallback swallows it.
     */
    public void performDataSync(final String bizToken, int type, String data, final StatusCallback statusCallback) {
        if (this.syncCallback != null) {
            this.syncCallback.performDataSync(bizToken, type, data, new MegLiveDataSyncResponse() {
                @Override
                public void onResponse(int status, String body) {
                    if (statusCallback != null) {
                        statusCallback.onResponse(status, body);
                    }
                }
            });
        }
    }

    public void startDetect(Context context, MegLiveDetectConfig megLiveDetectConfig, MegLiveDetectListener megLiveDetectListener) {
        SimpleParams params;
        this.listener = megLiveDetectListener;
        // A null config leaves params null, so the missing-config error is reported only after the
        // context and busy checks have run.
        if (megLiveDetectConfig != null) {
            params = new SimpleParams();
            params.bizToken = megLiveDetectConfig.getBizToken();
            params.modelPath = megLiveDetectConfig.getModelPath();
            params.host = megLiveDetectConfig.getHost();
            params.language = megLiveDetectConfig.getLanguage();
            boolean showLogo = megLiveDetectConfig.isShowLogo();
            // These five options (showLogo, autoAdjustVolume, suggestVolume, verticalDetection,
            // mute) also set their matching flags entry to true next to the value; the other
            // options have no flag.
            params.flags.showLogo = true;
            params.showLogo = showLogo;
            boolean autoAdjustVolume = megLiveDetectConfig.isAutoAdjustVolume();
            params.flags.autoAdjustVolume = true;
            params.autoAdjustVolume = autoAdjustVolume;
            int suggestVolume = megLiveDetectConfig.getSuggestVolume();
            params.flags.suggestVolume = true;
            params.suggestVolume = suggestVolume;
            int verticalDetection = megLiveDetectConfig.getVerticalDetection();
            params.flags.verticalDetection = true;
            params.verticalDetection = verticalDetection;
            params.path1 = megLiveDetectConfig.getPath1();
            params.path2 = megLiveDetectConfig.getPath2();
            params.configReRequest = megLiveDetectConfig.getConfig_re_request();
            params.configMaxTime = megLiveDetectConfig.getConfig_max_time();
            params.mediaProjection = megLiveDetectConfig.getMediaProjection();
            if (megLiveDetectConfig.getTipsMode() == null) {
                params.tipsMode = null;
            } else {
                // Conversion goes by constant name, so CaptureMode must have a constant named like
                // each tips mode or valueOf throws IllegalArgumentException.
                params.tipsMode = CaptureMode.valueOf(megLiveDetectConfig.getTipsMode().name());
            }
            params.enterLoadingPage = megLiveDetectConfig.isEnterLoadingPage();
            params.landscape = megLiveDetectConfig.isLandscape();
            params.mode = megLiveDetectConfig.getMode();
            params.configData = megLiveDetectConfig.getConfigData();
            params.hostList = megLiveDetectConfig.getHostList();
            boolean mute = megLiveDetectConfig.isMute();
            params.flags.mute = true;
            params.mute = mute;
            params.uploadTimeout = megLiveDetectConfig.getUploadTimeout();
            params.showExitPopup = megLiveDetectConfig.isShowExitPopup();
            params.region = megLiveDetectConfig.getRegion();
            params.language = megLiveDetectConfig.getLanguage();
            params.hiddenActionTime = megLiveDetectConfig.isHiddenActionTime();
            params.fontFollow = megLiveDetectConfig.isFontFollow();
            params.distanceTipsDown = megLiveDetectConfig.isDistanceTipsDown();
            params.livenessVideoSeparate = megLiveDetectConfig.isLivenessVideoSeparate();
        } else {
            params = null;
        }
        DetectResultHandler initialHandler = SdkEngine.config;
        // loads the engine singleton, which provides the result handler
        SdkEngine engine = SdkEngine.InstanceHolder.INSTANCE;
        DetectResultHandler handler = SdkEngine.config;
        // Set before any check, so the handler refers to this controller even when startDetect
        // returns early below.
        handler.listenerHolder = this;
        // A null context is reported before LivenessDetector.initialized is read or set.
        if (context == null) {
            Object[] args = {StringDecoder.decode(15344)};
            handler.onPreDetectResult(1002, String.format(StringDecoder.decode(15345), args));
            return;
        }
        handler.context = context;
        // Check-and-set of LivenessDetector.initialized under the handler's monitor: of two
        // overlapping calls only one passes, and the other gets code 1006 with nothing else
        // changed.
        synchronized (handler) {
            if (LivenessDetector.initialized) {
                handler.onPreDetectResult(1006, StringDecoder.decode(15346));
                return;
            }
            LivenessDetector.initialized = true;
        }
        if (params == null) {
            Object[] args = {StringDecoder.decode(15347)};
            handler.onPreDetectResult(1002, String.format(StringDecoder.decode(15348), args));
            return;
        }
        // The handler keeps these params; the steps below read bizToken, mode and enterLoadingPage
        // back from sessionHolder.
        handler.sessionHolder = params;
        if (TextUtils.isEmpty(params.bizToken)) {
            Object[] args = {StringDecoder.decode(15349)};
            handler.onPreDetectResult(1002, String.format(StringDecoder.decode(15350), args));
            return;
        }
        // The biz token is reused as the handler's request id.
        handler.requestId = handler.sessionHolder.bizToken;
        SessionInfo session = handler.session;
        session.mode = params.mode;
        session.host = params.host;
        // The session takes the mode and host plus a host configuration built by the params
        // themselves.
        session.hostConfig = params.buildHostConfig();
        SessionInfo currentSession = handler.session;
        currentSession.region = params.region;
        currentSession.hiddenActionTime = params.hiddenActionTime;
        SimpleParams handlerParams = handler.sessionHolder;
        currentSession.fontFollow = handlerParams.fontFollow;
        currentSession.distanceTipsDown = handlerParams.distanceTipsDown;
        UiSettings.getInstance().showExitPopup = params.showExitPopup;
        if (!TextUtils.isEmpty(null)) {
            Context handlerContext = handler.context;
            boolean debugEnabled = DebugFlags.debugMode;
            ByteUtils.putPreference(handlerContext, StringDecoder.decode(15351), null);
        }
        SimpleParams currentParams = handler.sessionHolder;
        // With enterLoadingPage set, the params reach LoadingActivity through its static sConfig
        // and SdkCore is not started from here.
        if (currentParams.enterLoadingPage) {
            Context handlerContext = handler.context;
            SimpleParams previousParams = LoadingActivity.sConfig;
            Intent intent = new Intent(handlerContext, LoadingActivity.class);
            // The platform requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The static hand-off is written before startActivity, so sConfig and sIsLegacy
            // already hold these values when the intent is sent.
            LoadingActivity.sConfig = currentParams;
            LoadingActivity.sIsLegacy = false;
            handlerContext.startActivity(intent);
            return;
        }
        ConfigBean request = ByteUtils.buildSimpleConfig(currentParams);
        // The retry count is looked up from the handler's context and stored on the request after
        // it is built.
        request.retryCount = ContextUtils.getRetryCount(handler.context);
        // Only mode 5 with a resultHolder2 present installs a StreamForwarder as SdkCore's
        // httpClient, and this happens before the core starts.
        if (handler.sessionHolder.mode == 5 && handler.resultHolder2 != null) {
            StreamForwarder forwarder = new StreamForwarder(handler);
            boolean debug = DebugFlags.debugMode;
            SdkCore.InstanceHolder.instance.httpClient = forwarder;
        }
        Context handlerContext = handler.context;
        DetectStartCallback startCallback = new DetectStartCallback(handler);
        DetectFinishCallback finishCallback = new DetectFinishCallback(handler);
        boolean debug = DebugFlags.debugMode;
        // Both callbacks wrap the same handler, so start and finish events from SdkCore come back
        // through it.
        SdkCore.InstanceHolder.instance.start(handlerContext, request, startCallback, finishCallback, null);
    }
}
