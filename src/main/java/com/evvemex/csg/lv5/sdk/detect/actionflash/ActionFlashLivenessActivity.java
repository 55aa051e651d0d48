/*
 * Runs a face liveness screen. Detection callbacks put their values into a Bundle and post it
 * through sendMessage to mainHandler, whose switch in onCreate changes the views on the main
 * thread. Detection starts when the camera SurfaceTexture is handed to
 * DetectEventHandler.onTextureReady: from onSurfaceTextureAvailable, from the delayed
 * UPDATE_TIP_AND_STYLE layout step, after a recording request returns in onActivityResult, or from
 * the retry button. Engine states drive the tips, colors, step indicator, countdown and voice
 * prompts, and AttemptState, detectionDone and previewReady are shared between the callbacks and
 * the handler. Results leave through complete and NOTIFY_FINISH, while the pause, stop, exit and
 * destroy paths go through stopDetection and the once-only releaseResources.
 */
package com.evvemex.csg.lv5.sdk.detect.actionflash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evvemex.csg.lv5.sdk.R;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceView;
import com.evvemex.csg.lv5.sdk.view.HorizontalMarqueeView;
import com.evvemex.csg.lv5.sdk.view.HorizontalStepView;
import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.liveness.FrameProcessor;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ErrorType;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.DetectEventHandler;
import com.megvii.liveness.ActionGuidance;
import com.megvii.liveness.DisplayUtils;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ExpandMode;
import com.megvii.liveness.BoolListener;
import com.megvii.liveness.ModelHolder;
import com.megvii.liveness.PreviewListener;
import com.megvii.liveness.TextureListener;
import com.megvii.liveness.SoundPlayer;
import com.megvii.liveness.Session;
import com.megvii.liveness.CameraHelper2;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.DetectState;
import com.megvii.liveness.AnimationFrameTask;
import com.megvii.liveness.LoadingAnimator;
import com.megvii.liveness.ScreenLayout;
import com.megvii.liveness.AnimationStopTask;
import com.megvii.liveness.ActionCountDownTimer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import strings2.StringDecoder;

/**
 * initViews registers this activity as the SdkCore result callback and reporter, and
 * releaseResources unregisters it. loadData also passes it to cameraView.init and makes it the
 * progress and status bar callback of loadingCover.
 */
public class ActionFlashLivenessActivity extends DetectBaseActivity implements View.OnClickListener, ModelHolder, ActionGuidance.Listener,
        TextureListener, PreviewListener, BoolListener {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * In loadData it receives this activity as its progress and status bar callback, and
     * colorFrameView and colorLineView are handed to it.
     */
    public LoadingCoverView loadingCover;
    /**
     * The global layout listener in loadData sets this once from the camera view's measured size,
     * and UPDATE_TIP_AND_STYLE passes it to ScreenLayout.initialize. In the paused or FULL_EXPAND
     * case this field takes the larger side: a 1080 by 1920 view gives 1920 here and 1080 in
     * previewLongSide, and any other case gives 1080 and 1920. Both stay 0 if the layout message
     * runs before that listener.
     */
    public int previewShortSide;
    public int previewLongSide;
    public RadarView radarView;
    public CameraGLSurfaceView cameraView;
    /**
     * Message codes for mainHandler. Each one selects one case in handleMessage, so the values
     * only have to differ from each other.
     */
    private static final int UPDATE_TIP_AND_STYLE = 100;
    private static final int SWITCH_STYLE_COLLECTION = 102;
    private static final int NOTIFY_FACE_COLLECTION = 103;
    private static final int NOTIFY_FINISH = 104;
    private static final int UPDATE_STEP_VIEW_FAILED = 116;
    private static final int WELL_DONE = 107;
    /**
     * The only public code. Its case just calls stopDetection.
     */
    public static final int WILLSTOP_DETECT = 108;
    private static final int WILLDESTORY_DETECT = 109;
    private static final int LIVENESS_PASSED = 111;
    private static final int UPDATE_PROGRESS = 117;

    private static final int UPDATE_TIP_TEXT = 114;
    private static final int UPDATE_DETECT_STATE = 115;

    private static final int SET_BACKGROUND_COLOR = 118;
    private static final int SHOW_MARQUEE = 113;

    public ImageView colorFrameView;
    public ImageView colorLineView;
    public View.OnClickListener clickListener;
    public TextView topTipsView;

    public ImageView audioIcon;
    public SoundPlayer voicePrompter;
    public HorizontalStepView stepView;
    public HorizontalMarqueeView marqueeView;
    public ViewGroup marqueeContainer;
    public TextView flashTipsView;
    public TextView actionFailedTips;
    public TextView countdownTipsView;
    public TextView finishTipsView;
    public TextView verticalTipsView;
    public TextSwitcher actionTipsSwitcher;

    public ImageView poweredByImage;
    public RelativeLayout bottomPowerByLayout;

    public ImageView greenSuccessImage;

    public LoadingAnimator pulseController;
    public ImageView closeButton;
    /**
     * Overwritten from livenessConfig.levels in initViews and sent with every event log entry.
     */
    public int livenessMode = 1;
    public LinearLayout closeLayout;
    public ImageView verticalBgImage;
    public DetectConfig2 livenessConfig;
    public AnimationDrawable hornsAnimation = null;
    /**
     * Set as EventReporter.appKey before the error, exit and dialog events are logged.
     */
    public String logTag = StringDecoder.decode(28585);

    /**
     * Read from config.stayStillPrompt. It enables the colored frame on state 14, the white
     * stay-still tip and progress line, and the SET_BACKGROUND_COLOR change.
     */
    public boolean stayStillMode = false;
    /**
     * onDetectState sets it true for states 16 and 17, the state 4 case clears it, and
     * LIVENESS_PASSED sets it again. While it is true, confirmExit does nothing and
     * handleBackground reports no background error.
     */
    public volatile boolean detectionDone = false;

    /**
     * With previousAction, holds the last two values passed to onDetectState. State 10 plays the
     * well-done clip only when the state before it was 7, and the tip colors depend on whether
     * currentAction is 4.
     */
    public int currentAction;
    public int previousAction;
    /**
     * Raw resource id of the confirm clip, looked up on the first SHOW_MARQUEE and then cached.
     * While the lookup gives 0, it is repeated on each later SHOW_MARQUEE.
     */
    public int confirmTipTextId = 0;
    /**
     * Set through setHeaders and sent with the final result in complete.
     */
    public HashMap<String, byte[]> extraData;
    public String currentTipText;
    /**
     * Loaded only in initViews, under the condition there. showActionPrompt and the state handlers
     * cancel these and clear the listener, so a pending onAnimationStart cannot write an old tip.
     */
    public Animation inAnimation;
    public Animation outAnimation;

    /**
     * Created only when showDebugInfo is false, so every use checks for null. showActionPrompt
     * starts it; states 4, 9 and 10, SHOW_MARQUEE, stopDetection and releaseResources cancel it.
     */
    public ActionCountDownTimer countdownTimer = null;

    /**
     * Set once initViews has loaded the config. Voice prompts in showActionPrompt and showWellDone
     * play only after that.
     */
    public boolean activityReady = false;
    /**
     * Copied from DebugFlags.debugMode. When set, prompt texts come only from resources; when
     * clear, an empty resource text falls back to the matching livenessConfig text.
     */
    public boolean dynamicActionMode = false;
    /**
     * Cleared by the first non-empty announcement in announceText, which is the only one that also
     * moves focus to its view.
     */
    public boolean firstTimeAnnounce = true;
    public boolean accessibilityEnabled = false;
    /**
     * Starts false and becomes true 3.5 s after initViews when accessibility is on; until then
     * onDetectPrompt drops prompts. It stays false when accessibility is off, and the check there
     * then ignores it.
     */
    public boolean closeAllowed = false;

    /**
     * Each state 4 advances it: INITIAL becomes FIRST_ATTEMPT, FIRST_ATTEMPT becomes RETRY, and
     * RETRY stays RETRY. The retry button resets it to INITIAL. Tips use the normal color only in
     * FIRST_ATTEMPT and the failed color otherwise.
     */
    public enum AttemptState { INITIAL, FIRST_ATTEMPT, RETRY }

    /**
     * Set when onSurfaceTextureAvailable sends the first recording request, so later textures do
     * not send a second one.
     */
    public boolean permissionRequested = false;
    public String sessionId;
    /**
     * Last texture from the camera view. onActivityResult, the retry button and the layout step
     * use it to start detection without waiting for a new texture.
     */
    public SurfaceTexture surfaceTexture;
    /**
     * Set by the UPDATE_TIP_AND_STYLE case once the preview has its size.
     * onSurfaceTextureAvailable reads it to decide whether it may start detection itself.
     */
    public volatile boolean previewReady = false;
    /**
     * 0 means no recording step. 1 also requires the audio recording permission and shows a
     * blocking dialog when the request is refused. Other non-zero values skip the permission
     * check.
     */
    public int audioMode = 0;
    public volatile AttemptState attemptState = AttemptState.INITIAL;

    /**
     * Counts presses of the retry button in DialogClickHandler.
     */
    public int retryCount = 0;
    /**
     * Measured height of the top tip view, taken from getMeasuredHeight, so it is in pixels. It
     * stays 0 when no top tip is shown or when the layout message runs before the posted
     * measurement.
     */
    public int topMarginDp;
    /**
     * Reloaded from livenessConfig.actionOrders and passed to ByteUtils.shuffleArray on each
     * retry.
     */
    public int[] actionSequence;
    /**
     * Set at the end of a full releaseResources pass so later calls return at once. It stays false
     * if that pass throws.
     */
    public boolean stopped = false;

    /**
     * Records the state history and marks 16 and 17 as done before posting. detectionDone is
     * therefore already true for handleBackground and confirmExit while the UPDATE_DETECT_STATE
     * message is still queued.
     */
    @Override
    public void onDetectState(int state) {
        previousAction = currentAction;
        currentAction = state;
        if (state == 16 || state == 17) {
            detectionDone = true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(28614), state);
        sendMessage(UPDATE_DETECT_STATE, bundle);
    }

    public void a() {

    }

    /**
     * Reports a failed action step: the reason and step index go to UPDATE_STEP_VIEW_FAILED and
     * then to updateStepViewFailed. There, reason 3 selects the timeout text and any other reason
     * the wrong-action text.
     */
    @Override
    public void onPreviewSize(int reason, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(28593), reason);
        bundle.putInt(StringDecoder.decode(28594), index);
        sendMessage(UPDATE_STEP_VIEW_FAILED, bundle);
    }

    /**
     * Posts the step index and action type to UPDATE_TIP_TEXT, which calls showActionPrompt on the
     * main thread.
     */
    @Override
    public void onFrameUpdate(int index, int actionType) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(28615), index);
        bundle.putInt(StringDecoder.decode(28616), actionType);
        sendMessage(UPDATE_TIP_TEXT, bundle);
    }

    /**
     * The handler multiplies by 100 before loadingCover.setProgress, so a fraction is expected:
     * 0.42 becomes 42.
     */
    @Override
    public void onProgress(float percentage) {
        Bundle bundle = new Bundle();
        bundle.putFloat(StringDecoder.decode(28591), percentage);
        sendMessage(UPDATE_PROGRESS, bundle);
    }

    /**
     * Unlike the other callbacks, applies the color to the stub view and the status bar directly
     * instead of posting to mainHandler.
     */
    @Override
    public void onStatusBarColor(int color) {
        this.stubView.setBackgroundColor(color);
        ByteUtils.setStatusBarColor2(this, color);
    }

    /**
     * The string goes to SET_BACKGROUND_COLOR. It is applied as the cover's foreground color only
     * when it is non-empty and stayStillMode is on.
     */
    @Override
    public void onDetectMessage(String color) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(28610), color);
        sendMessage(SET_BACKGROUND_COLOR, bundle);
    }

    @Override
    public void setHeaders(HashMap<String, byte[]> data) {
        this.extraData = data;
    }

    /**
     * Posts the prompt to SWITCH_STYLE_COLLECTION. A prompt dropped by the check below is not kept
     * or sent later.
     */
    @Override
    public void onDetectPrompt(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(28592), state);
        // while accessibility is on, face prompts wait until the close button has been announced
        if (accessibilityEnabled && !closeAllowed) {
            return;
        }
        sendMessage(SWITCH_STYLE_COLLECTION, bundle);
    }

    /**
     * Captures the session id, result code, detail text, best frame and extra data in the Bundle
     * at completion time. NOTIFY_FINISH reports these values even if the fields change before it
     * runs. The last byte array is not read. detector is replaced here, before the message is
     * posted.
     */
    @Override
    public void complete(int resultCode, String detailInfo, FrameProcessor result, byte[] bestFrame, byte[] unused) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(28595), sessionId);
        bundle.putInt(StringDecoder.decode(28596), resultCode);
        bundle.putString(StringDecoder.decode(28597), detailInfo);
        bundle.putByteArray(StringDecoder.decode(28598), bestFrame);
        bundle.putSerializable(StringDecoder.decode(28599), extraData);
        detector = ByteUtils.copyLocalFile(result);
        sendMessage(NOTIFY_FINISH, bundle);
    }

    /**
     * Each of the four static setters writes its field and returns the written value, so a caller
     * can set the flag and test it in one expression.
     */
    public static boolean setDetectionDone(ActionFlashLivenessActivity activity, boolean done) {
        activity.detectionDone = done;
        return done;
    }

    public static boolean setPreviewReady(ActionFlashLivenessActivity activity, boolean ready) {
        activity.previewReady = ready;
        return ready;
    }

    public static boolean setCloseAllowed(ActionFlashLivenessActivity activity, boolean allowed) {
        activity.closeAllowed = allowed;
        return allowed;
    }

    public static boolean setPaused(ActionFlashLivenessActivity activity, boolean paused) {
        activity.isPaused = paused;
        return paused;
    }

    /**
     * Layout inflated for this screen. loadData looks up every view in it by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_action_flash_liveness_ex;
    }

    /**
     * Reads the config and styles views that loadData looks up, and may set voicePrompter, which
     * loadData creates, to null. loadData therefore has to run first: otherwise the views are
     * still null, and a cleared voicePrompter would be created again.
     */
    @Override
    public void initViews() {
        this.dynamicActionMode = DebugFlags.debugMode;
        SdkCore session = SdkCore.InstanceHolder.instance;
        // Only the result callback is set under the session lock; the reporter is set after it
        // without the lock. releaseResources clears both the same way.
        synchronized (session) {
            Thread.currentThread().getName();
            session.resultCallback = this;
        }
        session.reporter = this;
        // Session token stored for the application. It is sent with every event and with every
        // result.
        sessionId = ContextUtils.getStoredToken(getApplicationContext());

        livenessConfig = ContextUtils.getConfig(this);
        activityReady = true;
        livenessMode = livenessConfig.levels;

        verticalBgImage.setImageDrawable(verticalRemindIcon);
        // Three horn frames at 500 ms each, looped, so one cycle takes 1.5 s. SHOW_MARQUEE starts
        // it through AnimationFrameTask, and it is tinted below with the custom prompt color.
        hornsAnimation = new AnimationDrawable();
        hornsAnimation.addFrame(getResources().getDrawable(R.drawable.face_live5_audio_horns_0), 500);
        hornsAnimation.addFrame(getResources().getDrawable(R.drawable.face_live5_audio_horns_1), 500);
        hornsAnimation.addFrame(getResources().getDrawable(R.drawable.face_live5_audio_horns_2), 500);
        hornsAnimation.setOneShot(false);
        // The switcher animations are loaded only for multi-action sequences with DebugFlags.traceMode set. Every
        // other path must tolerate them being null.
        if (getActionCount() > 1 && DebugFlags.traceMode) {
            inAnimation = AnimationUtils.loadAnimation(this, R.anim.text_swicher_alpha_out);
            outAnimation = AnimationUtils.loadAnimation(this, R.anim.text_swicher_alpha_in);
        }
        hornsAnimation.setTintList(ColorStateList.valueOf(getResources().getColor(
                ResourceResolver.getInstance(this).getColor(getString(R.string.key_liveness_liveness_custom_prompt_color)))));
        // getDimension returns pixels, so the sizes are set with COMPLEX_UNIT_PX to avoid scaling
        // them a second time.
        flashTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(remindSize));
        finishTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(loadingTextSize));
        finishTipsView.setTextColor(Color.WHITE);
        verticalTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(verticalRemindSize));
        verticalTipsView.setTextColor(getResources().getColor(remindColor));
        countdownTipsView.setTextColor(getResources().getColor(normalTextColor));

        greenSuccessImage.setImageDrawable(successIcon);
        // Fully opaque green tint for the audio icon.
        audioIcon.setColorFilter(Color.argb(255, 0, 255, 0));

        // Without softKeyMode the powered-by logo is hidden. With it, the logo is shown and, when
        // a navigation bar exists, lifted by the smaller of the status and navigation bar heights
        // if that exceeds 100 px: heights of 120 and 144 give a 120 px margin, while 63 and 126
        // give none.
        if (!softKeyMode) {
            poweredByImage.setVisibility(View.GONE);
        } else {
            try {
                boolean hasNavBar = ByteUtils.hasNavigationBar(this);
                int statusHeight = ByteUtils.getStatusBarHeight((Context) this);
                int navHeight = ByteUtils.getNavigationBarHeight(this);
                if (hasNavBar) {
                    int bottomMargin = Math.min(statusHeight, navHeight);
                    if (bottomMargin > 100) {
                        ((RelativeLayout.LayoutParams) bottomPowerByLayout.getLayoutParams()).setMargins(0, 0, 0, bottomMargin);
                    }
                }
            } catch (Throwable throwable) {
                // A failure while reading bar heights is only printed. The logo below is still
                // shown, with its layout margin.
                throwable.printStackTrace();
            }
            poweredByImage.setImageDrawable(logoIcon);
            poweredByImage.setVisibility(View.VISIBLE);
        }

        // Prompt mode 1 shows a fixed top tip. In dynamic mode only the resource text counts, so
        // an empty one leaves the tip hidden; otherwise an empty resource text falls back to
        // livenessConfig.promptText.
        if (livenessConfig.promptMode == 1) {
            String remindText = getResources().getString(
                    ResourceResolver.getInstance(context).getString(getString(R.string.key_liveness_home_dynamic_prompt_mode_text)));
            if (!dynamicActionMode && TextUtils.isEmpty(remindText)) {
                remindText = livenessConfig.promptText;
            }

            if (!TextUtils.isEmpty(remindText)) {
                topTipsView.setVisibility(View.VISIBLE);
                topTipsView.setText(remindText);
                // A color id of 0 means none was configured, so the layout's color stays.
                if (promptBackgroundColor != 0) {
                    topTipsView.setBackgroundColor(getResources().getColor(promptBackgroundColor));
                }
                if (promptTextColor != 0) {
                    topTipsView.setTextColor(getResources().getColor(promptTextColor));
                }
                // Runs on the view's queue after this setup. measure(0, 0) measures with no size
                // limit, so the stored height is that of the 15sp text as set here.
                topTipsView.post(new Runnable() {
                    @Override
                    public void run() {
                        // the tip text is 15sp; its height places the tips under it
                        topTipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        topTipsView.measure(0, 0);
                        topMarginDp = topTipsView.getMeasuredHeight();
                    }
                });
            }
        }

        audioMode = livenessConfig.audioMode;
        // Audio mode is forced to 0 when ByteUtils.isRecordingEnabled reports false, which skips the audio permission
        // path in a(SurfaceTexture).
        if (!ByteUtils.isRecordingEnabled(this)) {
            audioMode = 0;
        }

        // Read again through ContextUtils.getConfig rather than from livenessConfig.
        stayStillMode = ContextUtils.getConfig(this).stayStillPrompt;
        // Decides whether tips are announced and whether face prompts wait for closeAllowed.
        accessibilityEnabled = ByteUtils.isAccessibilityServiceEnabled(this);

        // With voice turned off or a screen reader on, voicePrompter is dropped; every voice call
        // checks for null, so no clip plays. Otherwise the volume is set only when the start
        // parameters ask for it.
        if (livenessConfig.voiceOff || accessibilityEnabled) {
            voicePrompter = null;
        } else if (startParams.autoAdjustVolume) {
            setVolume(startParams.suggestVolume);
        }

        if (!showDebugInfo) {
            // Counts livenessConfig.timeout seconds in 1 s ticks on countdownTipsView, so a
            // timeout of 10 gives 10000 ms. Its onTimeout is empty, so expiry changes nothing in
            // this class.
            countdownTimer = new ActionCountDownTimer(countdownTipsView, this.livenessConfig.timeout * 1000, 1000L, new ActionCountDownTimer.TimeoutListener() {
                @Override
                public void onTimeout() {
                }
            });
        }
        if (DebugFlags.traceMode) {
            ByteUtils.setTextLines(verticalTipsView, 3, 8);
            ByteUtils.setTextLines(flashTipsView, 3, 8);
            ByteUtils.setTextLines(finishTipsView, 2, 8);
            ByteUtils.setTextLines(countdownTipsView, 1, 8);
        }
        // The close control gets a spoken description, and closeAllowed is set 3.5 s later through
        // mainHandler. releaseResources drops that runnable if it has not run yet.
        if (accessibilityEnabled) {
            closeLayout.setContentDescription(getResources().getString(ResourceResolver.getInstance(context).getString(getString(R.string.key_liveness_home_close_button_text))));
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeAllowed = true;
                }
            }, 3500L);
        }
        // Logs the start of the screen under its own app key, with session and mode.
        EventReporter.appKey = StringDecoder.decode(28617);
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28618), this.sessionId, this.livenessMode));
    }

    /**
     * Looks up the views, connects this activity as the callback of the camera view and the
     * loading cover, and schedules a one-time size read of the camera view.
     */
    @Override
    public void loadData() {
        cameraView = (CameraGLSurfaceView) this.findViewById(R.id.liveness_layout_cameraView);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.init(this, this);

        radarView = (RadarView) this.findViewById(R.id.radar_view);
        colorFrameView = (ImageView) this.findViewById(R.id.liveness_img_color_frame);
        colorLineView = (ImageView) this.findViewById(R.id.liveness_img_color_line);
        loadingCover = (LoadingCoverView) this.findViewById(R.id.liveness_layout_lcv);
        loadingCover.colorFrameView = colorFrameView;
        loadingCover.colorLineView = colorLineView;
        loadingCover.setmProgressCallback(this);
        loadingCover.setStatusBarColorCallback(this);

        // Used both by the close control here and by the exit dialog built in confirmExit.
        clickListener = new DialogClickHandler(this);
        topTipsView = (TextView) this.findViewById(R.id.tv_liveness_top_tips);
        audioIcon = (ImageView) this.findViewById(R.id.img_audio);
        marqueeView = (HorizontalMarqueeView) this.findViewById(R.id.marquee_tips);
        marqueeContainer = (ViewGroup) this.findViewById(R.id.ll_custom_marquee);
        flashTipsView = (TextView) this.findViewById(R.id.tv_flash_tips);
        countdownTipsView = (TextView) this.findViewById(R.id.tv_countdown_tips);
        finishTipsView = (TextView) this.findViewById(R.id.tv_finish_tips);
        verticalTipsView = (TextView) this.findViewById(R.id.tv_vertical_tips);
        poweredByImage = (ImageView) this.findViewById(R.id.iv_face_powerby);
        bottomPowerByLayout = (RelativeLayout) this.findViewById(R.id.rl_bottom_powerby);
        greenSuccessImage = (ImageView) this.findViewById(R.id.img_green_success);
        closeButton = (ImageView) this.findViewById(R.id.iv_liveness_homepage_close);
        closeLayout = (LinearLayout) this.findViewById(R.id.ll_detect_close);
        closeLayout.setOnClickListener(this.clickListener);
        verticalBgImage = (ImageView) this.findViewById(R.id.iv_bg_vertical);
        // Drives the audio icon animation. It is stopped through AnimationStopTask and started
        // with hornsAnimation in SHOW_MARQUEE.
        pulseController = new LoadingAnimator(this, this.audioIcon);
        // Created on every load; initViews may set it back to null.
        voicePrompter = new SoundPlayer(this);

        actionFailedTips = (TextView) this.findViewById(R.id.tv_action_failed_tips);

        // Under traceMode the failure tip is limited to 281 dp wide.
        if (DebugFlags.traceMode) {
            actionFailedTips.setMaxWidth(DisplayUtils.dpToPx(this, 281.0F));
        }
        stepView = (HorizontalStepView) this.findViewById(R.id.step_view);
        actionTipsSwitcher = (TextSwitcher) this.findViewById(R.id.tv_action_tips);
        // The TextSwitcher calls this factory for each of its two child views, so both get the
        // same size, color and centering.
        actionTipsSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tipTextView = new TextView(ActionFlashLivenessActivity.this);
                tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(remindSize));
                tipTextView.setTextColor(getResources().getColor(normalTextColor));
                tipTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                if (DebugFlags.traceMode) {
                    tipTextView.setMaxLines(3);
                    tipTextView.setEllipsize(TextUtils.TruncateAt.END);
                    tipTextView.setLineSpacing(8.0F, 1.0F);
                }
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                tipTextView.setLayoutParams(layoutParams);
                return tipTextView;
            }
        });

        // Runs once, because it removes itself first; a global layout listener otherwise fires on
        // every later layout pass. The sides it stores are what UPDATE_TIP_AND_STYLE later passes
        // to ScreenLayout.
        cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (ContextUtils.getConfig(context).paused || expandMode == ExpandMode.FULL_EXPAND) {
                    previewShortSide = Math.max(cameraView.getMeasuredWidth(), cameraView.getMeasuredHeight());
                    previewLongSide = Math.min(cameraView.getMeasuredWidth(), cameraView.getMeasuredHeight());
                } else {
                    previewShortSide = Math.min(cameraView.getMeasuredWidth(), cameraView.getMeasuredHeight());
                    previewLongSide = Math.max(cameraView.getMeasuredWidth(), cameraView.getMeasuredHeight());
                }
                int shortSide = previewShortSide;
                int longSide = previewLongSide;
                loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
            }
        });
    }

    /**
     * Passes each camera frame and its size straight to the camera view.
     */
    @Override
    public void onVideoCallback(byte[] imageData, int width, int height) {
        cameraView.updatePreview(imageData, width, height);
    }

    /**
     * Stores the texture and schedules UPDATE_TIP_AND_STYLE 200 ms later. It then uses the audio
     * mode to decide whether detection may start now.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture) {
        surfaceTexture = texture;
        Bundle bundle = new Bundle();
        Message msg = new Message();
        msg.what = UPDATE_TIP_AND_STYLE;
        msg.setData(bundle);
        mainHandler.sendMessageDelayed(msg, 200L);

        if (audioMode == 0) {
            // Without audio, detection starts here only once previewReady is set; before that the
            // UPDATE_TIP_AND_STYLE handler starts it when it sets previewReady.
            if (previewReady) {
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
                return;
            }
        } else if (audioMode != 0) {
            // Mode 1 ends with an error right away when the recording permission is missing; other
            // non-zero modes continue.
            if (audioMode == 1 && !ByteUtils.hasRecordAudioPermission((Context) this)) {
                onDetectError(ErrorCode.NO_AUDIO_RECORD_PERMISSION, sessionId);
                return;
            }

            // With no cached recording result there are three cases. The first texture sends the
            // request and returns. A texture arriving while isPaused is still set returns. A
            // texture after the request has finished falls through and starts both. With a cached
            // result, control goes straight to recorder.start and detection.
            DetectState recorder = DetectState.InstanceHolder.instance;
            if (recorder.cache == null) {
                boolean requested = permissionRequested;
                if (!requested || isPaused) {
                    if (requested) {
                        return;
                    }
                    EventReporter.appKey = StringDecoder.decode(28600);
                    EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28601), sessionId, livenessMode));
                    permissionRequested = true;
                    // isPaused stops onPause from treating the request screen as going to the
                    // background. onActivityResult clears it again.
                    isPaused = true;
                    recorder.start(this);
                    return;
                }
            }
            // Reached with a cached result or after the earlier request finished. The recorder and
            // detection start together on the stored texture.
            recorder.start(this);
            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
            return;
        }
    }

    /**
     * Every UI change goes through mainHandler on the main looper, so callers may be on any thread.
     * mainHandler is created in onCreate and must exist before the first call.
     */
    public final void sendMessage(int what, Bundle data) {
        Message msg = new Message();
        msg.what = what;
        msg.setData(data);
        mainHandler.sendMessage(msg);
    }

    /**
     * Maps the error to a reason suffix for the log, with DEVICE_NOT_SUPPORT and
     * CAMERA_NOT_SUPPORT sharing one. It then converts the error with ByteUtils.mapErrorType for
     * DetectEventHandler. It neither finishes the screen nor calls notifyResult; handleBackground
     * calls notifyResult itself after this.
     */
    @Override
    public void onDetectError(ErrorCode errorType, String message) {
        String reason;
        if (errorType == ErrorCode.DEVICE_NOT_SUPPORT || errorType == ErrorCode.CAMERA_NOT_SUPPORT) {
            reason = StringDecoder.decode(28608);
        } else if (errorType == ErrorCode.GO_TO_BACKGROUND) {
            reason = StringDecoder.decode(28604);
        } else if (errorType == ErrorCode.USER_CANCEL) {
            reason = StringDecoder.decode(28605);
        } else if (errorType == ErrorCode.SCRN_AUTHORIZATION_FAIL) {
            reason = StringDecoder.decode(28606);
        } else {
            reason = StringDecoder.decode(28607);
        }
        EventReporter.appKey = logTag;
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28609) + reason, sessionId, livenessMode));
        ErrorType errorEvent = ByteUtils.mapErrorType(errorType);
        DetectEventHandler.InstanceHolder.INSTANCE.onErrorEvent(errorEvent);
    }

    /**
     * Turns any thrown error into result code 1005, with a formatted description and a fixed byte
     * payload from String.getBytes in the default charset. No extra data is sent.
     */
    @Override
    public void onException(Throwable t) {
        String errorMsg = String.format(StringDecoder.decode(28611), ByteUtils.describeThrowable(t));
        byte[] data = StringDecoder.decode(28612).getBytes();
        notifyResult(1005, errorMsg, sessionId, data, null);
    }

    /**
     * Holds the activity weakly, so the listener set on views and dialogs does not keep a
     * destroyed activity in memory. Clicks are ignored once the activity is gone or finishing.
     */
    public static class DialogClickHandler implements View.OnClickListener {
        public WeakReference<ActionFlashLivenessActivity> activityRef;

        public DialogClickHandler(ActionFlashLivenessActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            ActionFlashLivenessActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // The close control is handled like a back press through handleBackPress.
                if (v.getId() == R.id.ll_detect_close) {
                    activity.handleBackPress();
                } else if (v.getId() == R.id.tv_face_dialog_left) {
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                    }
                    EventReporter.appKey = activity.logTag;
                    EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(53757), activity.sessionId, activity.livenessMode));
                    activity.attemptState = AttemptState.INITIAL;
                    LoadingAnimator pulseController = activity.pulseController;
                    ((Activity) pulseController.context).runOnUiThread(new AnimationStopTask(pulseController));
                    activity.retryCount += 1;
                    activity.actionSequence = activity.livenessConfig.actionOrders;
                    activity.getActionCount();
                    ByteUtils.shuffleArray(activity.actionSequence, false);
                    DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(activity.surfaceTexture);
                    ByteUtils.toggleImmersiveMode(activity);
                } else if (v.getId() == R.id.tv_face_dialog_right) {
                    activity.exitWithoutConfirm();
                }
            }
        }
    }

    /**
     * Closes any dialog, logs the exit and reports USER_CANCEL through onDetectError.
     */
    @Override
    public void exitWithoutConfirm() {
        if (dialog != null) {
            dialog.dismiss();
        }
        EventReporter.appKey = logTag;
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28613), sessionId, livenessMode));
        onDetectError(ErrorCode.USER_CANCEL, sessionId);
    }

    /**
     * Handles the answer to the recording request sent from onSurfaceTextureAvailable. The closing
     * log entry is written on every path, including right after the refusal dialog is shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String eventTag = StringDecoder.decode(28620);
        // Granted: the result data goes to DetectState, isPaused is cleared, and detection starts
        // on the stored texture.
        if (requestCode == DetectState.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            EventReporter.appKey = eventTag;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28621), sessionId, livenessMode));
            isPaused = false;
            DetectState.InstanceHolder.instance.handleActivityResult(requestCode, resultCode, data, true);
            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
        } else {
            EventReporter.appKey = eventTag;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28622), sessionId, livenessMode));
            // Refused in mode 1: a dialog that cannot be cancelled blocks the screen, and its only
            // button reports SCRN_AUTHORIZATION_FAIL. isPaused stays set until that button is
            // pressed.
            if (audioMode == 1) {
                String reject = getResources().getString(rejectTextId);
                String buttonText = getResources().getString(rejectButtonTextId);
                AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).setMessage(reject)
                        .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isPaused = false;
                                dialog.dismiss();
                                onDetectError(ErrorCode.SCRN_AUTHORIZATION_FAIL, sessionId);
                            }
                        }).create();
                dialog.show();
            } else {
                // Refused in any other mode: the window gets FLAG_SECURE, which keeps its content
                // out of screenshots and non-secure displays, and detection continues without
                // recording.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                isPaused = false;
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
            }
        }
        EventReporter.appKey = eventTag;
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28623), sessionId, livenessMode));
    }

    /**
     * Creates mainHandler on the main looper. Its switch is the single place where posted messages
     * change views, and messages are handled in the order they were posted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Lays out the screen from the configured camera preview size and the measured
                    // view sides. It is posted 200 ms after each texture, so it can run more than
                    // once; because of the previewReady check, only its first run with audio off
                    // hands over the texture.
                    case UPDATE_TIP_AND_STYLE: {
                        int camWidth = livenessConfig.previewSize[0];
                        int camHeight = livenessConfig.previewSize[1];
                        ScreenLayout calculator = ScreenLayout.INSTANCE;
                        Context context = ActionFlashLivenessActivity.this.context.getApplicationContext();
                        calculator.initialize(context, previewShortSide, previewLongSide, camWidth, camHeight);

                        // The camera view is resized to the params the loading cover computes from
                        // the camera width and height.
                        ViewGroup.LayoutParams coverParams = loadingCover.computeLayoutParams(camWidth, camHeight);
                        cameraView.setLayoutParams(coverParams);
                        cameraView.setVisibility(View.VISIBLE);
                        // previewReady is set only after the preview has been resized, which is
                        // what a(SurfaceTexture) checks when audio is off; a texture that came
                        // before it is handed over here.
                        if (!previewReady && audioMode == 0) {
                            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
                        }
                        previewReady = true;

                        // progressParams puts a square of the maximum progress size around
                        // calculator.centerY: the top margin is centerY minus half the size, so
                        // 800 and 200 give 700.
                        float progressTop = calculator.centerY;
                        int animationSize = (int) (getResources().getDimension(R.dimen.liveness_progress_maxsize));
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        progressParams.setMargins(0, (int) (progressTop - (animationSize / 2)), 0, 0);

                        // remindMargin comes from tipTopOffset with the measured top tip height.
                        // It is reused for greenSuccessImage, so the flash tip and the success
                        // image share one top edge. The flash tip stays invisible until a state
                        // shows it.
                        RelativeLayout.LayoutParams flashParams = (RelativeLayout.LayoutParams) flashTipsView.getLayoutParams();
                        int remindMargin = (int) calculator.tipTopOffset(topMarginDp);
                        flashParams.setMargins(0, remindMargin, 0, 0);
                        flashTipsView.setLayoutParams(flashParams);
                        flashTipsView.setVisibility(View.INVISIBLE);

                        RelativeLayout.LayoutParams actionTipsParams;
                        RelativeLayout.LayoutParams countdownParams;

                        // With DebugFlags.traceMode set, vertical positions come from the calculator; otherwise
                        // the countdown text is stacked below the action tip.
                        if (DebugFlags.traceMode) {
                            actionTipsParams = (RelativeLayout.LayoutParams) actionTipsSwitcher.getLayoutParams();
                            actionTipsParams.setMargins(0, (int) calculator.titleTopMargin, 0, 0);
                            actionTipsSwitcher.setLayoutParams(actionTipsParams);
                            actionTipsSwitcher.setVisibility(View.VISIBLE);
                            countdownParams = (RelativeLayout.LayoutParams) countdownTipsView.getLayoutParams();
                            countdownParams.setMargins(0, (int) calculator.countdownTopMargin, 0, 0);
                            countdownTipsView.setLayoutParams(countdownParams);
                        } else {
                            actionTipsParams = (RelativeLayout.LayoutParams) actionTipsSwitcher.getLayoutParams();
                            actionTipsParams.setMargins(0, (int) calculator.tipTopOffset(topMarginDp), 0, 0);
                            actionTipsSwitcher.setLayoutParams(actionTipsParams);
                            countdownParams = (RelativeLayout.LayoutParams) countdownTipsView.getLayoutParams();
                            countdownParams.addRule(RelativeLayout.BELOW, R.id.tv_action_tips);
                            countdownTipsView.setLayoutParams(countdownParams);
                        }
                        actionTipsParams = (RelativeLayout.LayoutParams) greenSuccessImage.getLayoutParams();
                        actionTipsParams.setMargins(0, remindMargin, 0, 0);
                        greenSuccessImage.setLayoutParams(actionTipsParams);

                        // The finish tip is visible from layout time on. States 4 and 13 hide it,
                        // and state 16 shows it again after 100 ms.
                        countdownParams = (RelativeLayout.LayoutParams) finishTipsView.getLayoutParams();
                        countdownParams.setMargins(0, (int) calculator.tipTopMargin, 0, 0);
                        finishTipsView.setLayoutParams(countdownParams);
                        finishTipsView.setVisibility(View.VISIBLE);
                        if (DebugFlags.traceMode) {
                            countdownParams = (RelativeLayout.LayoutParams) verticalTipsView.getLayoutParams();
                            countdownParams.setMargins(0, (int) calculator.countdownTopMargin, 0, 0);
                            verticalTipsView.setLayoutParams(countdownParams);
                            countdownParams = (RelativeLayout.LayoutParams) verticalTipsView.getLayoutParams();
                            countdownParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            verticalTipsView.setLayoutParams(countdownParams);
                            countdownParams = (RelativeLayout.LayoutParams) finishTipsView.getLayoutParams();
                            countdownParams.width = DisplayUtils.dpToPx(ActionFlashLivenessActivity.this, 240.0F);
                            finishTipsView.setLayoutParams(countdownParams);
                        }

                        // With a top tip (mode 1) the close control goes below it; with any other
                        // non-zero mode it goes below the marquee; with 0 its rules stay as in the
                        // layout.
                        int promptMode = ActionFlashLivenessActivity.this.livenessConfig.promptMode;
                        countdownParams = (RelativeLayout.LayoutParams) closeLayout.getLayoutParams();
                        if (promptMode != 0) {
                            int anchorId = (promptMode == 1) ? R.id.tv_liveness_top_tips : R.id.ll_custom_marquee;
                            countdownParams.addRule(RelativeLayout.BELOW, anchorId);
                        }
                        closeLayout.setLayoutParams(countdownParams);
                        showCloseButton(ActionFlashLivenessActivity.this);
                        // The vertical-prompt background takes its size and top margin from the
                        // calculator.
                        countdownParams = (RelativeLayout.LayoutParams) verticalBgImage.getLayoutParams();
                        countdownParams.topMargin = (int) calculator.bottomTopMargin;
                        countdownParams.width = (int) calculator.bottomWidth;
                        countdownParams.height = (int) calculator.bottomHeight;
                        verticalBgImage.setLayoutParams(countdownParams);

                        countdownParams = (RelativeLayout.LayoutParams) stepView.getLayoutParams();
                        countdownParams.setMargins(0, (int) calculator.stepTopMargin(), 0, 0);
                        stepView.setLayoutParams(countdownParams);

                        // The failure tip's top edge sits on the calculator's center line.
                        countdownParams = (RelativeLayout.LayoutParams) actionFailedTips.getLayoutParams();
                        countdownParams.topMargin = (int) calculator.centerY;
                        actionFailedTips.setLayoutParams(countdownParams);
                        break;
                    }

                    // Prompt 15 during state 4 shows the vertical prompt and its background and
                    // resets the marquee; any other prompt hides them. updateTipText then sets the
                    // tip text.
                    case SWITCH_STYLE_COLLECTION: {
                        int state = msg.getData().getInt(StringDecoder.decode(53259));
                        if (state == 15 && currentAction == 4) {
                            verticalTipsView.setText(getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_livenessHomePromptVerticalText))));
                            verticalTipsView.setVisibility(View.VISIBLE);
                            verticalBgImage.setVisibility(View.VISIBLE);
                            marqueeView.resetMarquee();
                        } else {
                            verticalTipsView.setVisibility(View.GONE);
                            verticalBgImage.setVisibility(View.GONE);
                        }
                        updateTipText(ActionFlashLivenessActivity.this, state);
                        break;
                    }

                    // First clears what belongs to one action step: the switcher animations, the
                    // switcher, the step indicator and the failure tip.
                    case UPDATE_DETECT_STATE: {
                        if (inAnimation != null) {
                            inAnimation.setAnimationListener(null);
                            inAnimation.cancel();
                        }
                        if (outAnimation != null) {
                            outAnimation.cancel();
                        }
                        actionTipsSwitcher.setVisibility(View.INVISIBLE);
                        stepView.setVisibility(View.GONE);
                        actionFailedTips.setVisibility(View.GONE);
                        Bundle bundle = msg.getData();
                        int state = bundle.getInt(StringDecoder.decode(53248));
                        // Only state 4 keeps the vertical prompt, since SWITCH_STYLE_COLLECTION
                        // shows it only then.
                        if (state != 4) {
                            verticalBgImage.setVisibility(View.GONE);
                            verticalTipsView.setVisibility(View.GONE);
                        }

                        // Cover color and progress reset for every state except 14, 16 and 17, so
                        // progress carries into the stay-still, finish and scanning states.
                        if (state != 14 && state != 16 && state != 17) {
                            loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
                            loadingCover.setProgress(0.0F);
                        }
                        // The colored frame and hint color 1 appear only on state 14 with
                        // stayStillMode; every other state uses hint color 0.
                        if (stayStillMode && state == 14) {
                            colorFrameView.setVisibility(View.VISIBLE);
                            loadingCover.setHintColor(1);
                        } else {
                            colorFrameView.setVisibility(View.GONE);
                            loadingCover.setHintColor(0);
                        }

                        // The color line shows during states 4 and 14. Otherwise state 16 starts
                        // the finish animation and any other state stops the cover animation.
                        if (state == 4 || state == 14) {
                            colorLineView.setVisibility(View.VISIBLE);
                        } else {
                            colorLineView.setVisibility(View.GONE);
                            if (state == 16) {
                                loadingCover.startFinishAnimation();
                            } else {
                                loadingCover.stopAnimation();
                            }
                        }

                        // States not named in this chain get only the common steps above it. For
                        // 17 the close control is hidden, progress is reset, the radar scans at
                        // speed 6, and ActionGuidance.actionDone is set.
                        if (state == 17) {
                            hideCloseButton();
                            loadingCover.setProgress(0.0F);
                            loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
                            radarView.setSpeed(6);
                            radarView.setScaning(true);
                            radarView.setVisibility(View.VISIBLE);
                            ActionGuidance.actionDone = true;
                        } else if (state == 7) {
                            flashTipsView.setTextColor(getResources().getColor(normalTextColor));
                            actionTipsSwitcher.setVisibility(View.VISIBLE);
                            flashTipsView.setVisibility(View.GONE);
                        } else if (state == 9) {
                            String flashPromptText = getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_liveness_home_dynamic_flash_prompt_text)));
                            String marqueeText = TextUtils.isEmpty(flashPromptText) ? livenessConfig.flashPromptText : flashPromptText;
                            if (TextUtils.isEmpty(!dynamicActionMode ? marqueeText : flashPromptText)) {
                                marqueeContainer.setVisibility(View.GONE);
                            }
                            greenSuccessImage.setVisibility(View.VISIBLE);
                            flashTipsView.setVisibility(View.GONE);
                            countdownTipsView.setVisibility(View.GONE);
                            stepView.setVisibility(View.GONE);
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                        } else if (state == 10) {
                            if (previousAction == 7) {
                                showWellDone(ActionFlashLivenessActivity.this);
                            }
                            if (marqueeContainer.getVisibility() == View.VISIBLE) {
                                String flashPromptText = getResources().getString(ResourceResolver.getInstance(context).getString(
                                        getString(R.string.key_liveness_home_dynamic_flash_prompt_text)));
                                String marqueeText = !dynamicActionMode && TextUtils.isEmpty(flashPromptText)
                                        ? livenessConfig.flashPromptText : flashPromptText;
                                marqueeView.setMarqueeTv(marqueeText);
                                marqueeView.resetMarquee();
                                marqueeView.startMarquee(false);
                            }
                            countdownTipsView.setVisibility(View.GONE);
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            greenSuccessImage.setVisibility(View.GONE);
                            flashTipsView.setTextColor(getResources().getColor(normalTextColor));
                            flashTipsView.setVisibility(View.VISIBLE);
                        } else if (state == 12) {
                            if (outAnimation != null) {
                                outAnimation.cancel();
                            }
                            actionTipsSwitcher.setVisibility(View.GONE);
                            flashTipsView.setVisibility(View.VISIBLE);
                        } else if (state == 13) {
                            flashTipsView.setVisibility(View.VISIBLE);
                            finishTipsView.setVisibility(View.GONE);
                            String faceLostText = getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_liveness_too_bright_text)));
                            if (attemptState == AttemptState.FIRST_ATTEMPT) {
                                setTipText(flashTipsView, faceLostText, getResources().getColor(normalTextColor));
                            } else {
                                setTipText(flashTipsView, faceLostText, getResources().getColor(failedTextColor));
                            }
                        } else if (state == 14) {
                            Bundle data = new Bundle();
                            ActionFlashLivenessActivity.this.sendMessage(NOTIFY_FACE_COLLECTION, data);
                        } else if (state == 6) {
                            Bundle data = new Bundle();
                            ActionFlashLivenessActivity.this.sendMessage(SHOW_MARQUEE, data);
                        } else if (state == 4) {
                            if (attemptState == AttemptState.INITIAL) {
                                attemptState = AttemptState.FIRST_ATTEMPT;
                            } else if (attemptState == AttemptState.FIRST_ATTEMPT) {
                                attemptState = AttemptState.RETRY;
                            }
                            loadingCover.restarted = true;
                            greenSuccessImage.setVisibility(View.GONE);
                            radarView.setVisibility(View.GONE);
                            flashTipsView.setVisibility(View.VISIBLE);
                            finishTipsView.setVisibility(View.GONE);
                            showCloseButton(ActionFlashLivenessActivity.this);
                            detectionDone = false;
                            marqueeContainer.setVisibility(View.GONE);
                            marqueeView.resetMarquee();
                            countdownTipsView.setVisibility(View.GONE);
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            pulseController.stopAndHide();
                            if (voicePrompter != null) {
                                voicePrompter.reset();
                            }
                            if (inAnimation != null) {
                                inAnimation.setAnimationListener(null);
                                inAnimation.cancel();
                            }
                            if (outAnimation != null) {
                                outAnimation.cancel();
                            }
                            actionTipsSwitcher.setVisibility(View.INVISIBLE);
                        } else if (state == 16) {
                            // ActionGuidance.actionDone is set for both the success state 16 and state 17, and for
                            // WILLDESTORY_DETECT.
                            ActionGuidance.actionDone = true;
                            radarView.setVisibility(View.GONE);
                            hideCloseButton();
                            flashTipsView.setVisibility(View.GONE);
                            // The finish tip appears 100 ms after the flash tip is hidden.
                            // Progress is then filled to 100 in the progress color, and the wait
                            // text is shown in white.
                            finishTipsView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishTipsView.setVisibility(View.VISIBLE);
                                }
                            }, 100L);
                            loadingCover.setProgress(100.0F);
                            loadingCover.fillProgress();
                            loadingCover.setProgressLineColor(getResources().getColor(progressColor));
                            String finishSuccessText = getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_liveness_home_promptWait_text)));
                            setTipText(finishTipsView, finishSuccessText, Color.WHITE);
                        }
                        break;
                    }
                    // Face collection: hides the vertical prompt, cuts off any running speech and
                    // shows the stay-still tip. With stayStillMode both the tip and the progress
                    // line are white. The close icon is then refreshed.
                    case NOTIFY_FACE_COLLECTION: {
                        verticalBgImage.setVisibility(View.GONE);
                        verticalTipsView.setVisibility(View.GONE);
                        interruptAccessibility(flashTipsView);

                        if (stayStillMode) {
                            setTipText(flashTipsView, getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_liveness_home_promptStayStill_text))), Color.WHITE);
                            loadingCover.setProgressLineColor(Color.WHITE);
                        } else {
                            setTipText(flashTipsView, getResources().getString(ResourceResolver.getInstance(context).getString(
                                    getString(R.string.key_liveness_home_promptStayStill_text))), getResources().getColor(normalTextColor));
                            loadingCover.setProgressLineColor(getResources().getColor(progressColor));
                        }
                        refreshCloseButton(ActionFlashLivenessActivity.this);
                        break;
                    }
                    // Unpacks what complete stored and hands it to notifyResult. The cast is
                    // unchecked because getSerializable returns a Serializable.
                    case NOTIFY_FINISH: {
                        Bundle bundle = msg.getData();
                        String sessionId = bundle.getString(StringDecoder.decode(53254));
                        int resultCode = bundle.getInt(StringDecoder.decode(53255));
                        String detailInfo = bundle.getString(StringDecoder.decode(53256));
                        byte[] bestFrame = bundle.getByteArray(StringDecoder.decode(53257));
                        HashMap<String, byte[]> extraData = (HashMap<String, byte[]>) bundle.getSerializable(StringDecoder.decode(53258));
                        notifyResult(resultCode, detailInfo, sessionId, bestFrame, extraData);
                        break;
                    }
                    // Flash phase: the flash tip gets the stay-still text, and the marquee shows
                    // the action prompt, falling back to config actionPromptText only outside
                    // dynamic mode. The horn animation starts at once, because runOnUiThread runs
                    // directly on the main thread, and the confirm clip plays if one is found.
                    case SHOW_MARQUEE: {
                        Resources resources = getResources();
                        String faceHaltText = resources.getString(
                                ResourceResolver.getInstance(context).getString(
                                        getString(R.string.key_liveness_home_promptStayStill_text)));
                        greenSuccessImage.setVisibility(View.GONE);
                        flashTipsView.setVisibility(View.VISIBLE);
                        flashTipsView.setText(faceHaltText);
                        flashTipsView.setTextColor(getResources().getColor(normalTextColor));
                        marqueeContainer.setVisibility(View.VISIBLE);
                        countdownTipsView.setVisibility(View.GONE);
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                        ((Activity) pulseController.context).runOnUiThread(new AnimationFrameTask(pulseController, hornsAnimation));
                        String flashTipText = getResources().getString(ResourceResolver.getInstance(context).getString(
                                getString(R.string.key_liveness_home_dynamic_action_prompt_text)));
                        if (dynamicActionMode) {
                            marqueeView.setMarqueeTv(flashTipText);
                        } else {
                            if (TextUtils.isEmpty(flashTipText)) {
                                flashTipText = livenessConfig.actionPromptText;
                            }
                            marqueeView.setMarqueeTv(flashTipText);
                        }
                        marqueeView.setMarqueeTextSize(15);
                        if (promptBackgroundColor != 0) {
                            marqueeContainer.setBackgroundColor(
                                    getResources().getColor(promptBackgroundColor)
                            );
                        }
                        if (promptTextColor != 0) {
                            marqueeView.setMarqueeTextColor(getResources().getColor(promptTextColor));
                        }
                        if (confirmTipTextId == 0) {
                            confirmTipTextId = ResourceResolver.getInstance(context).getRawId(
                                    getResources().getString(R.string.key_liveness_action_confirm)
                            );
                        }
                        String confirmTipText = null;
                        // With faceTokenSecret set, a text form of the clip is built from it, a
                        // fixed string, the clip key and another fixed string. playSource gets
                        // both this text and the raw id, and is called when either one exists.
                        if (!TextUtils.isEmpty(faceTokenSecret)) {
                            confirmTipText = faceTokenSecret
                                    + StringDecoder.decode(53251)
                                    + getResources().getString(R.string.key_liveness_action_confirm)
                                    + StringDecoder.decode(53252);
                        }
                        if (confirmTipTextId > 0 || !TextUtils.isEmpty(confirmTipText)) {
                            if (voicePrompter != null) {
                                voicePrompter.playSource(confirmTipTextId, confirmTipText);
                            }
                        }
                        marqueeView.startMarquee(true);
                        break;
                    }
                    case WELL_DONE: {
                        msg.getData().getLong(StringDecoder.decode(53253));
                        break;
                    }
                    case WILLSTOP_DETECT: {
                        stopDetection();
                        break;
                    }
                    case WILLDESTORY_DETECT: {
                        ActionGuidance.actionDone = true;
                        break;
                    }
                    // Inside the anonymous Handler, this is the Handler, so the lock only orders
                    // this block against other code that locks mainHandler. It marks detection
                    // done and hides the marquee and close control; the break inside releases the
                    // lock.
                    case LIVENESS_PASSED: {
                        msg.getData();
                        synchronized (this) {
                            detectionDone = true;
                            marqueeContainer.setVisibility(View.GONE);
                            closeLayout.setVisibility(View.GONE);
                            break;
                        }
                    }
                    case UPDATE_TIP_TEXT: {
                        Bundle bundle = msg.getData();
                        int stepIndex = bundle.getInt(StringDecoder.decode(53249));
                        int actionType = bundle.getInt(StringDecoder.decode(53250));
                        showActionPrompt(ActionFlashLivenessActivity.this, stepIndex, actionType);
                        break;
                    }
                    case UPDATE_STEP_VIEW_FAILED: {
                        Bundle bundle = msg.getData();
                        int failReason = bundle.getInt(StringDecoder.decode(53246));
                        int index = bundle.getInt(StringDecoder.decode(53247));
                        updateStepViewFailed(failReason, index);
                        break;
                    }
                    case UPDATE_PROGRESS: {
                        Bundle bundle = msg.getData();
                        float progress = bundle.getFloat(StringDecoder.decode(53245));
                        loadingCover.setProgress(progress * 100.0F);
                        break;
                    }
                    case SET_BACKGROUND_COLOR: {
                        Bundle bundle = msg.getData();
                        String bgColor = bundle.getString(StringDecoder.decode(53244));
                        if (bgColor != null && bgColor.length() > 0 && stayStillMode) {
                            loadingCover.setForegroundColor(bgColor);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The close control and the dialog buttons use clickListener, so this listener only checks
     * whether the activity is finishing.
     */
    @Override
    public void onClick(View v) {
        if (isFinishing()) {
            return;
        }
    }

    /**
     * Switches to the white close icon when both close and stay-still prompts are enabled, and
     * hides the control when close is disabled. In any other case its look and visibility stay as
     * they are.
     */
    public static void refreshCloseButton(ActionFlashLivenessActivity activity) {
        DetectConfig2 config = activity.livenessConfig;
        if (config.showCloseButton && config.stayStillPrompt) {
            activity.closeButton.setImageDrawable(activity.closeWhiteIcon);
        }
        if (!activity.livenessConfig.showCloseButton) {
            activity.hideCloseButton();
        }
    }

    /**
     * Shows the normal close icon when closing is allowed and hides the control otherwise.
     */
    public static void showCloseButton(ActionFlashLivenessActivity activity) {
        DetectConfig2 config = activity.livenessConfig;
        if (config.showCloseButton) {
            activity.closeButton.setImageDrawable(activity.closeIcon);
            activity.closeLayout.setVisibility(View.VISIBLE);
        } else {
            activity.hideCloseButton();
        }
    }

    /**
     * Plays the well-done clip, by raw id and by the faceTokenSecret text form when set. It then
     * clears the completion action so no queued clip follows. It does nothing before initViews has
     * run or without a voice player.
     */
    public static void showWellDone(ActionFlashLivenessActivity activity) {
        if (!activity.activityReady || activity.voicePrompter == null) {
            return;
        }
        String wellDoneText = TextUtils.isEmpty(activity.faceTokenSecret) ? null :
                (activity.faceTokenSecret
                + StringDecoder.decode(28589)
                + activity.getResources().getString(R.string.key_facelive_well_done_m4a)
                + StringDecoder.decode(28590));
        activity.voicePrompter.playSource(ResourceResolver.getInstance(activity).getRawId(activity.getResources().getString(R.string.key_facelive_well_done_m4a)),
                wellDoneText);
        activity.voicePrompter.setCompletionAction(-1, null);
    }

    /**
     * With stopOnBackground set, background handling waits for onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (livenessConfig.stopOnBackground) {
            handleBackground();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop split background handling by livenessConfig.stopOnBackground. When S2 is false,
        // onPause handles it, but not while isPaused is set by a pending audio permission request.
        // When S2 is true, only onStop handles it. For a given config, exactly one of the two
        // callbacks takes part.
        if (!isPaused && !livenessConfig.stopOnBackground) {
            handleBackground();
        }
    }

    /**
     * Stops detection first. Unless the activity is finishing or detection has ended, it then
     * reports GO_TO_BACKGROUND to the error handler and as result 1017 with the error's message.
     * Resources are released here only when finishing. Any exception is printed, not thrown. For
     * example, leaving mid-action with stopOnBackground off goes from onPause to stopDetection,
     * then to both reports.
     */
    public final void handleBackground() {
        try {
            stopDetection();
            if (!isFinishing() && !detectionDone) {
                EventReporter.filterEnabled = true;
                ErrorCode errorType = ErrorCode.GO_TO_BACKGROUND;
                onDetectError(errorType, sessionId);
                notifyResult(1017, errorType.message, sessionId, null, null);
            }
            if (isFinishing()) {
                releaseResources();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detection is not restarted here. A stopped session resumes only through paths that call
     * onTextureReady.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Marks earlier steps 1, the failed step 2 and later ones -1, so 3 actions with index 1 give
     * 1, 2, -1. The step view changes only with more than one action. The failure text,
     * announcement, hidden countdown and voice reset always apply, and errors are printed and
     * ignored.
     */
    private void updateStepViewFailed(int failedReason, int currentIndex) {
        try {
            int actionCount = getActionCount();
            if (actionCount > 1) {
                ArrayList<HorizontalStepView.StepStatus> statusList = new ArrayList<>();
                for (int i = 0; i < actionCount; ++i) {
                    if (i < currentIndex) {
                        statusList.add(new HorizontalStepView.StepStatus(1));
                    } else if (i == currentIndex) {
                        statusList.add(new HorizontalStepView.StepStatus(2));
                    } else {
                        statusList.add(new HorizontalStepView.StepStatus(-1));
                    }
                }
                stepView.stepStatuses = statusList;
                stepView.stepsIndicator.setStepNum(statusList);
                stepView.setVisibility(View.VISIBLE);
            }
            String failedText;
            if (failedReason == 3) {
                failedText = getResources().getString(ResourceResolver.getInstance(this).getString(
                        getString(R.string.key_liveness_home_dynamic_action_timeout_text)));
            } else {
                failedText = getResources().getString(ResourceResolver.getInstance(this).getString(
                        getString(R.string.key_liveness_home_dynamic_action_wrong_text)));
            }
            // Any speech in progress is cut off before the failure text is announced.
            interruptAccessibility(actionTipsSwitcher);
            actionFailedTips.setText(failedText);
            actionFailedTips.setVisibility(View.VISIBLE);
            announceText(actionFailedTips, failedText);
            countdownTipsView.setVisibility(View.GONE);
            if (voicePrompter != null) {
                voicePrompter.reset();
                voicePrompter.setCompletionAction(-1, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses tip text and color from the prompt and the current state. In state 4, prompt 14 uses
     * the normal color, and other prompts use the failed color unless this is the first attempt.
     * In any other state, prompt 14 shows the holding text in the normal color and other prompts
     * show their text in the failed color.
     */
    public static void updateTipText(ActionFlashLivenessActivity activity, int currentStep) {
        String tipText = activity.getPromptText(currentStep, activity.currentAction);
        activity.currentTipText = tipText;
        if (activity.currentAction == 4) {
            if (currentStep == 14) {
                activity.setTipText(activity.flashTipsView, tipText, activity.getResources().getColor(activity.normalTextColor));
            } else if (activity.attemptState != AttemptState.FIRST_ATTEMPT) {
                activity.setTipText(activity.flashTipsView, activity.currentTipText, activity.getResources().getColor(activity.failedTextColor));
            } else {
                activity.setTipText(activity.flashTipsView, activity.currentTipText, activity.getResources().getColor(activity.normalTextColor));
            }
        } else {
            if (currentStep == 14) {
                activity.setTipText(activity.flashTipsView, activity.getResources().getString(ResourceResolver.getInstance(activity.context).getString(
                        activity.getString(R.string.key_liveness_home_buffer_holding_text))), activity.getResources().getColor(activity.normalTextColor));
            } else {
                activity.setTipText(activity.flashTipsView, tipText, activity.getResources().getColor(activity.failedTextColor));
            }
        }
    }

    /**
     * Sets the prompt for action types 1 to 4 (blink, open mouth, shake head, nod keys) and
     * updates the step indicator. It also plays the audio, shows the countdown and calls start on
     * the timer, for every step.
     */
    public static void showActionPrompt(ActionFlashLivenessActivity activity, int currentIndex, int actionType) {
        int actionCount = activity.getActionCount();
        // Default tip for any other action type; the branches below replace it for types 1 to 4.
        String tipText = StringDecoder.decode(28586);
        if (activity.dynamicActionMode) {
            if (actionType == 1) {
                tipText = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(
                        activity.getString(R.string.key_liveness_home_dynamic_blink_text)));
            } else if (actionType == 2) {
                tipText = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(
                        activity.getString(R.string.key_liveness_home_dynamic_open_mouth_text)));
            } else if (actionType == 3) {
                tipText = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(
                        activity.getString(R.string.key_liveness_home_dynamic_shake_head_text)));
            } else if (actionType == 4) {
                tipText = activity.getResources().getString(ResourceResolver.getInstance(activity).getString(
                        activity.getString(R.string.key_liveness_home_dynamic_nod_text)));
            }
        } else {
            Context context = activity.context;
            if (actionType == 1) {
                tipText = context.getResources().getString(ResourceResolver.getInstance(context).getString(
                        context.getString(R.string.key_liveness_home_dynamic_action_blink_text)));
            } else if (actionType == 2) {
                tipText = context.getResources().getString(ResourceResolver.getInstance(context).getString(
                        context.getString(R.string.key_liveness_home_dynamic_action_open_mouth_text)));
            } else if (actionType == 3) {
                tipText = context.getResources().getString(ResourceResolver.getInstance(context).getString(
                        context.getString(R.string.key_liveness_home_dynamic_action_shake_head_text)));
            } else if (actionType == 4) {
                tipText = context.getResources().getString(ResourceResolver.getInstance(context).getString(
                        context.getString(R.string.key_liveness_home_dynamic_action_nod_text)));
            }
            // Only outside dynamic mode does an empty resource text fall back to the config text
            // for that action.
            if (TextUtils.isEmpty(tipText)) {
                if (actionType == 1) {
                    tipText = activity.livenessConfig.blinkText;
                } else if (actionType == 2) {
                    tipText = activity.livenessConfig.mouthText;
                } else if (actionType == 3) {
                    tipText = activity.livenessConfig.shakeText;
                } else if (actionType == 4) {
                    tipText = activity.livenessConfig.nodText;
                }
            }
        }
        // Steps before the current one get 1, the current one 0 and the rest -1, so 3 actions at
        // index 2 give 1, 1, 0.
        if (actionCount > 1) {
            ArrayList<HorizontalStepView.StepStatus> statusList = new ArrayList<>();
            for (int i = 0; i < actionCount; ++i) {
                if (i < currentIndex) {
                    statusList.add(new HorizontalStepView.StepStatus(1));
                } else if (i == currentIndex) {
                    statusList.add(new HorizontalStepView.StepStatus(0));
                } else {
                    statusList.add(new HorizontalStepView.StepStatus(-1));
                }
            }
            activity.stepView.stepStatuses = statusList;
            activity.stepView.stepsIndicator.setStepNum(statusList);
            activity.stepView.setVisibility(View.VISIBLE);
            // The first step shows its text at once, with any leftover animation cancelled; later
            // steps animate the change.
            if (currentIndex == 0) {
                if (activity.inAnimation != null) {
                    activity.inAnimation.setAnimationListener(null);
                    activity.inAnimation.cancel();
                }
                if (activity.outAnimation != null) {
                    activity.outAnimation.cancel();
                }
                activity.actionTipsSwitcher.setVisibility(View.VISIBLE);
                activity.interruptAccessibility(activity.flashTipsView);
                activity.actionTipsSwitcher.setText(tipText);
                activity.announceText(activity.actionTipsSwitcher, tipText);
            } else if (currentIndex > 0) {
                // Outside traceMode, the switcher's own in and out animations play when setText is
                // called.
                if (!DebugFlags.traceMode) {
                    activity.actionTipsSwitcher.setInAnimation(activity, R.anim.text_swicher_in);
                    activity.actionTipsSwitcher.setOutAnimation(activity, R.anim.text_swicher_out);
                    activity.actionTipsSwitcher.setText(tipText);
                    activity.announceText(activity.actionTipsSwitcher, tipText);
                } else {
                    // inAnimation is loaded in initViews only when there is more than one action
                    // and DebugFlags.traceMode is set. This branch requires both, since it sits under actionCount
                    // > 1 and DebugFlags.traceMode, so the field is not null here.
                    final String nextTip = tipText;
                    activity.inAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            activity.actionTipsSwitcher.setText(nextTip);
                            activity.announceText(activity.actionTipsSwitcher, nextTip);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    activity.actionTipsSwitcher.startAnimation(activity.inAnimation);
                    activity.countdownTipsView.startAnimation(activity.inAnimation);
                }
            }
        } else {
            // With a single action there is no step view, and the text is set without animation.
            activity.interruptAccessibility(activity.flashTipsView);
            activity.actionTipsSwitcher.setText(tipText);
            activity.announceText(activity.actionTipsSwitcher, tipText);
        }

        String postfix = StringDecoder.decode(28587);
        String connective = StringDecoder.decode(28588);

        String btnText = null;
        int audioId = -1;
        // btnText is built only when faceTokenSecret is set. audioId stays -1 for unknown types,
        // so such a step has neither source.
        if (actionType == 1) {
            audioId = ResourceResolver.getInstance(activity).getRawId(
                    activity.getResources().getString(R.string.key_facelive_eye_blink_m4a));
            if (!TextUtils.isEmpty(activity.faceTokenSecret)) {
                btnText = activity.faceTokenSecret + connective + activity.getResources().getString(
                        R.string.key_facelive_eye_blink_m4a) + postfix;
            }
        } else if (actionType == 2) {
            audioId = ResourceResolver.getInstance(activity).getRawId(
                    activity.getResources().getString(R.string.key_facelive_mouth_open_m4a));
            if (!TextUtils.isEmpty(activity.faceTokenSecret)) {
                btnText = activity.faceTokenSecret + connective + activity.getResources().getString(
                        R.string.key_facelive_mouth_open_m4a) + postfix;
            }
        } else if (actionType == 3) {
            audioId = ResourceResolver.getInstance(activity).getRawId(
                    activity.getResources().getString(R.string.key_facelive_yaw_m4a));
            if (!TextUtils.isEmpty(activity.faceTokenSecret)) {
                btnText = activity.faceTokenSecret + connective + activity.getResources().getString(
                        R.string.key_facelive_yaw_m4a) + postfix;
            }
        } else if (actionType == 4) {
            audioId = ResourceResolver.getInstance(activity).getRawId(
                    activity.getResources().getString(R.string.key_facelive_pitch_down_m4a));
            if (!TextUtils.isEmpty(activity.faceTokenSecret)) {
                btnText = activity.faceTokenSecret + connective + activity.getResources().getString(
                        R.string.key_facelive_pitch_down_m4a) + postfix;
            }
        }
        // The first step plays its action clip. Later steps play the well-done clip and queue the
        // action clip as its completion action, so the two play in turn.
        if (activity.activityReady && activity.voicePrompter != null) {
            if (currentIndex == 0) {
                // Nothing plays for the first step when no raw id was found.
                if (audioId != -1) {
                    activity.voicePrompter.playSource(audioId, btnText);
                }
            } else {
                String successText = null;
                if (!TextUtils.isEmpty(activity.faceTokenSecret)) {
                    successText = activity.faceTokenSecret + connective + activity.getResources().getString(
                            R.string.key_facelive_well_done_m4a) + postfix;
                }
                activity.voicePrompter.playSource(ResourceResolver.getInstance(activity).getRawId(
                        activity.getResources().getString(R.string.key_facelive_well_done_m4a)), successText);

                if (audioId != -1 || !TextUtils.isEmpty(btnText)) {
                    activity.voicePrompter.setCompletionAction(audioId, btnText);
                }
            }
        }
        // For later steps the countdown disappears and comes back 500 ms later; the first step
        // shows it at once.
        if (currentIndex > 0) {
            activity.countdownTipsView.setVisibility(View.GONE);
            activity.countdownTipsView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.countdownTipsView.setVisibility(View.VISIBLE);
                }
            }, 500L);
        } else {
            activity.countdownTipsView.setVisibility(View.VISIBLE);
        }

        // Called on every step, while states 4, 9 and 10, SHOW_MARQUEE and stopDetection cancel
        // the timer.
        if (activity.countdownTimer != null) {
            activity.countdownTimer.start();
        }
    }

    /**
     * Stops the screen reader's current speech before new text is announced. Does nothing when
     * accessibility is off.
     */
    public final void interruptAccessibility(View targetView) {
        if (accessibilityEnabled) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) targetView.getContext().getSystemService(StringDecoder.decode(28602));
            accessibilityManager.interrupt();
        }
    }

    /**
     * Empty text shows a fixed fallback string and is not announced; other text is announced
     * before it is set. The color is applied either way.
     */
    public final void setTipText(TextView textView, String text, int color) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(StringDecoder.decode(28603));
        } else {
            announceText(textView, text);
            textView.setText(text);
        }
        textView.setTextColor(color);
    }

    /**
     * text must not be null, since trim is called on it. Only non-blank text is announced. Only
     * the first announcement also requests focus and sends a focus event, which moves the screen
     * reader to that view.
     */
    public final void announceText(View announceView, String text) {
        if (accessibilityEnabled) {
            if (!TextUtils.isEmpty(text.trim())) {
                announceView.announceForAccessibility(text);
                if (firstTimeAnnounce) {
                    firstTimeAnnounce = false;
                    if (accessibilityEnabled) {
                        announceView.requestFocus();
                        announceView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }
        }
    }

    /**
     * Runs its body once, guarded by stopped. It unregisters the session callbacks, pauses the
     * camera view, cancels the timer, drops every pending handler message and delayed runnable,
     * dismisses a dialog, and releases the voice player and DetectState. An error ends the pass
     * silently and leaves stopped false, so the next call starts over.
     */
    public final void releaseResources() {
        try {
            if (stopped) return;
            SdkCore session = SdkCore.InstanceHolder.instance;
            synchronized (session) {
                Thread.currentThread().getName();
                session.resultCallback = null;
            }
            session.reporter = null;
            cameraView.onPause();
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            if (voicePrompter != null) {
                voicePrompter.release();
            }
            DetectState.InstanceHolder.instance.release(this);
            stopped = true;
        } catch (Throwable ignored) {

        }
    }

    /**
     * Drops every queued UI message first, so states already posted cannot change the views after
     * the stop. The camera preview is stopped, with errors only printed. Then the engine Session
     * held by SdkCore is finished, and the timer, horn animation and voice are reset. A later
     * onTextureReady is what starts detection again.
     */
    public final void stopDetection() {
        mainHandler.removeCallbacksAndMessages(null);
        SdkCore session = SdkCore.InstanceHolder.instance;
        Session engine = session.dialog;
        try {
            CameraHelper2 camera = engine.cameraHelper;
            if (camera != null) {
                camera.camera.stopPreview();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        session.dialog.finish();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        ((Activity) pulseController.context).runOnUiThread(new AnimationStopTask(pulseController));
        if (voicePrompter != null) {
            voicePrompter.reset();
            voicePrompter.setCompletionAction(-1, null);
        }
    }

    /**
     * Does nothing once detection is done or when close is disabled. Otherwise it builds the exit
     * dialog only when none is showing, and stops detection while the dialog is open; the retry
     * button restarts detection, and the other button exits.
     */
    @Override
    public void confirmExit() {
        if (detectionDone || !livenessConfig.showCloseButton) {
            return;
        }
        if (dialog == null || !dialog.isShowing()) {
            interruptAccessibility(flashTipsView);
            dialog = helper.createExitDialog(!livenessConfig.paused, clickListener);
            EventReporter.appKey = logTag;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(28619), sessionId, livenessMode));
            stopDetection();
        }
    }

    public final void hideCloseButton() {
        closeLayout.setVisibility(View.GONE);
    }

    /**
     * A null action order counts as one action, which leaves out the step indicator and step
     * animations. An empty array gives 0.
     */
    public final int getActionCount() {
        int[] actions = livenessConfig.actionOrders;
        if (actions == null) {
            return 1;
        }
        return actions.length;
    }

    @Override
    public void onKeepDark(boolean paused) {

    }

    /**
     * After super.onDestroy, releases everything unless handleBackground already has.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

}
