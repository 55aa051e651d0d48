/*
 * Runs one action liveness session from camera start to result. The activity registers itself with
 * the SDK core as result callback and reporter. Each detection callback (frame step, prompt,
 * failure, state change, progress, final result) is packed into a Bundle under a message code, and
 * the mainHandler built in onCreate turns it into view, animation, audio and progress-cover
 * changes. Camera start is gated by onSurfaceTextureAvailable, a delayed layout message (100) and,
 * in permission mode 1, a request whose outcome onActivityResult handles before the texture is
 * handed over. stopDetection, handlePause and releaseResources tear the session down in rising
 * order of finality, and the close button, exit dialog, retry and background paths all pass
 * through them.
 */
package com.evvemex.csg.lv5.sdk.detect.action;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceView;
import com.evvemex.csg.lv5.sdk.view.LoadingCoverView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.liveness.ActionCountDownTimer;
import com.megvii.liveness.ActionGuidance;
import com.megvii.liveness.LoadingAnimator;
import com.megvii.liveness.AnimationFrameTask;
import com.megvii.liveness.AnimationStopTask;
import com.megvii.liveness.BoolListener;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.DetectEventHandler;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.DetectState;
import com.megvii.liveness.DisplayUtils;
import com.megvii.liveness.DrawableStartTask;
import com.megvii.liveness.ErrorType;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ExpandMode;
import com.megvii.liveness.Flip3dAnimation;
import com.megvii.liveness.FrameProcessor;
import com.megvii.liveness.IconAnimationListener;
import com.megvii.liveness.Session;
import com.megvii.liveness.ModelHolder;
import com.megvii.liveness.PreviewListener;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.ScreenLayout;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.CameraHelper2;
import com.megvii.liveness.SoundPlayer;
import com.megvii.liveness.TextureListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import strings2.StringDecoder;

/**
 * Runs the action liveness screen. SDK callbacks are turned into mainHandler messages, and every
 * view update is made on the main thread.
 */
public class ActionLivenessActivity extends DetectBaseActivity implements View.OnClickListener, ActionGuidance.Listener, ModelHolder, TextureListener, PreviewListener, BoolListener {
    public static final int DEFAULT_ARG = 0;

    // 预览参数缓存
    public int previewShortSide;
    /**
     * Both sides are set once by the global-layout listener in loadData from the camera view's
     * measured size, and message 100 passes them to ScreenLayout.initialize. Normally the short
     * side is the smaller measurement. When the config is paused or expandMode is FULL_EXPAND the
     * two are swapped, so previewShortSide holds the larger value.
     */
    public int previewLongSide;

    // UI组件视图
    public CameraGLSurfaceView cameraView;
    /**
     * Hidden for states 4 and 16 in message 113. Shown scanning at speed 6 for state 17 in message
     * 113 and for step 17 in message 115.
     */
    public RadarView radarView;
    /**
     * Clicks go to the shared ActionClickListener, which calls handleBackPress. updateCloseButton
     * makes visibility follow config.showCloseButton. Success, scanning and message 118 force it
     * to GONE.
     */
    public LinearLayout closeLayout;
    public ImageView closeImage;
    public TextView topTips;
    public ImageView poweredByImage;
    public RelativeLayout bottomPoweredBy;
    public TextView actionTips;
    public TextView statusTips;
    public TextView verticalTips;
    public TextView countdownText;
    /**
     * Found again by id in initViews, where the LoadingAnimator is bound to it. updateTopTips
     * sizes and places it, and message 102 starts each action animation in it.
     */
    public ImageView animationImage;
    public TextView finishTips;
    public TextView failedTips;
    /**
     * Flip icon shown only when the countdown runs out during the shake-head animation.
     * hideShakeAnimation hides it and clears its animation, so the next timeout can start a new
     * flip.
     */
    public ImageView shakeImage;
    /**
     * Nod counterpart of shakeImage, shown only when the countdown runs out during the nod
     * animation.
     */
    public ImageView nodImage;
    public ImageView verticalBackground;
    /**
     * setProgress takes values on a 0 to 100 scale; every caller here works in fractions and
     * multiplies by 100 before passing them on.
     */
    public LoadingCoverView loadingCover;
    public ImageView colorLineImage;
    /**
     * A single ActionClickListener serves the close button and the exit dialog built in
     * confirmExit. It tells the three views apart by id.
     */
    public View.OnClickListener closeClickListener;

    // 动画相关
    public AnimationDrawable shakeHeadAnimation;
    /**
     * The four action animations start out null. Message 102 builds each one the first time its
     * action type arrives and reuses it afterwards. The countdown timeout compares
     * currentAnimation against these fields by identity to pick which flip icon to show.
     */
    public AnimationDrawable nodAnimation;
    public AnimationDrawable eyeBlinkAnimation;
    public AnimationDrawable mouthAnimation;
    /**
     * Measured height of topTips, set inside the runnable posted by updateTopTips. It stays 0
     * until that runnable has run, and message 100 passes it to tipTopOffset to place the status
     * tips.
     */
    public int titleHeight;
    /**
     * Animation of the action most recently started by message 102. It is null before the first
     * action, and the countdown timeout then shows no icon.
     */
    public AnimationDrawable currentAnimation;
    /**
     * Built in initViews on animationImage. Its start, frame and stop tasks are run through
     * runOnUiThread on the activity it holds.
     */
    public LoadingAnimator animationFactory;
    /**
     * Built in initViews with config.timeout converted to milliseconds and a 1 s tick, so a
     * timeout of 10 gives 10000 ms. start is called on every message 102; the timer is cancelled
     * by messages 103 and 113 and by stopDetection.
     */
    public ActionCountDownTimer countdownTimer;

    // 音频/播放器
    public SoundPlayer guidanceCallback;
    /**
     * initViews replaces this starting value with one of two decoded prefixes, chosen by the
     * stored audio mode. Message 102 builds external sound paths by joining this prefix, a decoded
     * separator, a sound key name and a decoded suffix. An empty prefix skips the path so only the
     * raw resource id is passed. Several event calls also copy it into EventReporter.appKey.
     * guidanceCallback, declared just above, becomes null when voice guidance is off, so every use
     * checks it.
     */
    public String audioPath = StringDecoder.decode(35120);

    // 业务状态字段
    public DetectConfig2 config;
    /**
     * Stored token read in initViews. It goes with every logged event and every result passed to
     * notifyResult.
     */
    public String sessionId;
    /**
     * Only the retry button of the exit dialog increments it; nothing in this class reads it.
     */
    public int retryCount = 0;
    /**
     * Replaced by config.levels in initViews and attached to every logged event.
     */
    public int livenessType = 2;
    /**
     * Read from preferences in initViews with a default of 1. Its value selects which decoded
     * prefix goes into audioPath.
     */
    public int audioMode = 0;
    /**
     * While true, every status prompt in message 105 is drawn in normalTextColor. State 5 in
     * message 113 clears it, and later prompts other than code 14 then use failedTextColor. A
     * retry sets it back to true.
     */
    public boolean greenTips = true;
    /**
     * Written from onDetectState on the caller's thread and read on the main thread, hence
     * volatile. Once set, confirmExit shows no dialog and handlePause reports no background error.
     * State 4 in message 113 clears it again.
     */
    public volatile boolean finished = false;
    /**
     * Cleared by the first accessibility announcement, so the focus request in announceText
     * happens at most once per activity instance.
     */
    public boolean firstAnnounce = true;
    /**
     * Checked once in initViews. When true, guidance audio is dropped, the close layout gets a
     * content description, and onDetectPrompt discards prompts until closeEnabled turns true.
     */
    public boolean accessibilityEnabled = false;
    /**
     * Set true by a runnable posted 3500 ms after initViews, or again after stopDetection, and
     * only when accessibility is on. onDetectPrompt ignores prompts while it is false.
     */
    public boolean closeEnabled = false;
    /**
     * Copied from DebugFlags.debugMode. When true, updateTopTips does not fall back to
     * config.promptText when the resource text is empty.
     */
    public boolean useDefaultPrompt = false;
    /**
     * Set when onSurfaceTextureAvailable first starts the permission request. After that, a repeat
     * call while isPaused returns without starting again.
     */
    public boolean audioPermissionRequested = false;
    /**
     * False until message 100 runs. After that, surface callbacks in mode 0 hand the texture over
     * straight away.
     */
    public volatile boolean textureReady = false;
    /**
     * Starts as config.audioMode and is forced to 0 when recording is not enabled. Mode 0 skips
     * all permission handling. Mode 1 needs the record-audio permission and shows the reject
     * dialog when the result is refused. Other values request but continue without the dialog when
     * refused.
     */
    public int audioPermissionMode = 0;
    /**
     * Makes releaseResources run once. It is set only at the end of a pass that did not throw, so
     * a failed pass is tried again on the next call.
     */
    public boolean released = false;
    /**
     * Set by stopDetection and cleared by a retry. While it is set, onFrameUpdate posts nothing,
     * so a stopped session cannot start a new action on screen.
     */
    public boolean stopped = false;

    // 采集结果与回调数据
    public SurfaceTexture surfaceTexture;
    public HashMap<String, byte[]> resultData;

    @Override
    public void complete(int guidanceType, String message, FrameProcessor processor, byte[] faceImage, byte[] resultToken) {
        // Called by the SDK on its own thread. Message 107 reads this bundle back with keys
        // decoded from its own numbers, so a key changed here needs the matching change in case
        // 107. The resultData map from setHeaders is serialised into the bundle as it stands when
        // this runs.
        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(35124), sessionId);
        data.putInt(StringDecoder.decode(35125), guidanceType);
        data.putString(StringDecoder.decode(35126), message);
        data.putByteArray(StringDecoder.decode(35127), faceImage);
        data.putSerializable(StringDecoder.decode(35128), resultData);
        // The copied processor goes into the inherited detector field directly, before the message
        // is posted, rather than through the bundle.
        detector = ByteUtils.copyLocalFile(processor);
        sendMessage(107, data);
    }

    @Override
    public void onKeepDark(boolean isDark) {
    }

    @Override
    public void onFrameUpdate(int totalFrames, int validFrames) {
        // After stopDetection, frame updates are dropped. Without this check a late callback could
        // restart the action display and countdown behind the exit dialog.
        if (stopped) {
            return;
        }
        // Case 102 reads two ints from this bundle: a progress step and an action type of 1 to 4.
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(35141), totalFrames);
        data.putInt(StringDecoder.decode(35142), validFrames);
        sendMessage(102, data);
    }

    @Override
    public void setHeaders(HashMap<String, byte[]> callback) {
        // The map is kept and copied into the bundle by complete. It must arrive before
        // complete to be included; otherwise the earlier value, or null, is sent.
        resultData = callback;
    }

    @Override
    public void onDetectPrompt(int promptCode) {
        // When a screen reader is on, prompts are discarded until closeEnabled turns true.
        // Otherwise message 105 shows the matching prompt text in the status tips.
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(35122), promptCode);
        if (accessibilityEnabled && !closeEnabled) {
            return;
        }
        sendMessage(105, data);
    }

    @Override
    public void onVideoCallback(byte[] src, int width, int height) {
        // Called directly, not through mainHandler, so the preview update runs on the caller's
        // thread.
        cameraView.updatePreview(src, width, height);
    }

    @Override
    public void onPreviewSize(int failReason, int extra) {
        // Posts message 103, which shows the failure tip. Reasons 1, 2 and 4 to 9 each map to
        // their own text, and any other value keeps the default tip text.
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(35123), failReason);
        sendMessage(103, data);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.activity_action_liveness_ex;
    }

    /**
     * Uses views that loadData finds, such as shakeImage, closeImage and the tip TextViews, so
     * loadData must have run first or these calls fail on null fields. Also reads inherited style
     * fields (icons, sizes, colours) and startParams.
     */
    @Override
    public void initViews() {
        useDefaultPrompt = DebugFlags.debugMode;

        // The result callback is set under the core's lock, and releaseResources clears it under
        // the same lock. The reporter field is set and cleared outside the lock.
        SdkCore core = SdkCore.InstanceHolder.instance;
        synchronized (core) {
            Thread.currentThread().getName();
            core.resultCallback = this;
        }
        core.reporter = this;

        // Icons for the shake and nod flip animations. They are looked up by resource key names
        // through ResourceResolver.
        shakeImage.setImageDrawable(ResourceResolver.getInstance(this).getDrawable2(getString(ResourceIds.string.key_liveness_action_shake_tips_icon)));
        nodImage.setImageDrawable(ResourceResolver.getInstance(this).getDrawable2(getString(ResourceIds.string.key_liveness_action_nod_tips_icon)));

        // config is read once here, and every later use in this class assumes it is non-null.
        this.config = ContextUtils.getConfig(getApplicationContext());
        this.guidanceCallback = new SoundPlayer(this);
        this.livenessType = this.config.levels;
        Context applicationContext = getApplicationContext();
        Integer defaultAudioMode = 1;
        // With nothing stored, the default of 1 applies, and the first decoded prefix becomes
        // audioPath.
        this.audioMode = (Integer) ByteUtils.getPreference(applicationContext, StringDecoder.decode(35143), defaultAudioMode);
        this.audioPath = this.audioMode == 1 ? StringDecoder.decode(35144) : StringDecoder.decode(35145);

        int[] sizes = this.config.sizes;
        this.audioPermissionMode = this.config.audioMode;
        // Without recording enabled, onSurfaceTextureAvailable takes the mode-0 path and never
        // asks for permission.
        if (!ByteUtils.isRecordingEnabled(this)) {
            this.audioPermissionMode = 0;
        }

        this.sessionId = ContextUtils.getStoredToken(getApplicationContext());
        this.animationImage = findViewById(ResourceIds.id.image_animation);
        this.animationFactory = new LoadingAnimator(this, this.animationImage);

        this.closeImage.setImageDrawable(this.closeIcon);
        this.verticalBackground.setImageDrawable(this.verticalRemindIcon);
        this.statusTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(this.remindSize));
        this.actionTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(this.actionRemindSize));
        // traceMode switches the action and countdown texts to the black tip colour; otherwise
        // both are white.
        this.actionTips.setTextColor(DebugFlags.traceMode ? getResources().getColor(ResourceIds.color.face_liveness_tips_color_black) : Color.WHITE);
        this.finishTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(this.loadingTextSize));
        this.finishTips.setTextColor(Color.WHITE);
        this.verticalTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(this.verticalRemindSize));
        this.verticalTips.setTextColor(getResources().getColor(remindColor));
        this.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(this.actionTimeTextSize));
        this.countdownText.setTextColor(DebugFlags.traceMode ? getResources().getColor(ResourceIds.color.face_liveness_tips_color_black) : Color.WHITE);

        // In traceMode each tip view gets a per-view line value, and all share a limit of 8.
        if (DebugFlags.traceMode) {
            int maxLines = 8;
            ByteUtils.setTextLines(this.verticalTips, 3, maxLines);
            ByteUtils.setTextLines(this.statusTips, 3, maxLines);
            ByteUtils.setTextLines(this.actionTips, 3, maxLines);
            ByteUtils.setTextLines(this.countdownText, 1, maxLines);
            ByteUtils.setTextLines(this.finishTips, 2, maxLines);
        }

        // The logo row is only shown in softKeyMode. There, the bottom margin may be adjusted for
        // the navigation bar first.
        if (!this.softKeyMode) {
            this.poweredByImage.setVisibility(View.GONE);
        } else {
            try {
                boolean hasNavBar;
                hasNavBar = ByteUtils.hasNavigationBar(this);
                int statusbarHeight = ByteUtils.getStatusBarHeight(this);
                int navigationbarHeight = ByteUtils.getNavigationBarHeight(this);
                // The margin is raised only when a navigation bar exists and both bar heights are
                // above 100 px, and it uses the smaller height. For example, 120 and 144 give a
                // 120 px bottom margin, while 80 and 144 leave the margin unchanged.
                if (hasNavBar && Math.min(statusbarHeight, navigationbarHeight) > 100) {
                    RelativeLayout.LayoutParams bottomPoweredByRelativeLayout = (RelativeLayout.LayoutParams) this.bottomPoweredBy.getLayoutParams();
                    bottomPoweredByRelativeLayout.setMargins(0, 0, 0, Math.min(statusbarHeight, navigationbarHeight));
                }
            } catch (Throwable e) {
                // A failure while measuring the bars is printed and skipped, so the logo is still
                // shown below.
                e.printStackTrace();
            }
            this.poweredByImage.setImageDrawable(this.logoIcon);
            this.poweredByImage.setVisibility(View.VISIBLE);
        }

        this.updateCloseButton();
        this.updateTopTips();
        this.accessibilityEnabled = ByteUtils.isAccessibilityServiceEnabled(this);
        // Voice guidance is turned off by dropping guidanceCallback when top tips are hidden or a
        // screen reader is on. Volume is only adjusted when guidance stays on and startParams asks
        // for it.
        if (this.config.hideTopTips || this.accessibilityEnabled) {
            this.guidanceCallback = null;
        } else {
            if (this.startParams.autoAdjustVolume) {
                setVolume(this.startParams.suggestVolume);
            }
        }

        // Only shake-head and nod show a flip icon on timeout; blink and mouth show nothing. The
        // start is posted so that it runs after the view, just made visible, has a size, because
        // startIconAnimation reads width and height for the pivot.
        this.countdownTimer = new ActionCountDownTimer(this.countdownText, this.config.timeout * 1000, 1000L, new ActionCountDownTimer.TimeoutListener() {
            @Override
            public void onTimeout() {
                if (ActionLivenessActivity.this.currentAnimation != null) {
                    if (ActionLivenessActivity.this.currentAnimation == ActionLivenessActivity.this.shakeHeadAnimation) {
                        shakeImage.setVisibility(View.VISIBLE);
                        shakeImage.post(new Runnable() {
                            @Override
                            public void run() {
                                // Direction 1 is passed for the shake icon and 0 for the nod icon.
                                ActionLivenessActivity.startIconAnimation(ActionLivenessActivity.this, ActionLivenessActivity.this.shakeImage, 1);
                            }
                        });
                    } else if (ActionLivenessActivity.this.currentAnimation == ActionLivenessActivity.this.nodAnimation) {
                        nodImage.setVisibility(View.VISIBLE);
                        nodImage.post(new Runnable() {
                            @Override
                            public void run() {
                                ActionLivenessActivity.startIconAnimation(ActionLivenessActivity.this, ActionLivenessActivity.this.nodImage, 0);
                            }
                        });
                    }
                }
            }
        });

        // With a screen reader on, the close button gets a spoken label. Prompts from
        // onDetectPrompt are held back until the runnable posted here, 3500 ms later, sets
        // closeEnabled.
        if (this.accessibilityEnabled) {
            this.closeLayout.setContentDescription(this.getResources().getString(ResourceResolver.getInstance(context).getString(this.getString(ResourceIds.string.key_liveness_home_close_button_text))));
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActionLivenessActivity.setCloseEnabled(ActionLivenessActivity.this, true);
                }
            }, 3500L);
        }

        // Sets the key used for the startup event, which is tagged with the session id and
        // liveness type.
        EventReporter.appKey = StringDecoder.decode(35146);
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35147), this.sessionId, this.livenessType));
    }

    /**
     * Static setters used from the handler and anonymous classes. Each stores the value and
     * returns it unchanged.
     */
    public static boolean setFinished(ActionLivenessActivity activity, boolean value) {
        activity.finished = value;
        return value;
    }

    public static boolean setPaused(ActionLivenessActivity activity, boolean value) {
        activity.isPaused = value;
        return value;
    }

    public static boolean setTextureReady(ActionLivenessActivity activity, boolean value) {
        activity.textureReady = value;
        return value;
    }

    /**
     * Holds the activity only weakly, so a view or dialog that keeps the listener does not keep
     * the activity alive. Clicks that arrive after the activity is gone or finishing are ignored.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public WeakReference<ActionLivenessActivity> activityRef;

        public ActionClickListener(ActionLivenessActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            final ActionLivenessActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                if (view.getId() == ResourceIds.id.ll_action_close) {
                    // The close button goes through the inherited back handling, which can lead to
                    // confirmExit.
                    activity.handleBackPress();
                } else if (view.getId() == ResourceIds.id.tv_face_dialog_left) {
                    if (activity.dialog != null) {
                        activity.dialog.dismiss();
                    }
                    EventReporter.appKey = activity.audioPath;
                    EventLog.appendEvent(
                            EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(42708), activity.sessionId,
                                    activity.livenessType));
                    activity.retryCount++;
                    activity.greenTips = true;
                    // stopped has to be cleared before onTextureReady restarts detection;
                    // otherwise onFrameUpdate would drop the first action of the retry.
                    activity.stopped = false;
                    final LoadingAnimator host = activity.animationFactory;
                    ((Activity) host.context).runOnUiThread(new AnimationFrameTask(host, host.animation));
                    DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(activity.surfaceTexture);
                    ByteUtils.toggleImmersiveMode(activity);
                } else if (view.getId() == ResourceIds.id.tv_face_dialog_right) {
                    // The right dialog button leaves with a USER_CANCEL error.
                    activity.exitWithoutConfirm();
                }
            }
        }
    }

    @Override
    public void loadData() {
        // Finds and wires every view the rest of the class uses. The camera view is bound to this
        // activity, which is both its texture listener and its preview listener.
        this.cameraView = this.findViewById(ResourceIds.id.livess_layout_cameraview);
        this.cameraView.init(this, this);
        this.cameraView.setVisibility(View.VISIBLE);
        this.radarView = this.findViewById(ResourceIds.id.radar_view);
        this.colorLineImage = this.findViewById(ResourceIds.id.liveness_img_color_line);
        this.loadingCover = this.findViewById(ResourceIds.id.liveness_layout_lcv);
        this.loadingCover.setParamView(this.colorLineImage);
        // The cover reports status-bar colours back through onStatusBarColor.
        this.loadingCover.setStatusBarColorCallback(this);
        this.closeClickListener = new ActionClickListener(this);
        this.poweredByImage = this.findViewById(ResourceIds.id.iv_face_powerby);
        this.bottomPoweredBy = this.findViewById(ResourceIds.id.rl_bottom_powerby);
        this.closeImage = this.findViewById(ResourceIds.id.iv_liveness_homepage_close);
        this.closeLayout = this.findViewById(ResourceIds.id.ll_action_close);
        this.closeLayout.setOnClickListener(this.closeClickListener);
        this.topTips = this.findViewById(ResourceIds.id.tv_liveness_top_tips);
        this.actionTips = this.findViewById(ResourceIds.id.tv_action_tips);
        this.finishTips = this.findViewById(ResourceIds.id.tv_finish_tips);
        this.statusTips = this.findViewById(ResourceIds.id.tv_status_tips);
        this.verticalTips = this.findViewById(ResourceIds.id.tv_vertical_tips);
        this.countdownText = this.findViewById(ResourceIds.id.tv_the_countdown);
        this.verticalBackground = this.findViewById(ResourceIds.id.iv_bg_vertical);
        this.shakeImage = this.findViewById(ResourceIds.id.image_animation_shake);
        this.nodImage = this.findViewById(ResourceIds.id.image_animation_nod);
        this.failedTips = this.findViewById(ResourceIds.id.tv_tips_action_failed);
        // The measured size can only be read after layout. This one-shot listener stores it before
        // message 100, posted 200 ms after the surface appears, reads it.
        this.cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so later layout passes do not overwrite the stored
                // sides.
                ActionLivenessActivity.this.cameraView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a 1080x1920 view gives short 1080 and long 1920 normally, but short
                // 1920 and long 1080 when paused or fully expanded.
                if (!ContextUtils.getConfig(ActionLivenessActivity.this.context).paused && ActionLivenessActivity.this.expandMode != ExpandMode.FULL_EXPAND) {
                    ActionLivenessActivity.this.previewShortSide = Math.min(ActionLivenessActivity.this.cameraView.getMeasuredWidth(), ActionLivenessActivity.this.cameraView.getMeasuredHeight());
                    ActionLivenessActivity.this.previewLongSide = Math.max(ActionLivenessActivity.this.cameraView.getMeasuredWidth(), ActionLivenessActivity.this.cameraView.getMeasuredHeight());
                } else {
                    ActionLivenessActivity.this.previewShortSide = Math.max(ActionLivenessActivity.this.cameraView.getMeasuredWidth(), ActionLivenessActivity.this.cameraView.getMeasuredHeight());
                    ActionLivenessActivity.this.previewLongSide = Math.min(ActionLivenessActivity.this.cameraView.getMeasuredWidth(), ActionLivenessActivity.this.cameraView.getMeasuredHeight());
                }

                // The cover foreground takes the inherited background colour once layout is known;
                // states 17 and 115 set it again.
                ActionLivenessActivity.this.loadingCover.setForegroundColor(
                        ActionLivenessActivity.this.getResources().getColor(ActionLivenessActivity.this.backgroundColor));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mainHandler is built on the main looper, so every handleMessage runs on the UI thread
        // whatever thread posted the message.
        super.onCreate(savedInstanceState);
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Tip text used when no specific prompt matches
                String s = StringDecoder.decode(42611);
                // Each case handles one message code: 100 lays out the preview, 102 starts an
                // action, 103 shows a failure, 104 updates progress, 105 shows a prompt, 107
                // delivers the result, 110 stops detection, 113 and 115 change the session state
                // look, 116 marks the action done, 118 hides the close button and 120 sets the
                // cover progress. Unknown codes are ignored.
                switch (message.what) {
                    // Case 100 reads no bundle, which is why stopDetection can requeue it as an
                    // empty message.
                    case 100: {
                        int preferredWidth = config.previewSize[0];
                        int preferredHeight = config.previewSize[1];
                        int actualWidth = previewShortSide;
                        int actualHeight = previewLongSide;

                        ScreenLayout layout = ScreenLayout.INSTANCE;
                        // ScreenLayout is a shared singleton. This call fills the unitSize,
                        // margins and heights that cases 100 and 102 and the updateTopTips
                        // runnable read, so values read before it runs are not based on this
                        // preview.
                        layout.initialize(context.getApplicationContext(), previewShortSide, previewLongSide,
                                preferredWidth, preferredHeight);

                        RelativeLayout.LayoutParams cameraParams = loadingCover.createPreviewLayoutParams(preferredWidth, preferredHeight);
                        // The camera view takes its size from the loading cover, based on the
                        // configured preview size, not on the measured sides.
                        cameraView.setLayoutParams(cameraParams);
                        cameraView.setVisibility(View.VISIBLE);
                        // Set only after the preview has its final layout, which gates the texture
                        // handover in onSurfaceTextureAvailable; a texture that came before it is
                        // handed over here.
                        if (!textureReady && audioPermissionMode == 0) {
                            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(surfaceTexture);
                        }
                        // It is set even when the handover above was skipped for a permission
                        // mode, so later mode-0 surface callbacks hand the texture over at once.
                        ActionLivenessActivity.setTextureReady(ActionLivenessActivity.this, true);

                        RelativeLayout.LayoutParams actionTipsParams =
                                (RelativeLayout.LayoutParams) actionTips.getLayoutParams();
                        // Action tips sit at the title margin and finish tips at the tip margin.
                        // Failed tips share the tip margin but stay hidden until message 103.
                        actionTipsParams.setMargins(0, (int) layout.titleTopMargin, 0, 0);
                        actionTips.setLayoutParams(actionTipsParams);
                        actionTips.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams finishTipsParams =
                                (RelativeLayout.LayoutParams) finishTips.getLayoutParams();
                        finishTipsParams.setMargins(0, (int) layout.tipTopMargin, 0, 0);
                        finishTips.setLayoutParams(finishTipsParams);
                        finishTips.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams failedTipsParams =
                                (RelativeLayout.LayoutParams) failedTips.getLayoutParams();
                        failedTipsParams.topMargin = (int) layout.tipTopMargin;
                        failedTips.setLayoutParams(failedTipsParams);

                        RelativeLayout.LayoutParams statusTipsParams =
                                (RelativeLayout.LayoutParams) statusTips.getLayoutParams();
                        // The status tips offset also depends on titleHeight, so it is 0-based
                        // until updateTopTips has measured the top tips.
                        statusTipsParams.setMargins(0,
                                (int) layout.tipTopOffset(ActionLivenessActivity.this.titleHeight), 0, 0);
                        statusTips.setLayoutParams(statusTipsParams);
                        statusTips.setVisibility(View.VISIBLE);

                        // In traceMode the vertical tips move to the top at the countdown margin,
                        // and the finish tips get a fixed 240 dp width.
                        if (DebugFlags.traceMode) {
                            RelativeLayout.LayoutParams verticalTipsParams =
                                    (RelativeLayout.LayoutParams) verticalTips.getLayoutParams();
                            verticalTipsParams.setMargins(0, (int) layout.countdownTopMargin, 0, 0);
                            verticalTipsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            verticalTips.setLayoutParams(verticalTipsParams);

                            RelativeLayout.LayoutParams finishTipsWideParams =
                                    (RelativeLayout.LayoutParams) finishTips.getLayoutParams();
                            finishTipsWideParams.width = DisplayUtils.dpToPx(ActionLivenessActivity.this, 240.0f);
                            finishTips.setLayoutParams(finishTipsWideParams);
                        }

                        RelativeLayout.LayoutParams verticalBackgroundParams =
                                (RelativeLayout.LayoutParams) verticalBackground.getLayoutParams();
                        // The vertical-hint background takes its position and size straight from
                        // ScreenLayout's bottom block.
                        verticalBackgroundParams.topMargin = (int) layout.bottomTopMargin;
                        verticalBackgroundParams.width = (int) layout.bottomWidth;
                        verticalBackgroundParams.height = (int) layout.bottomHeight;
                        verticalBackground.setLayoutParams(verticalBackgroundParams);

                        RelativeLayout.LayoutParams countdownParams =
                                (RelativeLayout.LayoutParams) countdownText.getLayoutParams();
                        countdownParams.setMargins(0, (int) layout.countdownTopMargin, 0, 0);
                        countdownText.setLayoutParams(countdownParams);

                        // The flip icons are centred on the layout's centre line. For example,
                        // centerY 800 and unitSize 200 give a top of 800 - 100 = 700.
                        float iconTop = layout.centerY - layout.unitSize / 2.0f;

                        RelativeLayout.LayoutParams shakeParams =
                                (RelativeLayout.LayoutParams) shakeImage.getLayoutParams();
                        // Both icons are 1.5 units tall; the shake icon is 1.3636364 times as wide
                        // and the nod icon 1.5 times. With unitSize 200 the height is 300, the
                        // shake width 409 and the nod width 450.
                        shakeParams.height = (int) (layout.unitSize * 1.5);
                        shakeParams.width = (int) (shakeParams.height * 1.3636364f);
                        shakeParams.topMargin = (int) iconTop;
                        shakeImage.setLayoutParams(shakeParams);
                        shakeImage.requestLayout();

                        RelativeLayout.LayoutParams nodParams =
                                (RelativeLayout.LayoutParams) nodImage.getLayoutParams();
                        nodParams.height = (int) (layout.unitSize * 1.5);
                        nodParams.width = (int) (nodParams.height * 1.5f);
                        nodParams.topMargin = (int) iconTop;
                        nodImage.setLayoutParams(nodParams);
                        nodImage.requestLayout();
                        break;
                    }
                    // Starts the next action. It hides any failure tip, shows the countdown and
                    // action views, animates the cover from the previous step to this one, picks
                    // sound, text and animation by type, restarts the countdown and announces the
                    // text.
                    case 102: {
                        Bundle data = message.getData();
                        int progress = data.getInt(StringDecoder.decode(42612));
                        int type = data.getInt(StringDecoder.decode(42626));
                        ActionLivenessActivity.this.failedTips.setVisibility(View.GONE);
                        if (!DebugFlags.traceMode) {
                            ActionLivenessActivity.this.loadingCover.showActionMode();
                        }

                        ActionLivenessActivity.this.countdownText.setVisibility(View.VISIBLE);
                        ActionLivenessActivity.this.animationImage.setVisibility(View.VISIBLE);
                        ActionLivenessActivity.this.actionTips.setVisibility(View.VISIBLE);
                        ActionLivenessActivity.this.statusTips.setVisibility(View.GONE);

                        // For example, scaleSteps 4 and progress 2 animate from 0.25 to 0.5, so
                        // the cover moves from 25 to 50. At progress 0 the start of -0.25 is
                        // clamped to 0.
                        float endValue = (1.0f / ActionLivenessActivity.this.config.scaleSteps) * ((float) progress);
                        float startValue = (1.0f / ActionLivenessActivity.this.config.scaleSteps) * ((float) (progress - 1));
                        if (startValue < 0.0f) {
                            startValue = 0.0f;
                        }

                        ActionLivenessActivity.this.loadingCover.setProgressLineColor(
                                ActionLivenessActivity.this.getResources().getColor(
                                        ActionLivenessActivity.this.progressColor));
                        ActionLivenessActivity.this.animateProgress(startValue, endValue, 300L);
                        // Any flip icon left from a timeout is hidden when a new action begins.
                        ActionLivenessActivity.this.hideNodAnimation();
                        ActionLivenessActivity.this.hideShakeAnimation();

                        if (ActionLivenessActivity.this.guidanceCallback != null) {
                            // Any sound still playing is reset before the new one is chosen.
                            ActionLivenessActivity.this.guidanceCallback.reset();
                        }

                        // soundRes stays -1 and s keeps the default tip text when the type is not
                        // 1 to 4; then no action sound plays and no new animation starts.
                        int soundRes = -1;
                        String actionAudioPath = null;
                        // Each type branch has the same shape: a raw sound id from a resource key,
                        // an optional external path made from audioPath, the resolved prompt text
                        // and a lazily built animation that becomes currentAnimation.
                        if (1 == type) {
                            soundRes = ResourceResolver.getInstance(ActionLivenessActivity.this).getRawId(
                                    ActionLivenessActivity.this.getResources().getString(
                                            ResourceIds.string.key_facelive_eye_blink_m4a));
                            if (!TextUtils.isEmpty(ActionLivenessActivity.this.audioPath)) {
                                StringBuilder libPathBuilder = new StringBuilder();
                                libPathBuilder.append(ActionLivenessActivity.this.audioPath);
                                libPathBuilder.append(StringDecoder.decode(42628));
                                libPathBuilder.append(ActionLivenessActivity.this.getResources().getString(
                                        ResourceIds.string.key_facelive_eye_blink_m4a));
                                libPathBuilder.append(StringDecoder.decode(42627));
                                actionAudioPath = libPathBuilder.toString();
                            }
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_liveness_home_promptBlink_text)));
                            // Built once from two frame keys and reused on later blink actions.
                            if (ActionLivenessActivity.this.eyeBlinkAnimation == null) {
                                ActionLivenessActivity.this.eyeBlinkAnimation = ActionLivenessActivity.this.animationFactory.buildAnimation(
                                        ActionLivenessActivity.this, ResourceIds.string.key_eye_open,
                                        ResourceIds.string.key_eye_close);
                            }
                            ActionLivenessActivity.this.currentAnimation = ActionLivenessActivity.this.eyeBlinkAnimation;
                        } else if (2 == type) {
                            soundRes = ResourceResolver.getInstance(ActionLivenessActivity.this).getRawId(
                                    ActionLivenessActivity.this.getResources().getString(
                                            ResourceIds.string.key_facelive_mouth_open_m4a));
                            if (!TextUtils.isEmpty(ActionLivenessActivity.this.audioPath)) {
                                StringBuilder libPathBuilder = new StringBuilder();
                                libPathBuilder.append(ActionLivenessActivity.this.audioPath);
                                libPathBuilder.append(StringDecoder.decode(42628));
                                libPathBuilder.append(ActionLivenessActivity.this.getResources().getString(
                                        ResourceIds.string.key_facelive_mouth_open_m4a));
                                libPathBuilder.append(StringDecoder.decode(42627));
                                actionAudioPath = libPathBuilder.toString();
                            }
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_liveness_home_promptOpenMouth_text)));
                            if (ActionLivenessActivity.this.mouthAnimation == null) {
                                ActionLivenessActivity.this.mouthAnimation = ActionLivenessActivity.this.animationFactory.buildAnimation(
                                        ActionLivenessActivity.this, ResourceIds.string.key_mouth_close,
                                        ResourceIds.string.key_mouth_open);
                            }
                            ActionLivenessActivity.this.currentAnimation = ActionLivenessActivity.this.mouthAnimation;
                        } else if (3 == type) {
                            soundRes = ResourceResolver.getInstance(ActionLivenessActivity.this).getRawId(
                                    ActionLivenessActivity.this.getResources().getString(
                                            ResourceIds.string.key_facelive_yaw_m4a));
                            if (!TextUtils.isEmpty(ActionLivenessActivity.this.audioPath)) {
                                StringBuilder libPathBuilder = new StringBuilder();
                                libPathBuilder.append(ActionLivenessActivity.this.audioPath);
                                libPathBuilder.append(StringDecoder.decode(42628));
                                libPathBuilder.append(ActionLivenessActivity.this.getResources().getString(
                                        ResourceIds.string.key_facelive_yaw_m4a));
                                libPathBuilder.append(StringDecoder.decode(42627));
                                actionAudioPath = libPathBuilder.toString();
                            }
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_liveness_home_promptShakeHead_text)));
                            if (ActionLivenessActivity.this.shakeHeadAnimation == null) {
                                // The shake animation alternates normal, left, normal and right
                                // frames.
                                int[] frames = new int[4];
                                frames[0] = ResourceIds.string.key_action_normal;
                                frames[1] = ResourceIds.string.key_shakehead_left;
                                frames[2] = ResourceIds.string.key_action_normal;
                                frames[3] = ResourceIds.string.key_shakehead_right;
                                ActionLivenessActivity.this.shakeHeadAnimation = ActionLivenessActivity.this.animationFactory.buildAnimation(
                                        ActionLivenessActivity.this, frames);
                            }
                            ActionLivenessActivity.this.currentAnimation = ActionLivenessActivity.this.shakeHeadAnimation;
                        } else if (4 == type) {
                            soundRes = ResourceResolver.getInstance(ActionLivenessActivity.this).getRawId(
                                    ActionLivenessActivity.this.getResources().getString(
                                            ResourceIds.string.key_facelive_pitch_down_m4a));
                            if (!TextUtils.isEmpty(ActionLivenessActivity.this.audioPath)) {
                                StringBuilder libPathBuilder = new StringBuilder();
                                libPathBuilder.append(ActionLivenessActivity.this.audioPath);
                                libPathBuilder.append(StringDecoder.decode(42628));
                                libPathBuilder.append(ActionLivenessActivity.this.getResources().getString(
                                        ResourceIds.string.key_facelive_pitch_down_m4a));
                                libPathBuilder.append(StringDecoder.decode(42627));
                                actionAudioPath = libPathBuilder.toString();
                            }
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_liveness_home_promptNod_text)));
                            if (ActionLivenessActivity.this.nodAnimation == null) {
                                ActionLivenessActivity.this.nodAnimation = ActionLivenessActivity.this.animationFactory.buildAnimation(
                                        ActionLivenessActivity.this, ResourceIds.string.key_nod_up,
                                        ResourceIds.string.key_nod_down);
                            }
                            ActionLivenessActivity.this.currentAnimation = ActionLivenessActivity.this.nodAnimation;
                        }

                        // The top tips are refreshed on every action, and their height is then
                        // measured to place the animation.
                        ActionLivenessActivity.this.updateTopTips();
                        ActionLivenessActivity.this.topTips.measure(0, 0);
                        int measuredHeight = ActionLivenessActivity.this.topTips.getMeasuredHeight();
                        ScreenLayout layout = ScreenLayout.INSTANCE;
                        float maxIconHeight = layout.unitSize * 2.0f;
                        // The animation size is the smaller of the room left under the tips and
                        // 0.16 of two units. For example, availableHeight 500, tips 60 and
                        // unitSize 200 give min(440, 64) = 64.
                        int animSize =
                                (int) Math.min(layout.availableHeight - measuredHeight, maxIconHeight * 0.16f);
                        LoadingAnimator animHost = ActionLivenessActivity.this.animationFactory;
                        AnimationDrawable currentAnim = ActionLivenessActivity.this.currentAnimation;
                        // The handler already runs on the main thread, so runOnUiThread runs the
                        // start task right away, with currentAnimation and the computed top.
                        float iconTop = layout.iconTop(measuredHeight, animSize);
                        ((Activity) animHost.context).runOnUiThread(
                                new DrawableStartTask(animHost, currentAnim, iconTop));

                        // After the first step, the well-done sound is played, and the action
                        // sound is handed to setCompletionAction instead of being played. At step
                        // 0 the action sound plays directly.
                        if (progress != 0) {
                            String congratsLibPath = null;
                            if (!TextUtils.isEmpty(ActionLivenessActivity.this.audioPath)) {
                                StringBuilder libPathBuilder = new StringBuilder();
                                libPathBuilder.append(ActionLivenessActivity.this.audioPath);
                                libPathBuilder.append(StringDecoder.decode(42628));
                                libPathBuilder.append(ActionLivenessActivity.this.getResources().getString(
                                        ResourceIds.string.key_facelive_well_done_m4a));
                                libPathBuilder.append(StringDecoder.decode(42627));
                                congratsLibPath = libPathBuilder.toString();
                            }

                            if (ActionLivenessActivity.this.guidanceCallback != null) {
                                ActionLivenessActivity.this.guidanceCallback.playSource(
                                        ResourceResolver.getInstance(ActionLivenessActivity.this).getRawId(
                                                ActionLivenessActivity.this.getResources().getString(
                                                        ResourceIds.string.key_facelive_well_done_m4a)),
                                        congratsLibPath);
                            }

                            // The completion action is set only when there is a raw id or an
                            // external path to play.
                            if (soundRes != -1 || !TextUtils.isEmpty(actionAudioPath)) {
                                if (ActionLivenessActivity.this.guidanceCallback != null) {
                                    ActionLivenessActivity.this.guidanceCallback.setCompletionAction(soundRes, actionAudioPath);
                                }
                            }
                        } else if (soundRes != -1) {
                            if (ActionLivenessActivity.this.guidanceCallback != null) {
                                ActionLivenessActivity.this.guidanceCallback.playSource(soundRes, actionAudioPath);
                            }
                        }

                        ActionLivenessActivity.this.actionTips.setText(s);
                        TextView tipsView = ActionLivenessActivity.this.statusTips;
                        // With a screen reader on, any speech in progress is interrupted before
                        // the new action text is announced.
                        if (accessibilityEnabled) {
                            AccessibilityManager am = (AccessibilityManager) tipsView.getContext().getSystemService(StringDecoder.decode(42613));
                            am.interrupt();
                        }

                        ActionLivenessActivity.this.announceText(ActionLivenessActivity.this.actionTips, s);
                        // start is called on every action, so each action gets its own timeout.
                        ActionLivenessActivity.this.countdownTimer.start();
                        break;
                    }
                    // Shows an action failure. It cancels the countdown, stops sound and
                    // animation, turns the cover line to failedTextColor and shows a
                    // reason-specific text in the failed tips.
                    case 103: {
                        int reason = message.getData().getInt(StringDecoder.decode(42625));
                        if (ActionLivenessActivity.this.countdownTimer != null) {
                            ActionLivenessActivity.this.countdownTimer.cancel();
                        }

                        ActionLivenessActivity.this.countdownText.setVisibility(View.GONE);
                        if (ActionLivenessActivity.this.guidanceCallback != null) {
                            ActionLivenessActivity.this.guidanceCallback.reset();
                        }

                        LoadingAnimator animHost = ActionLivenessActivity.this.animationFactory;
                        ((Activity) animHost.context).runOnUiThread(new AnimationStopTask(animHost));
                        ActionLivenessActivity.this.statusTips.setVisibility(View.GONE);
                        ActionLivenessActivity.this.failedTips.setVisibility(View.VISIBLE);

                        ActionLivenessActivity.this.loadingCover.setProgressLineColor(
                                ActionLivenessActivity.this.getResources().getColor(
                                        ActionLivenessActivity.this.failedTextColor));
                        // Reasons 1, 2 and 4 to 9 select their own prompt key. Reason 3 and any
                        // other value keep the default tip text.
                        if (reason == 1) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptCorrectActionText)));
                        } else if (reason == 2) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptCoherenceText)));
                        } else if (reason == 4) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptNoFaceText)));
                        } else if (reason == 5) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptFaceLocationText)));
                        } else if (reason == 6) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptFaceLostText)));
                        } else if (reason == 7) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptActionSpeedText)));
                        } else if (reason == 8) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptOcclusionText)));
                        } else if (reason == 9) {
                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this).getString(
                                            ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_livenessHomePromptMaskText)));
                        }

                        ActionLivenessActivity.this.failedTips.setText(s);
                        break;
                    }
                    // Passes the detection step and scale index to updateProgress.
                    case 104: {
                        Bundle data = message.getData();
                        int detectStep = data.getInt(StringDecoder.decode(42614));
                        int scaleIndex = data.getInt(StringDecoder.decode(42612));
                        data.getInt(StringDecoder.decode(42624));
                        ActionLivenessActivity.this.updateProgress(detectStep, scaleIndex);
                        break;
                    }
                    // Shows a positioning prompt. Countdown, animation, action and finish tips are
                    // hidden so that only the status tips, and for code 15 the vertical hint, are
                    // visible.
                    case 105: {
                        int statusCode = message.getData().getInt(StringDecoder.decode(42623));
                        ActionLivenessActivity.this.countdownText.setVisibility(View.GONE);
                        ActionLivenessActivity.this.animationImage.setVisibility(View.GONE);
                        ActionLivenessActivity.this.statusTips.setVisibility(View.VISIBLE);
                        ActionLivenessActivity.this.actionTips.setVisibility(View.GONE);
                        ActionLivenessActivity.this.finishTips.setVisibility(View.GONE);

                        // Only code 15 shows the vertical hint text and its background; any other
                        // code hides both.
                        if (statusCode == 15) {
                            ActionLivenessActivity.this.verticalTips.setText(
                                    ActionLivenessActivity.this.getResources().getString(
                                            ResourceResolver.getInstance(ActionLivenessActivity.this.context).getString(
                                                    ActionLivenessActivity.this.getString(
                                                            ResourceIds.string.key_livenessHomePromptVerticalText))));
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.VISIBLE);
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.VISIBLE);
                        } else {
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.GONE);
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.GONE);
                        }

                        // An empty prompt text leaves the status tips unchanged, including their
                        // colour.
                        String promptText = ActionLivenessActivity.this.getPromptText(statusCode, 4);
                        if (!TextUtils.isEmpty(promptText)) {
                            // Code 14 always uses the normal colour. Other codes use it only while
                            // greenTips is still true. For example, after state 5, code 3 turns
                            // red but code 14 stays normal.
                            if (statusCode == 14 || ActionLivenessActivity.this.greenTips) {
                                ActionLivenessActivity.this.setTipText(ActionLivenessActivity.this.statusTips,
                                        promptText,
                                        ActionLivenessActivity.this.getResources().getColor(ActionLivenessActivity.this.normalTextColor));
                            } else {
                                ActionLivenessActivity.this.setTipText(ActionLivenessActivity.this.statusTips,
                                        promptText,
                                        ActionLivenessActivity.this.getResources().getColor(ActionLivenessActivity.this.failedTextColor));
                            }
                        }
                        break;
                    }
                    // Unpacks the bundle built in complete and hands it to notifyResult on the
                    // main thread.
                    case 107: {
                        Bundle data = message.getData();
                        String resultSessionId = data.getString(StringDecoder.decode(42618));
                        int resultCode = data.getInt(StringDecoder.decode(42619));
                        String resultMessage = data.getString(StringDecoder.decode(42620));
                        byte[] resultBytes = data.getByteArray(StringDecoder.decode(42621));
                        HashMap<String, byte[]> resultMap = (HashMap<String, byte[]>) data.getSerializable(StringDecoder.decode(42622));
                        ActionLivenessActivity.this.notifyResult(resultCode, resultMessage, resultSessionId, resultBytes, resultMap);
                        break;
                    }
                    case 110:
                        // Same teardown as a pause, but without reporting any error.
                        ActionLivenessActivity.this.stopDetection();
                        break;
                    // Changes the screen for a detection state. The countdown is cancelled for
                    // every state, including ones no branch handles.
                    case 113: {
                        int outcomeType = message.getData().getInt(StringDecoder.decode(42617));
                        if (ActionLivenessActivity.this.countdownTimer != null) {
                            ActionLivenessActivity.this.countdownTimer.cancel();
                        }

                        // State 4 resets the cover to empty, shows the colour line, hides the
                        // radar, restores the close button and clears finished, so exit and
                        // background handling work again.
                        if (outcomeType == 4) {
                            ActionLivenessActivity.this.loadingCover.updateCover(0.0f, true);
                            ActionLivenessActivity.this.loadingCover.reset();
                            ActionLivenessActivity.this.colorLineImage.setVisibility(View.VISIBLE);
                            ActionLivenessActivity.this.radarView.setVisibility(View.GONE);
                            ActionLivenessActivity.this.updateCloseButton();
                            ActionLivenessActivity.setFinished(ActionLivenessActivity.this, false);
                            ActionLivenessActivity.this.loadingCover.setProgress(0.0f);
                        } else if (outcomeType == 5) {
                            ActionLivenessActivity.setGreenTips(ActionLivenessActivity.this, false);
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.GONE);
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.GONE);
                            if (!DebugFlags.traceMode) {
                                ActionLivenessActivity.this.loadingCover.showActionMode();
                            }

                            ActionLivenessActivity.this.colorLineImage.setVisibility(View.INVISIBLE);
                        } else if (outcomeType == 16) {
                            ActionGuidance.actionDone = true;
                            ActionLivenessActivity.this.animationImage.setVisibility(View.GONE);
                            ActionLivenessActivity.this.radarView.setVisibility(View.GONE);
                            ActionLivenessActivity.this.hideNodAnimation();
                            ActionLivenessActivity.this.hideShakeAnimation();
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.GONE);
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.GONE);
                            ActionLivenessActivity.this.countdownText.setVisibility(View.GONE);
                            ActionLivenessActivity.this.statusTips.setVisibility(View.GONE);
                            ActionLivenessActivity.this.actionTips.setVisibility(View.GONE);
                            ActionLivenessActivity.hideCloseLayout(ActionLivenessActivity.this);

                            ActionLivenessActivity.this.loadingCover.showSuccessMode();
                            ActionLivenessActivity.this.loadingCover.setProgress(100.0f);
                            ActionLivenessActivity.this.loadingCover.setProgressLineColor(
                                    ActionLivenessActivity.this.getResources().getColor(
                                            ActionLivenessActivity.this.progressColor));
                            ActionLivenessActivity.this.loadingCover.startFinishAnimation();
                            ActionLivenessActivity.this.colorLineImage.setVisibility(View.INVISIBLE);

                            s = ActionLivenessActivity.this.getResources().getString(
                                    ResourceResolver.getInstance(ActionLivenessActivity.this.getApplicationContext())
                                            .getString(ActionLivenessActivity.this.getString(
                                                    ResourceIds.string.key_liveness_home_promptWait_text)));
                            ActionLivenessActivity.this.finishTips.setVisibility(View.VISIBLE);

                            TextView actionTipsView = ActionLivenessActivity.this.actionTips;
                            if (accessibilityEnabled) {
                                AccessibilityManager am = (AccessibilityManager) actionTipsView.getContext().getSystemService(StringDecoder.decode(42613));
                                am.interrupt();
                            }

                            ActionLivenessActivity.this.finishTips.setText(s);
                            ActionLivenessActivity.this.announceText(ActionLivenessActivity.this.finishTips, s);
                        } else if (outcomeType == 17) {
                            ActionLivenessActivity.this.loadingCover.reset();
                            ActionLivenessActivity.this.loadingCover.setProgress(0.0f);
                            ActionLivenessActivity.this.loadingCover.startScan();
                            ActionLivenessActivity.this.colorLineImage.setVisibility(View.INVISIBLE);
                            ActionLivenessActivity.this.animationImage.setVisibility(View.GONE);
                            ActionLivenessActivity.this.hideNodAnimation();
                            ActionLivenessActivity.this.hideShakeAnimation();
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.GONE);
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.GONE);
                            ActionLivenessActivity.this.countdownText.setVisibility(View.GONE);
                            ActionLivenessActivity.this.actionTips.setVisibility(View.GONE);
                            ActionLivenessActivity.hideCloseLayout(ActionLivenessActivity.this);
                            ActionLivenessActivity.this.loadingCover.setForegroundColor(
                                    ActionLivenessActivity.this.getResources().getColor(
                                            ActionLivenessActivity.this.backgroundColor));
                            ActionLivenessActivity.this.radarView.setSpeed(6);
                            ActionLivenessActivity.this.radarView.setScaning(true);
                            ActionLivenessActivity.this.radarView.setVisibility(View.VISIBLE);
                            ActionGuidance.actionDone = true;
                        }
                        break;
                    }
                    case 114:
                        message.getData().getLong(StringDecoder.decode(42616));
                        break;
                    // Step 17 shows the same radar scan as state 17 in message 113, but without
                    // startScan, the colour-line change or setting actionDone.
                    case 115: {
                        if (message.getData().getInt(StringDecoder.decode(42614))
                                == 17) {
                            ActionLivenessActivity.this.loadingCover.reset();
                            ActionLivenessActivity.this.loadingCover.setProgress(0.0f);
                            ActionLivenessActivity.this.animationImage.setVisibility(View.GONE);
                            ActionLivenessActivity.this.hideNodAnimation();
                            ActionLivenessActivity.this.hideShakeAnimation();
                            ActionLivenessActivity.this.verticalBackground.setVisibility(View.GONE);
                            ActionLivenessActivity.this.verticalTips.setVisibility(View.GONE);
                            ActionLivenessActivity.this.countdownText.setVisibility(View.GONE);
                            ActionLivenessActivity.this.actionTips.setVisibility(View.GONE);
                            ActionLivenessActivity.hideCloseLayout(ActionLivenessActivity.this);
                            ActionLivenessActivity.this.loadingCover.setForegroundColor(
                                    ActionLivenessActivity.this.getResources().getColor(
                                            ActionLivenessActivity.this.backgroundColor));
                            ActionLivenessActivity.this.radarView.setSpeed(6);
                            ActionLivenessActivity.this.radarView.setScaning(true);
                            ActionLivenessActivity.this.radarView.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 116:
                        ActionGuidance.actionDone = true;
                        break;
                    // finished is set here as well, so handlePause and confirmExit stop reacting
                    // once this message arrives.
                    case 118:
                        message.getData();
                        ActionLivenessActivity.setFinished(ActionLivenessActivity.this, true);
                        ActionLivenessActivity.this.closeLayout.setVisibility(View.GONE);
                        break;
                    // The progress arrives as a fraction; 0.4 becomes 40 on the cover.
                    case 120: {
                        float progress = message.getData().getFloat(StringDecoder.decode(42615));
                        ActionLivenessActivity.this.loadingCover.setProgress(progress * 100.0f);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With stopOnBackground set, the session stops on onStop; otherwise onPause does it. The two
     * conditions exclude each other, so only one of them calls handlePause for a given config.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.config.stopOnBackground) {
            this.handlePause();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // isPaused is set while the permission request from onSurfaceTextureAvailable is
            // pending, so a pause in that window does not stop detection.
            if (!this.isPaused && !this.config.stopOnBackground) {
                this.handlePause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // releaseResources runs once, so a call already made by handlePause is not repeated here.
        super.onDestroy();
        this.releaseResources();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same decoded tag is used as appKey for all three events logged here.
        String tag = StringDecoder.decode(35149);
        // Only request code 10086 with RESULT_OK counts as granted. Any other pair is treated
        // as a refusal.
        if (requestCode == DetectState.REQUEST_CODE && resultCode == RESULT_OK) {
            EventReporter.appKey = tag;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35150), this.sessionId, this.livenessType));
            // Clearing isPaused lets a later onPause stop detection normally again.
            this.isPaused = false;
            DetectState.InstanceHolder.instance.handleActivityResult(requestCode, resultCode, data, true);
            // After DetectState has the result, the texture is handed over and detection starts.
            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(this.surfaceTexture);
        } else {
            EventReporter.appKey = tag;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35151), this.sessionId, this.livenessType));
            // In mode 1 a refusal ends the session. The non-cancelable dialog's only button
            // reports SCRN_AUTHORIZATION_FAIL. In other modes the window is secured and detection
            // starts anyway.
            if (this.audioPermissionMode == 1) {
                String rejectText = this.getResources().getString(this.rejectTextId);
                String rejectButtonText = this.getResources().getString(this.rejectButtonTextId);
                new AlertDialog.Builder(this).setCancelable(false).setMessage(rejectText).setPositiveButton(
                        rejectButtonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // isPaused is cleared before the error is reported, so onPause
                                // handling works again while the activity finishes.
                                ActionLivenessActivity.setPaused(ActionLivenessActivity.this, false);
                                dialogInterface.dismiss();
                                ActionLivenessActivity.this.onDetectError(ErrorCode.SCRN_AUTHORIZATION_FAIL, ActionLivenessActivity.this.sessionId);
                            }
                        }).create().show();
            } else {
                // FLAG_SECURE stops screenshots and display of the window
                // on non-secure outputs.
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                // Detection continues without the permission in modes other than 1.
                this.isPaused = false;
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(this.surfaceTexture);
            }
        }

        // This final event is logged for both granted and refused results.
        EventReporter.appKey = tag;
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35152), this.sessionId, this.livenessType));
    }

    @Override
    public void onDetectError(ErrorCode errorFrame, String callbackData) {
        // The event suffix depends on the error: DEVICE_NOT_SUPPORT and CAMERA_NOT_SUPPORT share
        // one, GO_TO_BACKGROUND, USER_CANCEL and SCRN_AUTHORIZATION_FAIL each have their own, and
        // every other code shares the last.
        String audioAction;
        if (errorFrame == ErrorCode.DEVICE_NOT_SUPPORT || errorFrame == ErrorCode.CAMERA_NOT_SUPPORT) {
            audioAction = StringDecoder.decode(35135);
        } else if (errorFrame == ErrorCode.GO_TO_BACKGROUND) {
            audioAction = StringDecoder.decode(35131);
        } else if (errorFrame == ErrorCode.USER_CANCEL) {
            audioAction = StringDecoder.decode(35132);
        } else if (errorFrame == ErrorCode.SCRN_AUTHORIZATION_FAIL) {
            audioAction = StringDecoder.decode(35133);
        } else {
            audioAction = StringDecoder.decode(35134);
        }
        EventReporter.appKey = this.audioPath;
        EventLog.appendEvent(
                EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35136)
                        + audioAction, this.sessionId, this.livenessType));
        // The error code is mapped to an ErrorType, and the detection handler is told through
        // onErrorEvent; this method does not finish the activity itself.
        ErrorType errorType = ByteUtils.mapErrorType(errorFrame);
        DetectEventHandler.InstanceHolder.INSTANCE.onErrorEvent(errorType);
    }

    @Override
    public void onException(Throwable error) {
        // The throwable's description is placed into a decoded format string. It is passed on as
        // result code 1005 with a decoded string's bytes, in the platform default charset, as the
        // data.
        String description = ByteUtils.describeThrowable(error);
        String message = String.format(StringDecoder.decode(35137), description);
        this.notifyResult(1005, message, this.sessionId, StringDecoder.decode(35138).getBytes(), null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture) {
        // The texture is kept for later handovers by message 100, a retry and onActivityResult.
        this.surfaceTexture = texture;
        Bundle data = new Bundle();

        Message message = new Message();
        message.what = 100;
        message.setData(data);
        // The layout message is posted 200 ms later in every permission mode, so the preview is
        // always sized even when the handover waits for permission.
        mainHandler.sendMessageDelayed(message, 200L);
        if (this.audioPermissionMode == 0) {
            // textureReady is only set true when message 100 is handled, 200 ms after the post
            // above. So on the first availability this is normally still false, and message 100
            // hands the texture over; later calls hand it over here.
            if (this.textureReady) {
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(this.surfaceTexture);
            }

            return;
        }

        // Mode 1 without the record-audio permission reports an error and never starts
        // DetectState.
        if (this.audioPermissionMode == 1 && !ByteUtils.hasRecordAudioPermission(this)) {
            this.onDetectError(ErrorCode.NO_AUDIO_RECORD_PERMISSION, this.sessionId);
            return;
        }

        // The request branch runs when DetectState has no cache and either nothing was requested
        // yet or isPaused is set. A repeat while still paused returns at once. Otherwise
        // DetectState is started again and the texture is handed over directly.
        DetectState state = DetectState.InstanceHolder.instance;
        // Only the first request goes out; later calls wait for its result
        if (state.cache == null && (!this.audioPermissionRequested || this.isPaused)) {
            if (this.audioPermissionRequested) {
                return;
            }

            EventReporter.appKey = StringDecoder.decode(35129);
            EventLog.appendEvent(
                    EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35130), this.sessionId,
                            this.livenessType));
            this.audioPermissionRequested = true;
            // isPaused is set before the request starts, so the pause it causes is ignored by
            // onPause.
            this.isPaused = true;
            state.start(this);
            return;
        }

        state.start(this);
        DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(this.surfaceTexture);
    }

    /**
     * text must not be null, because trim is called before the emptiness check. Announcing only
     * happens with a screen reader on; whitespace-only text is skipped.
     */
    public final void announceText(View view, String text) {
        if (this.accessibilityEnabled && !TextUtils.isEmpty(text.trim())) {
            view.announceForAccessibility(text);
            if (this.firstAnnounce) {
                this.firstAnnounce = false;
                if (this.accessibilityEnabled) {
                    view.requestFocus();
                    // The focus event is sent only on the first
                    // announcement, to move screen-reader focus onto the tips.
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }

    }

    /**
     * Clearing the animation matters: startIconAnimation skips a view that still holds one, so
     * without this a later timeout could not start a fresh flip.
     */
    public final void hideNodAnimation() {
        this.nodImage.setVisibility(View.GONE);
        this.nodImage.clearAnimation();
    }

    public final void hideShakeAnimation() {
        this.shakeImage.setVisibility(View.GONE);
        this.shakeImage.clearAnimation();
    }

    /**
     * Callbacks may arrive on any thread. Routing through mainHandler keeps every view change on the
     * main thread.
     */
    public final void sendMessage(int what, Bundle data) {
        Message message = new Message();
        message.what = what;
        message.setData(data);
        this.mainHandler.sendMessage(message);
    }

    /**
     * Step 5 animates the cover by one scale step as in message 102, step 16 fills it to 100 in
     * success mode, step 4 empties it, and any other step only hides the flip icons.
     */
    public final void updateProgress(int detectStep, int scaleIndex) {
        this.hideNodAnimation();
        this.hideShakeAnimation();
        float endScale;
        float startScale;
        if (detectStep == 5) {
            if (!DebugFlags.traceMode) {
                this.loadingCover.showActionMode();
            }

            // For example, scaleSteps 5 and scaleIndex 3 animate from 0.4 to 0.6, so the cover
            // moves from 40 to 60.
            endScale = 1f / this.config.scaleSteps * ((float) scaleIndex);
            startScale = 1f / this.config.scaleSteps * ((float) (scaleIndex - 1));
            if (startScale < 0.0f) {
                startScale = 0.0f;
            }

            this.loadingCover.setProgressLineColor(this.getResources().getColor(this.progressColor));
            this.animateProgress(startScale, endScale, 300L);
        } else if (detectStep == 16) {
            this.loadingCover.showSuccessMode();
            this.loadingCover.setProgress(100.0f);
            this.loadingCover.setProgressLineColor(this.getResources().getColor(this.progressColor));
        } else {
            if (detectStep == 4) {
                this.loadingCover.setProgress(0.0f);
            }

        }
    }

    /**
     * Only prompt mode 1 shows top tips. The resource text comes first, and config.promptText is
     * used only when that text is empty and useDefaultPrompt is false. A colour id of 0 keeps the
     * view's own colour.
     */
    public final void updateTopTips() {
        if (this.config.promptMode == 1) {
            String promptText = this.getResources().getString(ResourceResolver.getInstance(this).getString(
                    this.getString(ResourceIds.string.key_liveness_home_active_prompt_mode_text)));
            if (!this.useDefaultPrompt && TextUtils.isEmpty(promptText)) {
                promptText = this.config.promptText;
            }

            if (!TextUtils.isEmpty(promptText)) {
                this.topTips.setVisibility(View.VISIBLE);
                this.topTips.setText(promptText);
                if (this.promptBackgroundColor != 0) {
                    this.topTips.setBackgroundColor(this.getResources().getColor(this.promptBackgroundColor));
                }

                if (this.promptTextColor != 0) {
                    this.topTips.setTextColor(this.getResources().getColor(this.promptTextColor));
                }

                // Measuring is posted so that it runs after the text and colours are applied. The
                // runnable then sets 15 sp text, stores titleHeight and sizes and places
                // animationImage below the tips.
                this.topTips.post(new Runnable() {
                    @Override
                    public void run() {
                        topTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
                        topTips.measure(0, 0);
                        titleHeight = topTips.getMeasuredHeight();

                        ScreenLayout layout = ScreenLayout.INSTANCE;
                        int availableHeight = layout.availableHeight;
                        float maxIconHeight = layout.unitSize * 2.0f;

                        // For example, availableHeight 400, titleHeight 50 and unitSize 150 give
                        // min(350, 48) = 48 for both sides.
                        int animSize =
                                (int) Math.min(availableHeight - titleHeight, maxIconHeight * 0.16f);

                        ViewGroup.LayoutParams animParams = animationImage.getLayoutParams();
                        animParams.width = animSize;
                        animParams.height = animSize;
                        animationImage.setLayoutParams(animParams);

                        // Width and height are equal here, so the width stands for the size when
                        // computing the top.
                        float iconTop = layout.iconTop(titleHeight, animParams.width);
                        animationImage.setY(iconTop);
                    }
                });
            }
        }

    }

    /**
     * The close button follows config.showCloseButton only; states 16 and 17 and message 118 hide
     * it separately.
     */
    public final void updateCloseButton() {
        if (this.config.showCloseButton) {
            this.closeLayout.setVisibility(View.VISIBLE);
        } else {
            this.closeLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Unregisters from the core, stops DetectState, pauses the camera view, drops every pending
     * handler message and runnable so nothing touches views afterwards, releases sound and
     * dismisses any dialog. Any Throwable is swallowed; released is then left false, so a later
     * call tries again.
     */
    public final void releaseResources() {
        try {
            if (!this.released) {
                SdkCore core = SdkCore.InstanceHolder.instance;
                synchronized (core) {
                    Thread.currentThread().getName();
                    core.resultCallback = null;
                }
                core.reporter = null;

                // DetectState is stopped before the handler is cleared, so messages it posts while
                // stopping are dropped too.
                DetectState.InstanceHolder.instance.stop(this);
                this.cameraView.onPause();
                if (this.mainHandler != null) {
                    this.mainHandler.removeCallbacksAndMessages(null);
                }

                if (this.guidanceCallback != null) {
                    this.guidanceCallback.release();
                }

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }

                this.released = true;
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Stops the running session but keeps the activity usable for a retry. It also cancels the
     * countdown, hides the flip icons, stops the camera preview, finishes the core session, stops
     * the animation and clears any queued sound.
     */
    public final void stopDetection() {
        this.stopped = true;
        // Besides pending UI messages, this also drops the delayed layout message and the 3500 ms
        // runnable that sets closeEnabled; both are queued again below if still pending.
        boolean layoutPending = this.mainHandler.hasMessages(100);
        this.mainHandler.removeCallbacksAndMessages(null);
        if (layoutPending) {
            // Case 100 reads no bundle, so an empty message with the same 200 ms delay is enough
            // to requeue the layout.
            this.mainHandler.sendEmptyMessageDelayed(100, 200L);
        }
        if (this.accessibilityEnabled && !this.closeEnabled) {
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActionLivenessActivity.setCloseEnabled(ActionLivenessActivity.this, true);
                }
            }, 3500L);
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }

        this.hideNodAnimation();
        this.hideShakeAnimation();
        SdkCore core = SdkCore.InstanceHolder.instance;
        // A failure stopping the preview is printed, and the session is still finished afterwards.
        Session session = core.dialog;
        try {
            CameraHelper2 handle = session.cameraHelper;
            if (handle != null) {
                handle.camera.stopPreview();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        core.dialog.finish();

        LoadingAnimator factory = this.animationFactory;
        ((Activity) factory.context).runOnUiThread(new AnimationStopTask(factory));
        if (this.guidanceCallback != null) {
            this.guidanceCallback.reset();
            // Clearing the completion action with -1 and null keeps a queued action sound from
            // playing after the stop.
            this.guidanceCallback.setCompletionAction(-1, null);
        }

    }

    /**
     * Stops detection, then reports GO_TO_BACKGROUND and result 1017 unless the activity is
     * finishing or the session already finished. Resources are released only when the activity is
     * finishing. Every Throwable is swallowed.
     */
    public final void handlePause() {
        try {
            // The filter flag is set before stopping, so events logged from here on go through
            // EventReporter with filtering on.
            EventReporter.filterEnabled = true;
            this.stopDetection();
            if (!this.isFinishing() && !this.finished) {
                ErrorCode frame = ErrorCode.GO_TO_BACKGROUND;
                this.onDetectError(frame, this.sessionId);
                this.notifyResult(1017, frame.message, this.sessionId,
                        null, null);
            }

            if (this.isFinishing()) {
                this.releaseResources();
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Runs the animator from 0 to 1 and maps each value linearly between the two fractions. For
     * example, 0.25 to 0.5 at halfway gives 0.375, shown as 37.5.
     */
    public final void animateProgress(final float startProgress, final float endProgress, long animDuration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animProgress = (Float) animation.getAnimatedValue();
                float endProgressValue = startProgress + animProgress * (endProgress - startProgress);
                ActionLivenessActivity.this.loadingCover.setProgress(endProgressValue * 100.0f);
            }
        });
        animator.start();
    }

    /**
     * The text is announced before its colour is set; both happen in one main-thread pass, so the
     * order is not visible.
     */
    public final void setTipText(TextView textView, String text, int textColor) {
        textView.setText(text);
        this.announceText(textView, text);
        textView.setTextColor(textColor);
    }

    /**
     * Shows the exit dialog only while the session is unfinished and a close button is configured,
     * and never stacks a second dialog. Detection is stopped while the dialog is up; its retry
     * button restarts it and its exit button ends the session.
     */
    @Override
    public void confirmExit() {
        if (!this.finished && this.config.showCloseButton) {
            if (this.dialog == null || !this.dialog.isShowing()) {
                this.dialog = helper.createExitDialog(!this.config.paused,
                        this.closeClickListener);
                EventReporter.appKey = this.audioPath;
                EventLog.appendEvent(
                        EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35148),
                                this.sessionId, this.livenessType));
                this.stopDetection();
            }
        }
    }

    @Override
    public void exitWithoutConfirm() {
        // The dialog may be null when exit comes directly rather than from the dialog.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

        EventReporter.appKey = this.audioPath;
        EventLog.appendEvent(
                EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(35139),
                        this.sessionId, this.livenessType));
        // The exit is reported as USER_CANCEL through onDetectError, which logs it and informs the
        // detection handler.
        this.onDetectError(ErrorCode.USER_CANCEL, this.sessionId);
    }

    /**
     * Does nothing when the view has no drawable or is already animating. The pivot is the view's
     * centre, so a 409x300 icon turns about (204.5, 150).
     */
    public static void startIconAnimation(ActionLivenessActivity activity, ImageView iconView, int direction) {
        if (iconView.getDrawable() != null && iconView.getAnimation() == null) {
            float centerX = iconView.getWidth() / 2.0f;
            float centerY = iconView.getHeight() / 2.0f;
            Animation animation = new Flip3dAnimation(activity, 0.0f, 180.0f, centerX, centerY, 1.0f,
                    true, direction);
            animation.setDuration(1000L);
            // The icon turns 0 to 180 degrees
            // and back, 1 s each way, until cleared.
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setInterpolator(new LinearInterpolator());
            // The listener is given the activity when the animation is built.
            animation.setAnimationListener(new IconAnimationListener(activity));
            iconView.startAnimation(animation);
        }

    }

    public static void hideCloseLayout(ActionLivenessActivity activity) {
        activity.closeLayout.setVisibility(View.GONE);
    }

    public static boolean setGreenTips(ActionLivenessActivity activity, boolean value) {
        activity.greenTips = value;
        return value;
    }

    /**
     * Set true only by the 3500 ms runnables posted in initViews and stopDetection.
     */
    public static boolean setCloseEnabled(ActionLivenessActivity activity, boolean value) {
        activity.closeEnabled = value;
        return value;
    }

    @Override
    public void onProgress(float progress) {
        // The fraction is passed unchanged; message 120 scales it to 0 to 100.
        Bundle data = new Bundle();
        data.putFloat(StringDecoder.decode(35121), progress);
        this.sendMessage(120, data);
    }

    @Override
    public void onDetectState(int state) {
        // finished is set on the caller's thread before message 113 is posted, so handlePause and
        // confirmExit see it even while the message is still queued.
        if (state == 16 || state == 17) {
            this.finished = true;
        }
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decode(35140), state);
        this.sendMessage(113, data);
    }

    @Override
    public void onDetectMessage(String text) {
    }

    @Override
    public void onStatusBarColor(int color) {
        // Called by the loading cover. The inherited stub view and the system status bar both get
        // the same colour.
        this.stubView.setBackgroundColor(color);
        ByteUtils.setStatusBarColor2(this, color);
    }

}
