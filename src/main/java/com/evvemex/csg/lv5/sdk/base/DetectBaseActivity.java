/*
 * Runs the shared lifecycle of a liveness-detection screen, leaving layout, data loading, view
 * setup, error display and exit handling to subclasses. In onCreate it reads the intent extras and
 * stored config, picks a screen mode from the real display size, and sets theme, window flags,
 * orientation, brightness and immersive UI. It then inflates the subclass layout and resolves the
 * styling resources before calling loadData and initViews in that order. The result goes back
 * through the shared callback at most once, guarded by resultSent, either at once or after a
 * delay. Volume changed by setVolume is put back on each pause.
 */
package com.evvemex.csg.lv5.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.DetectResultHandler;
import com.megvii.liveness.DetectTask;
import com.megvii.liveness.DisplayUtils;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ExitDialogBuilder;
import com.megvii.liveness.ExpandMode;
import com.megvii.liveness.ExpandState;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.LivenessDetector;
import com.megvii.liveness.LivenessConfig;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.Logger3;
import com.megvii.liveness.ParamPair;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.ResultBuffer;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.SimpleParams;
import com.megvii.liveness.StreamConfig;

import java.util.HashMap;
import java.util.Objects;

import strings2.StringDecoder;

public abstract class DetectBaseActivity extends Activity {

    /**
     * Result constant; nothing in this class reads it.
     */
    public static final int NO_RESULT = 0;

    /**
     * Shared result handler taken from the holder singleton; it is set in both attachBaseContext
     * and onCreate, so it is ready before any result or failure is reported.
     */
    public DetectResultHandler callback;

    /**
     * Set the first time a result is passed to callback, by finishWithResult or notifyResult, so
     * the host never gets a second result from this screen.
     */
    public boolean resultSent = false;

    public boolean flagX = false;

    public int modeY;

    public String appKey;
    public String faceToken;
    public String faceTokenSecret;
    public boolean showDebugInfo = false;
    public boolean enableLog = false;



    /**
     * Passed unchanged to each onDetectResult call; nothing in this class assigns it.
     */
    public ParamPair detector;
    public AlertDialog dialog;
    public Context context;
    public boolean isPaused = false;
    public boolean isFullScreen = false;
    /**
     * Pixel height applied to stubView in onCreate, read from a dimension that is looked up by
     * name at runtime.
     */
    public int stubViewHeight = 0;
    public SimpleParams startParams;
    public StreamConfig sessionParams;


    /**
     * Real display metrics at creation, replaced on each configuration change so the next change
     * compares against the latest shape.
     */
    public DisplayMetrics displayMetrics;


    /**
     * Music-stream volume as it was before setVolume raised it; onPause writes it back.
     */
    public int originalVolume;
    /**
     * Liveness level from config; getPromptText checks it for values 3 and 7.
     */
    public int liveMode;

    public View stubView;
    public boolean softKeyMode;

    /**
     * Mode found by resolveExpandMode, also published to ExpandState so other code sees the same
     * value.
     */
    public ExpandMode expandMode;

    public int progressColor;
    public int normalTextColor;
    public int failedTextColor;
    public int remindColor;
    /**
     * This size field and the three after it hold dimension resource ids, not pixel values; a
     * subclass must resolve them before use.
     */
    public int remindSize;
    public int actionRemindSize;
    public int loadingTextSize;
    public int verticalRemindSize;
    public int actionTimeTextSize;

    /**
     * Runs the delayed finish in notifyResult; this class never assigns it, so a subclass has to
     * set it before a stabilized success result arrives.
     */
    public Handler mainHandler;

    public int promptBackgroundColor;
    public int promptTextColor;
    public int backgroundColor;
    public Drawable logoIcon;
    public Drawable verticalRemindIcon;
    public Drawable closeIcon;
    public Drawable closeWhiteIcon;
    public Drawable successIcon;
    public int rejectTextId;
    public int rejectButtonTextId;
    public AudioManager audioManager;
    public ExitDialogBuilder helper;


    /**
     * Every Throwable is caught here and only printed, so a failure while reading the callback or
     * building the context does not stop the activity from being created.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            if (DebugFlags.debugMode) {
                callback = DetectResultHandler.Holder.INSTANCE;
            } else {
                callback = DetectResultHandler.Holder.INSTANCE;
            }
            // When the session does not follow the system font size, fontScale is fixed at 1.0 on
            // a copy of the configuration, so text sized in sp keeps the same size whatever the
            // user's font setting.
            if (!callback.sessionHolder.fontFollow) {
                Configuration config = new Configuration(newBase.getResources().getConfiguration());
                config.fontScale = 1.0f;
                newBase = newBase.createConfigurationContext(config);
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Decoded once at the start so both the half-expand error and the catch-all failure path
        // can use it.
        String errorMessage = StringDecoder.decode(21658);
        displayMetrics = new DisplayMetrics();
        context = this;
        startParams = (SimpleParams) getIntent().getSerializableExtra(StringDecoder.decode(21660));
        sessionParams = (StreamConfig) getIntent().getSerializableExtra(StringDecoder.decode(21661));
        Objects.toString(startParams);
        Objects.toString(sessionParams);
        // Real metrics include system bars, so the size checks in resolveExpandMode see the full
        // panel.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        resolveExpandMode(displayMetrics);
        ExpandState.getInstance().mode = expandMode;
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int density = displayMetrics.densityDpi;
        Objects.toString(expandMode);
        try {
            // The theme has to be set before super.onCreate and setContentView, or the window is
            // built with the default theme.
            if (Build.MODEL.equals(StringDecoder.decode(21659)) || Build.MODEL.equals(StringDecoder.decode(21662))) {
                setTheme(ResourceIds.style.sdkTheme2);
            } else {
                setTheme(ResourceIds.style.sdkTheme);
            }
            super.onCreate(savedInstanceState);
            // The window-flag failure is caught on its own so it cannot abort the rest of the
            // setup.
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String phoneModel = Build.MODEL;
            helper = new ExitDialogBuilder(this);
            // Ordinals 0 and 1 get portrait, or landscape when config.paused is set; ordinal 2
            // gets landscape; any other ordinal leaves the orientation alone.
            int ordinal = expandMode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                setRequestedOrientation(
                        ContextUtils.getConfig(this).paused ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            String storedV = ContextUtils.getStoredToken(this);
            DetectConfig2 config = ContextUtils.getConfig(this);
            boolean viewFlag = config.secureFlag;
            int viewMode = config.secureMode;
            // Screenshots and recording are blocked only when secureFlag is on and secureMode is
            // 0; any other secureMode leaves the window capturable.
            if (viewFlag && viewMode == 0) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            liveMode = config.levels;
            // Either of the two config flags turns on full-screen mode, which changes the code 11
            // prompt in getPromptText.
            isFullScreen = config.fullScreen || config.fullScreenAlt;
            EventReporter.appKey = StringDecoder.decode(21663);

            EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(21664), storedV, liveMode));
            if (DebugFlags.debugMode) {
                callback = DetectResultHandler.Holder.INSTANCE;
            } else {
                callback = DetectResultHandler.Holder.INSTANCE;
            }
            softKeyMode = config.softKeyConfig;
            flagX = config.flagXConfig;
            modeY = config.modeYConfig;
            // Credentials and debug switches are copied from the result buffer before setLocale,
            // which takes appKey and faceToken.
            ResultBuffer result = callback.resultBuffer;
            String resultId = result.id;
            appKey = result.appKeyValue;
            faceToken = result.tokenValue;
            faceTokenSecret = result.tokenSecretValue;
            showDebugInfo = result.debugValue;
            enableLog = result.logValue;
            ByteUtils.setLocale(this, appKey, faceToken);
            // Any value other than -1 makes setScreenBrightness apply the configured level, so 255
            // serves only as a switch here.
            setScreenBrightness(255);
            if (phoneModel.equals(StringDecoder.decode(21659)) || phoneModel.equals(StringDecoder.decode(21662))) {
                ByteUtils.hideNavigationBar(this);
            } else {
                ByteUtils.toggleImmersiveMode(this);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            // setContentView must run before the findViewById calls below and before loadData and
            // initViews, which rely on the inflated views.
            int layoutResId = getLayoutId();
            setContentView(layoutResId);

            loadStyleResources();
            //授权告知类型
            rejectTextId = ResourceResolver.getInstance(this).getString(getResources().getString(ResourceIds.string.key_liveness_home_scrn_authorized_reject_text));
            rejectButtonTextId = ResourceResolver.getInstance(this).getString(getResources().getString(ResourceIds.string.key_liveness_home_scrn_authorized_reject_button_text));
            // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize(0)
            // then throws, which sends control to the catch below and fails the session.
            int heightResId = getResources().getIdentifier(StringDecoder.decode(21665), StringDecoder.decode(21666), StringDecoder.decode(21667));
            stubViewHeight = getResources().getDimensionPixelSize(heightResId);
            stubView = findViewById(ResourceIds.id.stubView);
            ViewGroup.LayoutParams params = stubView.getLayoutParams();
            params.height = stubViewHeight;
            stubView.setLayoutParams(params);
            //全面屏刘海屏的切换
            Window window = getWindow();
            WindowManager.LayoutParams ws = window.getAttributes();
            // Short-edges cutout mode together with the layout flags below lets content draw
            // behind a notch, while stubView fills the reserved top strip.
            ws.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(ws);
            View mDecorView = window.getDecorView();
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            DisplayUtils.initDisplayMetrics(this);
            // loadData runs before initViews, so views can be built from data that is already
            // loaded.
            loadData();
            initViews();
            // Half-expand is not supported, so after setup the subclass error handler is called
            // with CAMERA_NOT_SUPPORT.
            if (expandMode == ExpandMode.HALF_EXPAND) {
                onDetectError(ErrorCode.CAMERA_NOT_SUPPORT, errorMessage);
            }

        } catch (Throwable t) {
            t.printStackTrace();
            // callback is null only if the failure came before it was set; the host then gets
            // LIVENESS_FAILURE with the message bytes, and the screen closes either way.
            if (callback != null) {
                callback.onDetectResultWithBox(ErrorCode.LIVENESS_FAILURE, StringDecoder.decode(21668), null, errorMessage.getBytes(), null);
            }
            finish();
        }

    }

    public abstract void initViews();

    public abstract void loadData();

    public abstract int getLayoutId();

    /**
     * Each color and icon is fetched through ResourceResolver using a key string read from
     * resources, so a host can override styling by key; traceMode switches the remind color and
     * the text sizes to their long-mode versions.
     */
    public final void loadStyleResources() {
        getResources().getColor(ResourceIds.color.face_liveness_progress_failure);
        progressColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_progressbar_color));

        normalTextColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_normal_remind_text_color));
        failedTextColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_failed_remind_text_color));
        if (DebugFlags.traceMode) {
            remindColor =
                    ResourceResolver.getInstance(this)
                            .getColor(getResources().getString(ResourceIds.string.key_liveness_home_device_vertical_long_mode_remind_color));
        } else {
            remindColor =
                    ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_device_vertical_remind_color));
        }
        promptBackgroundColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_custom_prompt_background_color));
        promptTextColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_custom_prompt_text_color));
        backgroundColor =
                ResourceResolver.getInstance(this).getColor(getResources().getString(ResourceIds.string.key_liveness_home_background_color));

        remindSize = ResourceIds.dimen.face_liveness_home_remind_size;
        actionRemindSize = ResourceIds.dimen.face_liveness_home_action_remind_size;
        loadingTextSize = ResourceIds.dimen.face_liveness_home_loading_text_size;
        verticalRemindSize = ResourceIds.dimen.face_liveness_home_device_vertical_remind_size;
        if (DebugFlags.traceMode) {
            remindSize = ResourceIds.dimen.face_liveness_home_long_mode_remind_size;
            loadingTextSize = ResourceIds.dimen.face_liveness_home_loading_long_mode_text_size;
            actionRemindSize = ResourceIds.dimen.face_liveness_home_action_long_mode_remind_size;
            verticalRemindSize = ResourceIds.dimen.face_liveness_home_device_vertical_long_mode_remind_size;
        }

        /**
         * 动态组件展示时间大小
         */
        actionTimeTextSize = ResourceIds.dimen.face_liveness_home_action_time_text_size;

        logoIcon = ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_logo_icon));


        verticalRemindIcon = ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_home_vertical_remind));
        closeIcon = ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_home_close));
        closeWhiteIcon = ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_home_close_white));

        successIcon = ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_action_success_icon));
    }

    /**
     * Called on unsupported screen modes from onCreate and onConfigurationChanged; the subclass
     * decides how to show the error.
     */
    public abstract void onDetectError(ErrorCode result, String msg);

    /**
     * Maps a prompt code to text in two steps: ResourceResolver turns the key into a resource id,
     * then getResources().getString loads it. Codes 2, 3 and 4 share the right-pose text, and 15
     * and any code outside 1 to 18 give the same decoded fallback. For code 11 with isFullScreen
     * true, liveMode 7 with index 1 or liveMode 3 gives the eye prompt; liveMode 7 with index 0
     * keeps the bounding-box prompt.
     */
    public String getPromptText(int code, int index) {
        String text;

        if (1 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptFrontalFace_text)));
        } else if (2 == code || 3 == code || 4 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptRightPose_text)));
        } else if (5 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptFaceErea_text)));
        } else if (6 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptBrighter_text)));
        } else if (7 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptDarker_text)));
        } else if (8 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptCloser_text)));
        } else if (9 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptFurther_text)));
        } else if (10 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptNoBacklighting_text)));
        } else if (11 == code) {
            text = getResources().getString(
                    ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptFrontalFaceInBoundingBox_text)));
            if (isFullScreen && ((liveMode == 7 && index == 1) || liveMode == 3)) {
                text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptFrontalEye_text)));
            }
        } else if (12 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptNoEyesOcclusion_text)));
        } else if (13 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptNoMouthOcclusion_text)));
        } else if (14 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptStayStill_text)));
        } else if (15 == code) {
            text = StringDecoder.decode(21652);
        } else if (16 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_livenessHomePromptMultiplayerText)));
        } else if (17 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptEnvBrighter_text)));
        } else if (18 == code) {
            text = getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_promptEnvDarker_text)));
        } else {
            text = StringDecoder.decode(21652);
        }
        return text;
    }

    /**
     * While SdkCore.busy is set, the user is asked before leaving; otherwise the screen exits at
     * once.
     */
    public void handleBackPress() {
        if (SdkCore.busy) {
            confirmExit();
        } else {
            exitWithoutConfirm();
        }
    }

    public abstract void confirmExit();

    public abstract void exitWithoutConfirm();

    /**
     * Back is consumed here, so the default finish never runs and leaving is always up to
     * confirmExit or exitWithoutConfirm.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only one model, matched by a decoded name, gets size checks; all others are Normal. For that
     * model 2232x1008 in either orientation is Normal, 2232x2048 in either orientation is
     * HALF_EXPAND, and any other size, for example 2480x2200, is FULL_EXPAND.
     */
    public final void resolveExpandMode(DisplayMetrics displayMetrics) {
        if (Build.MODEL.equals(StringDecoder.decode(21651))) {
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            boolean notFullExpand = (width == 2232 && height == 1008) ||
                    (width == 1008 && height == 2232);

            if (notFullExpand) {
                expandMode = ExpandMode.Normal;
            } else {
                if ((width == 2232 && height == 2048) || (width == 2048 && height == 2232)) {
                    expandMode = ExpandMode.HALF_EXPAND;
                } else {
                    expandMode = ExpandMode.FULL_EXPAND;
                }
            }
        } else {
            expandMode = ExpandMode.Normal;
        }
    }

    /**
     * Mode and shared state are refreshed before anything else, so a half-expand change is
     * reported without updating displayMetrics.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        resolveExpandMode(metrics);
        ExpandState.getInstance().mode = expandMode;
        if (expandMode == ExpandMode.HALF_EXPAND) {
            // 检测到为我们不支持的模式，回调错误信息
            onDetectError(ErrorCode.CAMERA_NOT_SUPPORT, StringDecoder.decode(21657));
            return;
        }
        int density = newConfig.densityDpi;
        // Both ratios are short side over long side, so rotation alone keeps them equal: 1080x2400
        // and 2400x1080 both give 0.45, and onPause is called only when the shape of the display
        // changes.
        float aspectRatio = (float) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) / Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        float currentRatio = (float) Math.min(metrics.widthPixels, metrics.heightPixels) / Math.max(metrics.widthPixels, metrics.heightPixels);
        displayMetrics = metrics;
        if (aspectRatio != currentRatio) {
            onPause();
        }
    }

    /**
     * percent is clamped to 0..100 and scaled to the music-stream range; with percent 60 and a
     * maximum of 15 the target is (int)(0.6 * 15) = 9. The volume is only ever raised, never
     * lowered, and any exception ends the method before the log line.
     */
    public void setVolume(int percent) {
        if (percent > 100) {
            percent = 100;
        }
        int maxVol;
        try {

            if (percent < 0) {
                percent = 0;
            }
            int percentVol = percent;
            audioManager = (AudioManager) getSystemService(StringDecoder.decode(21653));
            maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Saved before any change so onPause can restore it; it is overwritten on every call,
            // so a second call records the volume set by the first.
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int vol = (int) (percentVol / 100f * maxVol);
            if (originalVolume < vol) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_PLAY_SOUND);
            }
        } catch (Exception e) {
            return;
        }
        String tag = StringDecoder.decode(21654);
        try {
            Logger3.d(tag, StringDecoder.decode(21655) + maxVol + StringDecoder.decode(21656) + originalVolume);
        } catch (Exception e) {
            // logging failures are ignored
        }
    }

    /**
     * Applies only when config.brightnessMode is 1. For -1 the window brightness becomes -1, which
     * WindowManager treats as no override; for any other value it becomes brightnessLevel / 100,
     * so a level of 80 gives 0.8.
     */
    public final void setScreenBrightness(int percent) {
        {
            // 调整亮度
            DetectConfig2 config = ContextUtils.getConfig(this);


            if (config.brightnessMode == 1) {

                int brightnessLevel = ContextUtils.getConfig(this).brightnessLevel;
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = percent == -1 ? -1 : (float) brightnessLevel / 100.0f;
                window.setAttributes(layoutParams);

            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onPause() {
        // audioManager is set only by setVolume, so the volume is restored only if setVolume ran.
        super.onPause();
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * If the activity is already finishing it returns before the callback, so a call made after
     * finish() reports nothing; otherwise the result is sent at most once and the screen closes.
     */
    public final void finishWithResult(
            int errorCode,
            String reason,
            String statusMessage,
            byte[] imageData,
            HashMap<String, byte[]> statusImages) {
        if (isFinishing()) {
            return;
        }
        if (!resultSent) {
            callback.onDetectResult(errorCode, reason, statusMessage, detector, imageData, statusImages);
            resultSent = true;
        }
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing -1 removes the brightness override set in onCreate, when brightnessMode is 1.
        setScreenBrightness(-1);
    }

    /**
     * Without sessionParams the delay stays 30 ms and the result is passed on at once. With them,
     * delay is startTime * 1000, so a startTime of 2 gives 2000 ms.
     */
    public void notifyResult(int errorCode, String reason, String statusCode, byte[] statusFrame, HashMap<String, byte[]> detailsMap) {
        long delay = 30;
        boolean isStabilized = false;
        LivenessConfig livenessConfig = null;
        if (sessionParams != null) {
            isStabilized = sessionParams.stabilized;
            livenessConfig = DetectResultHandler.Holder.INSTANCE.livenessConfig;
            delay = sessionParams.startTime * 1000L;
        }

        // Only a stabilized session with code 1000 takes the delayed path: the result is sent
        // here, and DetectTask, posted after the delay, closes the screen later; every other case
        // goes straight to finishWithResult.
        if (isStabilized && errorCode == 1000) {
            if (!resultSent) {
                callback.onDetectResult(errorCode, reason, statusCode, detector, statusFrame, detailsMap);
                resultSent = true;
            }
            boolean hasResultHolder = livenessConfig != null;

            if (hasResultHolder) {
                System.currentTimeMillis();
                // With a LivenessConfig present, ReadyTask is also handed to it to run when ready,
                // while the delayed DetectTask is still posted in both branches.
                livenessConfig.runWhenReady(new ReadyTask(this, errorCode, reason, statusCode, statusFrame, detailsMap));
                mainHandler.postDelayed(new DetectTask(this, errorCode, reason, statusCode, statusFrame, detailsMap), delay);
            } else {
                mainHandler.postDelayed(new DetectTask(this, errorCode, reason, statusCode, statusFrame, detailsMap), delay);
            }
        } else {
            // 直接回调结果
            finishWithResult(errorCode, reason, statusCode, statusFrame, detailsMap);
        }
    }

    /** This screen as the target of the host's verify-loading hook (LivenessConfig.startVerifyLoading). */
    public static class VerifyLoadingHandler implements LivenessConfig.VerifyLoadingTarget {
        /**
         * Screen that the verify-loading target belongs to, fixed at construction.
         */
        public final DetectBaseActivity this$0;

        /**
         * Keeps a reference to the given activity, so the handler holds that screen in memory for
         * as long as it is kept.
         */
        public VerifyLoadingHandler(DetectBaseActivity activity) {
            this.this$0 = activity;
        }
    }
}
