/*
 * Runs a distance-based face liveness screen: it shows a GL camera preview inside an egg-shaped
 * overlay and turns the detection engine's status, hint, progress and result callbacks into text
 * prompts, animations, voice cues and a final result. Callbacks may arrive on any thread, so each
 * one packs its values into a Bundle and sends it through postMessage to mainHandler, whose
 * branches on message codes do all view work on the main looper. initViews reads views that
 * loadData finds, so loadData must run first. onSurfaceReady then starts detection once the
 * preview is laid out and any authorization step is done. stopDetection, handleBackground and
 * releaseResources tear down the worker, animations and sound, and the destroyed flag limits a
 * full release to one successful pass.
 */
package com.evvemex.csg.lv5.sdk.detect.distance;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceViewNew;
import com.evvemex.csg.lv5.sdk.view.EggView;
import com.evvemex.csg.lv5.sdk.view.RadarView;
import com.megvii.liveness.FrameProcessor;
import com.megvii.liveness.AudioType;
import com.megvii.liveness.BoolListener;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.DetectEventHandler;
import com.megvii.liveness.DetectState;
import com.megvii.liveness.DisplayUtils;
import com.megvii.liveness.EggAlphaUpdateListener;
import com.megvii.liveness.EggAnimatorListener;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.ErrorType;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ExpandMode;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.Session;
import com.megvii.liveness.GlFrameHolder;
import com.megvii.liveness.GrowAnimatorListener;
import com.megvii.liveness.ModelHolder;
import com.megvii.liveness.ProgressCallback;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.SessionCallback;
import com.megvii.liveness.SoundPlayer;
import com.megvii.liveness.SurfaceCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity that implements the callback interfaces of the SDK singleton, the GL renderer and the
 * egg view, so each of those components reports straight back into this instance.
 */
public class DistanceFlashFaceLivenessDetectActivity extends DetectBaseActivity implements SessionCallback,
        GlFrameHolder.FrameProcessor, ModelHolder, SurfaceCallback, ProgressCallback, BoolListener {

    public static final int ZERO_INDEX = 0;
    /**
     * Overwritten from detectConfig.levels in initViews and attached to every logged event.
     */
    public int detectType = 1;

    // State tracking
    public boolean stayStillPrompting = false;
    /**
     * Incremented by ClickHandler each time the user picks the retry button of the exit dialog.
     */
    public int retryCount = 0;

    // Tag and flags
    public String logTag = strings2.StringDecoder.decode(26382);
    /**
     * Volatile because onStatusChanged sets it on the calling thread while the main thread reads
     * it. Once it is true, confirmExit does nothing and handleBackground skips its error report.
     * Status 1 clears it for a new attempt.
     */
    public volatile boolean hasFinished = false;
    /**
     * Copied from DebugFlags.debugMode. When it is true, the config promptText is never used as a
     * fallback for the top tip.
     */
    public boolean customPromptEnabled = false;
    /**
     * Read only in the trace-mode layout of message 100, where true pins the status tips to the
     * bottom of the screen instead of above the egg.
     */
    public boolean tipsAtBottom;

    // Camera and display
    public SurfaceTexture cameraSurfaceTexture;
    /**
     * Its renderer is created and attached in loadData, and onFrame reads it on every preview
     * frame.
     */
    public CameraGLSurfaceViewNew cameraView;
    public RadarView radarView;
    public EggView eggView;
    /**
     * previewWidth and previewHeight are copied from detectConfig.previewSize when message 100
     * runs, and their ratio sizes the camera view.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * A single ClickHandler serves both the close button and the buttons of the exit dialog.
     */
    public View.OnClickListener closeClickListener;

    // UI elements
    public ImageView poweredByImage;
    public RelativeLayout poweredByLayout;
    public TextView topTipsView;
    public TextView finishTipsView;
    public TextView statusTipsView;
    public TextView statusTipsLongView;
    public LinearLayout closeButtonLayout;
    public ImageView closeButton;
    public RelativeLayout statusTipsLayout;

    // Config and prompts
    public DetectConfig2 detectConfig;
    /**
     * Set to null in initViews when top tips are hidden or accessibility is on, so every use
     * checks for null first.
     */
    public SoundPlayer voicePrompter;
    /**
     * Last text returned by getPromptText for a hint code.
     */
    public String tipMessage;
    /**
     * Read from the stored token in initViews and attached to each logged event and each result.
     */
    public String sessionId;

    /**
     * Stored before the status message is posted, so later hint messages format their text against
     * the newest status.
     */
    public int lastStatusCode;
    /**
     * Filled by setHeaders and serialized into the result bundle by complete.
     */
    public HashMap<String, byte[]> resultFiles;

    // Accessibility
    public boolean firstAnnounce = true;
    public boolean accessibilityEnabled = false;
    public boolean accessibilityReady = false;

    // Offset
    public boolean offsetEnabled = false;

    // Permission
    public boolean authRequested = false;
    /**
     * Set on the main thread by message 100 and read in onSurfaceReady. volatile makes the write
     * visible across threads.
     */
    public volatile boolean previewReady = false;

    // Audio
    public int audioPermissionMode = 0;
    /**
     * Each status 1 moves it from INITIAL to FIRST_ATTEMPT and then to RETRY, where it stays. The
     * retry button resets it to INITIAL. FIRST_ATTEMPT selects the normal text color, and later
     * attempts select the failed color.
     */
    public volatile AttemptState attemptState = AttemptState.INITIAL;
    /**
     * lastAudioType, stateChangeTime and audioPending together debounce voice prompts in
     * updateAudioState.
     */
    public AudioType lastAudioType = null;
    public long stateChangeTime;
    public boolean audioPending = false;

    // Lifecycle
    public boolean destroyed = false;
    /**
     * Set once onSurfaceReady has handed the texture over in audio mode 0. The 300 ms fallback in
     * message 100 fires only while it is still false.
     */
    public AtomicBoolean textureReady = new AtomicBoolean(false);

    /**
     * Forwarded as message 118, which applies the color only when stayStillPrompting is on and the
     * string is non-empty.
     */
    @Override
    public void onBackgroundColor(String hexColor) {
        Bundle data = new Bundle();
        data.putString(strings2.StringDecoder.decode(26399), hexColor);
        postMessage(118, data);
    }

    /**
     * Reports any engine throwable as result code 1005, with a message formatted from the
     * throwable's description and the bytes of a fixed string as the image data.
     */
    @Override
    public void onThrowable(Throwable throwable) {
        String message = String.format(strings2.StringDecoder.decode(26400), ByteUtils.describeThrowable(throwable));
        notifyResult(1005, message, sessionId, strings2.StringDecoder.decode(26401).getBytes(), null);
    }

    /**
     * Picks a flow label for the log event: the two unsupported-device codes share one label,
     * background, cancel and authorization failure each get their own, and every other code gets a
     * common default. The error is then mapped to an ErrorType and passed to DetectEventHandler.
     */
    @Override
    public void onDetectError(ErrorCode errorCode, String sessionId) {
        String flowType;
        if (errorCode == ErrorCode.DEVICE_NOT_SUPPORT || errorCode == ErrorCode.CAMERA_NOT_SUPPORT) {
            flowType = strings2.StringDecoder.decode(26397);
        } else if (errorCode == ErrorCode.GO_TO_BACKGROUND) {
            flowType = strings2.StringDecoder.decode(26393);
        } else if (errorCode == ErrorCode.USER_CANCEL) {
            flowType = strings2.StringDecoder.decode(26394);
        } else if (errorCode == ErrorCode.SCRN_AUTHORIZATION_FAIL) {
            flowType = strings2.StringDecoder.decode(26395);
        } else {
            flowType = strings2.StringDecoder.decode(26396);
        }
        // The static appKey is set immediately before the shared reporter builds the event. The
        // same sequence is repeated before every event logged in this class.
        EventReporter.appKey = logTag;
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26398) + flowType, this.sessionId, detectType));

        ErrorType errorType = ByteUtils.mapErrorType(errorCode);
        DetectEventHandler.InstanceHolder.INSTANCE.onErrorEvent(errorType);
    }

    @Override
    public void onDetectStart() {
    }

    /**
     * Statuses 16 and 17 mark the attempt finished right here on the calling thread, before
     * message 115 is handled, so a close or background event in between already sees the finished
     * state.
     */
    @Override
    public void onStatusChanged(int statusCode) {
        this.lastStatusCode = statusCode;
        if (statusCode == 16 || statusCode == 17) {
            this.hasFinished = true;
        }
        Bundle data = new Bundle();
        data.putInt(strings2.StringDecoder.decode(26403), statusCode);
        postMessage(115, data);
    }

    /**
     * The value travels as message 117 to eggView.setProgressRatio.
     */
    @Override
    public void onProgress(float raidus) {
        Bundle data = new Bundle();
        data.putFloat(strings2.StringDecoder.decode(26383), raidus);
        postMessage(117, data);
    }

    @Override
    public void onHintCode(int hintCode) {
        Bundle data = new Bundle();
        data.putInt(strings2.StringDecoder.decode(26384), hintCode);
        // With accessibility on, hints are dropped during the first 3.5 s after initViews. Without
        // accessibility, every hint is posted.
        if (accessibilityEnabled && !accessibilityReady) {
            return;
        }
        postMessage(102, data);
    }

    /**
     * Every callback funnels through this method, so view changes happen only inside mainHandler on
     * the main looper.
     */
    public final void postMessage(int what, Bundle data) {
        Message message = new Message();
        message.what = what;
        message.setData(data);
        mainHandler.sendMessage(message);
    }

    /**
     * Loads config and session data, registers this activity with the SDK singleton and sizes,
     * colors and shows the prompt views. It reads views found in loadData.
     */
    @Override
    public void initViews() {
        customPromptEnabled = DebugFlags.debugMode;

        // This activity becomes resultCallback under the singleton's lock and reporter outside it.
        // releaseResources clears both fields the same way.
        SdkCore livenessApi = SdkCore.InstanceHolder.instance;
        synchronized (livenessApi) {
            Thread.currentThread().getName();
            livenessApi.resultCallback = this;
        }
        livenessApi.reporter = this;

        sessionId = ContextUtils.getStoredToken(getApplicationContext());
        detectConfig = ContextUtils.getConfig(this);
        voicePrompter = new SoundPlayer(this);

        // A startOffset of 1 turns the camera offset on. When the config locks the offset, the egg
        // view is not told about it.
        boolean offsetOpen = detectConfig.startOffset == 1;
        offsetEnabled = offsetOpen;
        if (!detectConfig.offsetLocked) {
            eggView.setOffsetOpen(offsetOpen);
        }

        detectType = detectConfig.levels;
        // Set title text sizes
        statusTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(remindSize));
        finishTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(loadingTextSize));
        statusTipsLongView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(remindSize));
        finishTipsView.setTextColor(Color.WHITE);

        // In trace mode, status text is shown in the long view (see getStatusTipsView), and these
        // calls set line limits on it and on the finish view.
        if (DebugFlags.traceMode) {
            ByteUtils.setTextLines(statusTipsLongView, 3, 8);
            ByteUtils.setTextLines(finishTipsView, 2, 8);
        }

        // Without soft-key mode, the branding image is hidden. Otherwise, when a navigation bar
        // exists, the branding layout's bottom margin becomes the smaller of the status and
        // navigation bar heights, but only if that value exceeds 100 px. For bars of 120 and 150
        // px the margin is 120, and for 80 and 150 px nothing changes. A throw while measuring is
        // printed, and the image is still shown.
        if (!softKeyMode) {
            poweredByImage.setVisibility(View.GONE);
        } else {
            try {
                boolean hasNavBar = ByteUtils.hasNavigationBar(this);
                int statusBarH = ByteUtils.getStatusBarHeight(this);
                int navBarH = ByteUtils.getNavigationBarHeight(this);

                if (hasNavBar) {
                    int statusInt = Math.min(statusBarH, navBarH);
                    if (statusInt > 100) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) poweredByLayout.getLayoutParams();
                        params.setMargins(0, 0, 0, statusInt);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            poweredByImage.setImageDrawable(logoIcon);
            poweredByImage.setVisibility(View.VISIBLE);
        }

        // Configure prompt text
        if (detectConfig.promptMode == 1) {
            String promptText = getResources().getString(ResourceResolver.getInstance(context).getString(
                    getString(ResourceIds.string.key_liveness_home_distance_prompt_mode_text)));
            if (!customPromptEnabled && TextUtils.isEmpty(promptText)) {
                promptText = detectConfig.promptText;
            }
            if (!TextUtils.isEmpty(promptText)) {
                topTipsView.setVisibility(View.VISIBLE);
                topTipsView.setText(promptText);
                if (promptBackgroundColor != 0) {
                    topTipsView.setBackgroundColor(getResources().getColor(promptBackgroundColor));
                }
                if (promptTextColor != 0) {
                    topTipsView.setTextColor(getResources().getColor(promptTextColor));
                }
            }
        }

        // detectConfig must already be loaded here, since the close button state depends on it.
        updateCloseButton();
        accessibilityEnabled = ByteUtils.isAccessibilityServiceEnabled(this);
        // Voice prompts are dropped entirely when top tips are hidden or a screen reader is on.
        // Otherwise flagX decides whether modeY sets the volume.
        if (detectConfig.hideTopTips || accessibilityEnabled) {
            voicePrompter = null;
        } else if (flagX) {
            setVolume(modeY);
        }

        // Audio mode falls back to 0 when recording is not enabled on the device. Mode 0 skips the
        // authorization step in onSurfaceReady.
        audioPermissionMode = detectConfig.audioMode;
        if (!ByteUtils.isRecordingEnabled(this)) {
            audioPermissionMode = 0;
        }
        stayStillPrompting = ContextUtils.getConfig(this).stayStillPrompt;

        // In FULL_EXPAND mode the small width is fixed at 0.45 and the big width at the average of
        // 0.6 and 0.7, which is 0.65. Otherwise the big width is the average of the two config
        // percentages.
        float percentWidthSmall = detectConfig.smallWidthPercent;
        float percentWidthBigA = detectConfig.bigWidthPercentB;
        float percentWidthBigB = detectConfig.bigWidthPercentA;
        if (expandMode == ExpandMode.FULL_EXPAND) {
            percentWidthBigB = 0.7f;
            percentWidthSmall = 0.45f;
            percentWidthBigA = 0.6f;
        }
        float avgWidthBig = (percentWidthBigA + percentWidthBigB) / 2.0F;
        eggView.setPercentWidthBig(avgWidthBig);
        eggView.setPercentWidthSmall(percentWidthSmall);

        // A screen reader gets a spoken label for the close button. The delayed task opens the
        // hint gate checked in onHintCode after 3500 ms.
        if (accessibilityEnabled) {
            closeButtonLayout.setContentDescription(getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_close_button_text))));
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    accessibilityReady = true;
                }
            }, 3500L);
        }

        EventReporter.appKey = strings2.StringDecoder.decode(26406);
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26407), sessionId, detectType));
    }

    /**
     * Each frame marks the renderer ready and gets a buffer sized at 1.5 bytes per pixel, so 640
     * by 480 gives 460800 bytes. processFrame runs only while frameCount is below 2, but a render
     * is requested for every frame.
     */
    @Override
    public void onFrame(byte[] frameData, int width, int height) {
        GlFrameHolder holder = cameraView.renderer;
        holder.frameReady.set(true);
        holder.frameBuffer = new byte[width * height * 3 / 2];
        if (holder.frameCount < 2) {
            holder.processFrame(frameData, width, height, null);
        }
        cameraView.requestRender();
    }

    /**
     * Keeps the texture and posts message 100 to lay out the preview. In audio mode 0 the texture
     * goes to the event handler now only if the layout has already run, and otherwise the 300 ms
     * fallback in message 100 delivers it. In other modes, mode 1 first requires the record-audio
     * permission and reports NO_AUDIO_RECORD_PERMISSION without it.
     */
    public void onSurfaceReady(SurfaceTexture surface) {
        cameraSurfaceTexture = surface;
        Bundle data = new Bundle();
        postMessage(100, data);

        if (audioPermissionMode == 0) {
            if (previewReady) {
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(cameraSurfaceTexture);
                textureReady.set(true);
            }
        } else {
            if (audioPermissionMode == 1 && !ByteUtils.hasRecordAudioPermission(this)) {
                onDetectError(ErrorCode.NO_AUDIO_RECORD_PERMISSION, sessionId);
                return;
            }
            DetectState instance = DetectState.InstanceHolder.instance;
            // Without an active session, authorization is requested once (or again while paused)
            if (instance.cache == null && (!authRequested || isPaused)) {
                if (authRequested) {
                    return;
                }

                EventReporter.appKey = strings2.StringDecoder.decode(26390);
                EventReporter reporter = EventReporter.Holder.INSTANCE;
                EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26391), sessionId, detectType));

                authRequested = true;
                isPaused = true;
                instance.start(this);
                return;
            }
            instance.start(this);
            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(cameraSurfaceTexture);
        }
    }

    /**
     * Empty text is replaced by a fixed string, and the color is applied in every case.
     */
    public final void setTipText(TextView textView, String text, int color) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(strings2.StringDecoder.decode(26392));
        } else {
            textView.setText(text);
            if (accessibilityEnabled && !TextUtils.isEmpty(text.trim())) {
                // Only non-blank text is announced. The first announcement also moves focus to the
                // view.
                textView.announceForAccessibility(text);
                if (firstAnnounce) {
                    firstAnnounce = false;
                    if (accessibilityEnabled) {
                        textView.requestFocus();
                        textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
            }
        }
        textView.setTextColor(color);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.activity_distance_flash_liveness_ex;
    }

    /**
     * Does nothing once the attempt has finished, when the close button is hidden or while a
     * dialog is already showing. Otherwise it builds the exit dialog through helper, wired to
     * closeClickListener, logs the event and stops detection.
     */
    @Override
    public void confirmExit() {
        if (hasFinished || !detectConfig.showCloseButton) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = helper.createExitDialog(!detectConfig.paused, closeClickListener);

        EventReporter.appKey = logTag;
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26408), sessionId, detectType));
        stopDetection();
    }

    /**
     * Also drives isFullScreen. Turning the offset off resets the camera offset to 0,0, and
     * turning it on restores the config offset.
     */
    @Override
    public void onOffsetEnabled(boolean enabled) {
        offsetEnabled = enabled;
        isFullScreen = enabled;
        if (!enabled) {
            eggView.setOffsetOpen(false);
            cameraView.setOffset(0.0f, 0.0f);
            return;
        }

        eggView.setOffsetOpen(true);
        cameraView.setOffset(detectConfig.offsetX, detectConfig.offsetY);
    }

    /**
     * Maps the enum ordinal, so the declared order of AudioType matters. Ordinals 1 to 4 resolve
     * an audio resource by its key name, and any other ordinal gives -1 and plays nothing. The
     * second string passed to playSource is built only when faceTokenSecret is non-empty, and is
     * null otherwise.
     */
    public final void playAudioPrompt(AudioType audioType) {
        int promptResId;
        switch (audioType.ordinal()) {
            case 1:
                promptResId = ResourceResolver.getInstance(this).getLayoutId(
                        getResources().getString(ResourceIds.string.key_distance_move_forward_m4a));
                break;
            case 2:
                promptResId = ResourceResolver.getInstance(this).getLayoutId(
                        getResources().getString(ResourceIds.string.key_distance_move_back_m4a));
                break;
            case 3:
                promptResId = ResourceResolver.getInstance(this).getLayoutId(
                        getResources().getString(ResourceIds.string.key_distance_approach_slowly_m4a));
                break;
            case 4:
                promptResId = ResourceResolver.getInstance(this).getLayoutId(
                        getResources().getString(ResourceIds.string.key_distance_hold_still_m4a));
                break;
            default:
                promptResId = -1;
        }

        String username = null;
        String promptText = null;
        switch (audioType.ordinal()) {
            case 1:
                promptText = getResources().getString(ResourceIds.string.key_distance_move_forward_m4a);
                break;
            case 2:
                promptText = getResources().getString(ResourceIds.string.key_distance_move_back_m4a);
                break;
            case 3:
                promptText = getResources().getString(ResourceIds.string.key_distance_approach_slowly_m4a);
                break;
            case 4:
                promptText = getResources().getString(ResourceIds.string.key_distance_hold_still_m4a);
                break;
        }
        if (!TextUtils.isEmpty(faceTokenSecret)) {
            username = faceTokenSecret + strings2.StringDecoder.decode(26404) + promptText + strings2.StringDecoder.decode(26405);
        }

        if (promptResId != -1 && voicePrompter != null) {
            voicePrompter.playSource(promptResId, username);
        }
    }

    /**
     * A new type resets the timer and plays at once only for SLOWLY_APPROACH and HOLD_ON. A
     * repeated type is ignored within 500 ms of the change and while a prompt is pending, and
     * otherwise plays. For example, CLOSER at 0 ms is silent, at 300 ms it returns early, at 600
     * ms it plays and sets audioPending, and at 900 ms it returns again. Only a change of type
     * clears audioPending.
     */
    public final void updateAudioState(AudioType newState) {
        long currentTime = System.currentTimeMillis();
        boolean shouldPlay = false;

        if (newState != lastAudioType) {
            lastAudioType = newState;
            stateChangeTime = currentTime;
            if (newState == AudioType.AUDIO_TYPE_SLOWLY_APPROACH || newState == AudioType.AUDIO_TYPE_HOLD_ON) {
                shouldPlay = true;
            }
        } else {
            if (currentTime - stateChangeTime < 500L) {
                return;
            }
            if (audioPending) {
                return;
            }
            shouldPlay = true;
        }

        if (shouldPlay) {
            playAudioPrompt(newState);
        }
        audioPending = shouldPlay;
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void onPreviewSize(int width, int height) {
    }

    /**
     * Runs on the engine's side. It packs the session, code, message, image and file map into
     * message 104, so notifyResult runs on the main thread. videoData is not forwarded, and
     * detector receives a copy made from result.
     */
    @Override
    public void complete(int resultCode, String resultMessage, FrameProcessor result, byte[] imageData, byte[] videoData) {
        Bundle data = new Bundle();
        data.putString(strings2.StringDecoder.decode(26385), sessionId);
        data.putInt(strings2.StringDecoder.decode(26386), resultCode);
        data.putString(strings2.StringDecoder.decode(26387), resultMessage);
        data.putByteArray(strings2.StringDecoder.decode(26388), imageData);
        // resultFiles is read when this bundle is built, so setHeaders must arrive before
        // complete or the map sent on is null.
        data.putSerializable(strings2.StringDecoder.decode(26389), resultFiles);

        detector = ByteUtils.copyLocalFile(result);
        postMessage(104, data);
    }

    @Override
    public void setHeaders(HashMap<String, byte[]> files) {
        resultFiles = files;
    }

    /**
     * Dismisses any open dialog and reports the exit as USER_CANCEL without asking the user again.
     */
    @Override
    public void exitWithoutConfirm() {
        if (dialog != null) {
            dialog.dismiss();
        }
        EventReporter.appKey = logTag;
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26402), sessionId, detectType));
        onDetectError(ErrorCode.USER_CANCEL, sessionId);
    }

    /**
     * Status prompts written through this method go to the long view in trace mode and to the
     * short view otherwise.
     */
    public final TextView getStatusTipsView() {
        return DebugFlags.traceMode ? statusTipsLongView : statusTipsView;
    }

    /**
     * Called by the egg view. It colors the stub view and the system status bar together.
     */
    @Override
    public void setStatusBarColor(int color) {
        stubView.setBackgroundColor(color);
        ByteUtils.setStatusBarColor2(this, color);
    }

    /**
     * Finds the views and wires the GL camera view with its listeners and renderer. The renderer's
     * callback is set before setRenderer hands the renderer to GLSurfaceView.
     */
    @Override
    public void loadData() {
        cameraView = findViewById(ResourceIds.id.liveness_layout_cameraView);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.surfaceListener = this;
        cameraView.stateListener = this;
        cameraView.renderer = new GlFrameHolder(null, null, this, this);
        GlFrameHolder renderer = cameraView.renderer;

        renderer.callback = cameraView.renderCallback;
        // The GL context survives pause so the preview resumes without recreating textures. The
        // client version must be set before setRenderer. GLSurfaceView accepts setRenderer only
        // once, and setRenderMode only after it.
        cameraView.setPreserveEGLContextOnPause(true);
        cameraView.setEGLContextClientVersion(2);
        cameraView.setRenderer(cameraView.renderer);
        cameraView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        radarView = findViewById(ResourceIds.id.radar_view);
        eggView = findViewById(ResourceIds.id.egg_view);
        eggView.setProgressCallback(this);
        eggView.setStatusBarColorCallback(this);

        // Holds the activity only through a WeakReference. The close layout and the exit dialog
        // both route clicks to it.
        closeClickListener = new ClickHandler(this);
        topTipsView = findViewById(ResourceIds.id.tv_liveness_top_tips);
        statusTipsView = findViewById(ResourceIds.id.tv_status_tips);
        finishTipsView = findViewById(ResourceIds.id.tv_finish_tips);

        poweredByImage = findViewById(ResourceIds.id.iv_face_powerby);
        poweredByLayout = findViewById(ResourceIds.id.rl_bottom_powerby);
        closeButton = findViewById(ResourceIds.id.iv_liveness_homepage_close);
        closeButtonLayout = findViewById(ResourceIds.id.ll_detect_close);
        closeButtonLayout.setOnClickListener(closeClickListener);
        LinearLayout rootLayout = findViewById(ResourceIds.id.root);

        statusTipsLayout = findViewById(ResourceIds.id.rl_status_tips);
        statusTipsLongView = findViewById(ResourceIds.id.tv_status_tips_long_mode);
    }

    /**
     * Called from initViews and again on each status 1, which restores the close button after
     * statuses 14 and 16 have changed it.
     */
    public final void updateCloseButton() {
        if (detectConfig.showCloseButton) {
            closeButton.setImageDrawable(closeIcon);
            closeButtonLayout.setVisibility(View.VISIBLE);
            return;
        }
        closeButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Handles the return from the authorization screen. An OK result for DetectState.REQUEST_CODE
     * clears isPaused, forwards the result to DetectState and hands over the texture. A final
     * event is logged in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String logKey = strings2.StringDecoder.decode(26409);

        if (requestCode == DetectState.REQUEST_CODE && resultCode == RESULT_OK) {
            EventReporter.appKey = logKey;
            EventReporter reporter = EventReporter.Holder.INSTANCE;
            EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26410), sessionId, detectType));

            isPaused = false;
            DetectState.InstanceHolder.instance.handleActivityResult(requestCode, resultCode, data, true);
            DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(cameraSurfaceTexture);
        } else {
            EventReporter.appKey = logKey;
            EventReporter reporter = EventReporter.Holder.INSTANCE;
            EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26411), sessionId, detectType));

            // In audio mode 1 a denial shows a dialog that cannot be cancelled, and its only
            // button reports SCRN_AUTHORIZATION_FAIL.
            if (audioPermissionMode == 1) {
                String rejectText = getResources().getString(rejectTextId);
                String rejectButton = getResources().getString(rejectButtonTextId);
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(rejectText)
                        .setPositiveButton(rejectButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isPaused = false;
                                dialog.dismiss();
                                onDetectError(ErrorCode.SCRN_AUTHORIZATION_FAIL, sessionId);
                            }
                        })
                        .create()
                        .show();
            } else {
                // Without audio mode 1, detection
                // continues despite the denial.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                isPaused = false;
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(cameraSurfaceTexture);
            }
        }

        EventReporter.appKey = logKey;
        EventReporter reporter = EventReporter.Holder.INSTANCE;
        EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(26412), sessionId, detectType));
    }

    /**
     * Creates mainHandler on the main looper. Each message code posted by the callbacks has one
     * branch here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                // Lays out the preview. scale is previewWidth divided by previewHeight, so a 640
                // by 480 preview on a 1080 px wide screen gets a 1080 by 1440 view, centered. When
                // paused or in FULL_EXPAND, the view height matches the egg frame and sits at its
                // top. FULL_EXPAND inverts the scale to 0.75, so an 800 px egg gets a 600 px wide
                // view.
                if (what == 100) {
                    int[] previewSize = detectConfig.previewSize;
                    previewWidth = previewSize[0];
                    previewHeight = previewSize[1];
                    float scale = previewWidth * 1.0F / previewHeight;
                    eggView.setScaleCamera(scale);
                    eggView.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams cameraParams = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
                    if (!detectConfig.paused && expandMode != ExpandMode.FULL_EXPAND) {
                        cameraParams.width = DisplayUtils.screenWidth;
                        cameraParams.height = (int) (DisplayUtils.screenWidth * scale);
                        cameraParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    } else {
                        int eggHeight = eggView.getEggFrameBottom() - eggView.getEggFrameTop();
                        cameraParams.height = eggHeight;
                        if (expandMode == ExpandMode.FULL_EXPAND) {
                            scale = previewHeight * 1.0F / previewWidth;
                        }
                        cameraParams.width = (int) (eggHeight * scale);
                        cameraParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        cameraParams.topMargin = eggView.getEggFrameTop();
                    }
                    cameraView.setLayoutParams(cameraParams);
                    // After layout, the delayed task hands over the texture in audio mode 0 if
                    // onSurfaceReady has not already done so.
                    previewReady = true;
                    cameraView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!textureReady.get()) {
                                if (audioPermissionMode == 0) {
                                    DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(cameraSurfaceTexture);
                                }
                            }
                        }
                    }, 300L);

                    if (DebugFlags.traceMode) {
                        RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) statusTipsLayout.getLayoutParams();
                        tipsParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        // Room for three 22 dp lines plus two 12 dp gaps plus 10 px. At density 2
                        // this is 132 + 48 + 10 = 190 px. At the bottom the height becomes 100 dp
                        // instead.
                        tipsParams.height = DisplayUtils.dpToPx(context, 22.0F) * 3
                                + DisplayUtils.dpToPx(context, 12.0F) * 2 + 10;
                        int horizontalMargin = DisplayUtils.dpToPx(context, 48.0F);
                        int bottomMargin;
                        if (tipsAtBottom) {
                            horizontalMargin = DisplayUtils.dpToPx(context, 24.0F);
                            bottomMargin = DisplayUtils.dpToPx(context, 50.0F);
                            tipsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            tipsParams.height = DisplayUtils.dpToPx(context, 100.0F);
                        } else {
                            // Above the egg, the tips box ends 5 dp above the egg frame top.
                            statusTipsLayout.setY(eggView.getEggFrameTop() - tipsParams.height
                                    - DisplayUtils.dpToPx(context, 5.0F));
                            bottomMargin = 0;
                        }
                        tipsParams.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin);
                        statusTipsLayout.setLayoutParams(tipsParams);
                        statusTipsLayout.setVisibility(View.VISIBLE);
                    } else {
                        // The status tip sits 94 dp from the top on screens taller than 16:9, such
                        // as 1080 by 2340, and 86 dp otherwise. With an egg top of 400 px at
                        // density 2, the other branch gives (400 + 78) / 2 - 20 = 219 px.
                        RelativeLayout.LayoutParams tipsParams = (RelativeLayout.LayoutParams) statusTipsView.getLayoutParams();
                        if (!detectConfig.paused && expandMode != ExpandMode.FULL_EXPAND) {
                            tipsParams.topMargin = DisplayUtils.screenHeight * 1.0F / DisplayUtils.screenWidth > 1.7777778F
                                    ? DisplayUtils.dpToPx(context, 94.0F)
                                    : DisplayUtils.dpToPx(context, 86.0F);
                        } else {
                            tipsParams.topMargin = (eggView.getEggFrameTop() + DisplayUtils.dpToPx(context, 39.0F)) / 2
                                    - DisplayUtils.dpToPx(context, 20) / 2;
                        }
                        statusTipsView.setLayoutParams(tipsParams);
                        statusTipsView.setVisibility(View.VISIBLE);
                    }

                    // In trace mode the finish tip starts 16 dp below the big egg center and is 12
                    // dp narrower than its diameter. Otherwise it starts at the original center.
                    RelativeLayout.LayoutParams finishParams = (RelativeLayout.LayoutParams) finishTipsView.getLayoutParams();
                    if (DebugFlags.traceMode) {
                        finishParams.topMargin = eggView.getCenterYBig() + DisplayUtils.dpToPx(context, 16);
                        finishParams.width = eggView.getRadiusBig() * 2 - DisplayUtils.dpToPx(context, 12);
                    } else {
                        finishParams.topMargin = eggView.getCenterYOrg();
                    }
                    finishTipsView.setLayoutParams(finishParams);
                    finishTipsView.setVisibility(View.VISIBLE);
                } else if (what == 102) {
                    Bundle data = msg.getData();
                    int hintCode = data.getInt(strings2.StringDecoder.decode(32621));
                    tipMessage = getPromptText(hintCode, lastStatusCode);

                    TextView view;
                    String tipContent;
                    int color;
                    if (hintCode == 14 || attemptState == AttemptState.FIRST_ATTEMPT) {
                        view = getStatusTipsView();
                        tipContent = tipMessage;
                        color = getResources().getColor(normalTextColor);
                    } else {
                        view = getStatusTipsView();
                        tipContent = tipMessage;
                        color = getResources().getColor(failedTextColor);
                    }
                    setTipText(view, tipContent, color);

                    if (hintCode == 8) {
                        updateAudioState(AudioType.AUDIO_TYPE_CLOSER);
                    } else if (hintCode == 9) {
                        updateAudioState(AudioType.AUDIO_TYPE_FARER);
                    } else {
                        updateAudioState(AudioType.AUDIO_TYPE_NONE);
                    }
                } else if (what == 104) {
                    Bundle data = msg.getData();
                    String sessionIdBundle = data.getString(strings2.StringDecoder.decode(32616));
                    int resultCode = data.getInt(strings2.StringDecoder.decode(32617));
                    String resultMessage = data.getString(strings2.StringDecoder.decode(32618));
                    byte[] imageData = data.getByteArray(strings2.StringDecoder.decode(32619));
                    HashMap fileMap = (HashMap) data.getSerializable(strings2.StringDecoder.decode(32620));
                    notifyResult(resultCode, resultMessage, sessionIdBundle, imageData, fileMap);
                } else if (what == 106) {
                    float ratio = msg.getData().getFloat(strings2.StringDecoder.decode(32615));
                    eggView.setGrowRatio(ratio);
                    if (offsetEnabled) {
                        float offsetX = detectConfig.offsetX;
                        float offsetY = detectConfig.offsetY;
                        cameraView.setOffset(offsetX + (0.0F - offsetX) * ratio, offsetY + (0.0F - offsetY) * ratio);
                    }
                } else if (what == 111) {
                    synchronized (this) {
                        hasFinished = true;
                        closeButtonLayout.setVisibility(View.GONE);
                    }
                } else if (what == 115) {
                    Bundle data = msg.getData();
                    int statusCode = data.getInt(strings2.StringDecoder.decode(32613));

                    // Every status except 14 resets the egg and status bar to the default
                    // background, so a color applied through message 118 during status 14 is kept.
                    if (statusCode != 14) {
                        eggView.setBgColor(getResources().getColor(backgroundColor));
                        ByteUtils.setStatusBarColor2(DistanceFlashFaceLivenessDetectActivity.this, getResources().getColor(backgroundColor));
                    }

                    // Status 1 begins an attempt. It advances attemptState, resets voice, camera
                    // offset, finished flag and close button, then starts the FarMirror animation.
                    // Any running flash animator is cancelled first so only one runs. The new one
                    // loops alpha from 255 down to 76 and back every 1500 ms.
                    if (statusCode == 1) {
                        if (attemptState == AttemptState.INITIAL) {
                            attemptState = AttemptState.FIRST_ATTEMPT;
                        } else if (attemptState == AttemptState.FIRST_ATTEMPT) {
                            attemptState = AttemptState.RETRY;
                        }

                        if (voicePrompter != null) {
                            voicePrompter.reset();
                        }

                        if (offsetEnabled) {
                            float targetOffsetX = detectConfig.offsetX;
                            float targetOffsetY = detectConfig.offsetY;
                            cameraView.setOffset(targetOffsetX, targetOffsetY);
                        }

                        hasFinished = false;
                        updateCloseButton();

                        eggView.setAnimationState(EggView.AnimationState.FarMirror);
                        eggView.startAnimation();
                        ValueAnimator runningAnimator = eggView.flashAnimator;
                        if (runningAnimator != null && runningAnimator.isRunning()) {
                            eggView.flashAnimator.cancel();
                        }
                        ValueAnimator flashAnimator = ValueAnimator.ofInt(255, 76, 255);
                        flashAnimator.setInterpolator(new LinearInterpolator());
                        flashAnimator.addUpdateListener(new EggAlphaUpdateListener(eggView));
                        flashAnimator.setDuration(1500L);
                        flashAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        eggView.flashAnimator = flashAnimator;
                        flashAnimator.start();

                        radarView.setVisibility(View.GONE);
                        statusTipsView.setVisibility(View.VISIBLE);
                        finishTipsView.setVisibility(View.GONE);

                    } else if (statusCode == 2) {
                        int stringRes = ResourceIds.string.key_liveness_home_closer_prompt_text;
                        String tipText = getResources().getString(
                                ResourceResolver.getInstance(context).getString(getString(stringRes)));
                        setTipText(getStatusTipsView(), tipText, getResources().getColor(normalTextColor));
                        eggView.setAnimationState(EggView.AnimationState.Moving);
                        ValueAnimator growAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        growAnimator.setDuration(1000L);
                        growAnimator.addUpdateListener(new GrowAnimatorListener(DistanceFlashFaceLivenessDetectActivity.this));
                        growAnimator.start();
                        updateAudioState(AudioType.AUDIO_TYPE_SLOWLY_APPROACH);

                    } else if (statusCode == 3) {
                        if (DebugFlags.traceMode) {
                            int stringRes = ResourceIds.string.key_liveness_home_closer_prompt_image_text;
                            String tipText = getResources().getString(
                                    ResourceResolver.getInstance(context).getString(getString(stringRes)));
                            setTipText(getStatusTipsView(), tipText, getResources().getColor(normalTextColor));
                        }
                        eggView.setAnimationState(EggView.AnimationState.Guide_Strong);
                        ValueAnimator runningAnimator = eggView.guideAnimator;
                        if (runningAnimator != null && runningAnimator.isRunning()) {
                            eggView.guideAnimator.cancel();
                        }
                        ValueAnimator guideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        guideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        guideAnimator.addUpdateListener(new EggAnimatorListener(eggView));
                        guideAnimator.setDuration(1000L);
                        guideAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        eggView.guideAnimator = guideAnimator;
                        guideAnimator.start();
                        eggView.startAnimation();
                        cameraView.setOffset(0.0f, 0.0f);

                    } else if (statusCode == 4) {
                        statusTipsView.setVisibility(View.VISIBLE);
                        eggView.setAnimationState(EggView.AnimationState.NearMirror);
                        eggView.startAnimation();

                    } else if (statusCode == 14) {
                        if (detectConfig.showCloseButton && detectConfig.stayStillPrompt) {
                            closeButton.setImageDrawable(closeWhiteIcon);
                        }
                        if (!detectConfig.showCloseButton) {
                            closeButtonLayout.setVisibility(View.GONE);
                        }

                        eggView.setAnimationState(EggView.AnimationState.Progressing);
                        View view = getStatusTipsView();

                        if (accessibilityEnabled) {
                            AccessibilityManager manager = (AccessibilityManager) view.getContext()
                                    .getSystemService(strings2.StringDecoder.decode(32614));
                            manager.interrupt();
                        }

                        if (stayStillPrompting) {
                            setTipText(getStatusTipsView(),
                                    getResources().getString(ResourceResolver.getInstance(context).getString(
                                            getString(ResourceIds.string.key_liveness_home_promptStayStill_text))), -1);
                        } else {
                            setTipText(getStatusTipsView(),
                                    getResources().getString(ResourceResolver.getInstance(context).getString(
                                            getString(ResourceIds.string.key_liveness_home_promptStayStill_text))), getResources().getColor(normalTextColor));
                        }
                        updateAudioState(AudioType.AUDIO_TYPE_HOLD_ON);

                    } else if (statusCode == 17) {
                        eggView.setAnimationState(EggView.AnimationState.WhiteBlance);
                        radarView.setCenterYParam(eggView.getCenterYOrg());
                        radarView.setSpeed(6);
                        radarView.setScaning(true);
                        radarView.setVisibility(View.VISIBLE);
                        GlFrameHolder.stopRendering = true;

                    } else if (statusCode == 16) {
                        GlFrameHolder.stopRendering = true;
                        closeButtonLayout.setVisibility(View.GONE);
                        radarView.setScaning(false);
                        radarView.setVisibility(View.GONE);
                        eggView.setAnimationState(EggView.AnimationState.Finish);
                        finishTipsView.setVisibility(View.VISIBLE);
                        setTipText(finishTipsView, getResources().getString(ResourceResolver.getInstance(context).getString(getString(ResourceIds.string.key_liveness_home_promptWait_text))), Color.WHITE);

                    } else if (statusCode == 13) {
                        statusTipsView.setVisibility(View.VISIBLE);
                        finishTipsView.setVisibility(View.GONE);
                        if (attemptState == AttemptState.FIRST_ATTEMPT) {
                            setTipText(getStatusTipsView(), getResources().getString(ResourceResolver.getInstance(context).getString(getString(ResourceIds.string.key_liveness_too_bright_text))), getResources().getColor(normalTextColor));
                        } else {
                            setTipText(getStatusTipsView(), getResources().getString(ResourceResolver.getInstance(context).getString(getString(ResourceIds.string.key_liveness_too_bright_text))), getResources().getColor(failedTextColor));
                        }
                    }
                } else if (what == 108) {
                    stopDetection();
                } else if (what == 109) {
                    GlFrameHolder.stopRendering = true;
                } else if (what == 117) {
                    Bundle data = msg.getData();
                    float ratio = data.getFloat(strings2.StringDecoder.decode(32612));
                    eggView.setProgressRatio(ratio);
                } else if (what == 118) {
                    Bundle data = msg.getData();
                    String colorStr = data.getString(strings2.StringDecoder.decode(32611));
                    if (colorStr != null && colorStr.length() > 0 && stayStillPrompting) {
                        eggView.setBgColor(Color.parseColor(colorStr));
                        ByteUtils.setStatusBarColor2(DistanceFlashFaceLivenessDetectActivity.this, Color.parseColor(colorStr));
                    }
                }
            }
        };
    }

    /**
     * Teardown goes through releaseResources, which returns early once a full release has
     * completed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Unregisters the SDK callbacks, pauses the GL view, drops queued messages, releases sound,
     * stops animations, dismisses the dialog and releases DetectState. Any throwable is swallowed.
     * destroyed is set only after every step succeeds, so after a throw a later call repeats all
     * steps.
     */
    public final void releaseResources() {
        if (destroyed) {
            return;
        }

        try {
            SdkCore instance = SdkCore.InstanceHolder.instance;
            synchronized (instance) {
                Thread.currentThread().getName();
                instance.resultCallback = null;
            }
            instance.reporter = null;
            cameraView.onPause();
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (voicePrompter != null) {
                voicePrompter.release();
            }
            if (eggView != null) {
                eggView.stopAnimations();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            DetectState.InstanceHolder.instance.release(this);
            destroyed = true;
        } catch (Throwable t) {
        }
    }

    /**
     * Returns while the authorization screen holds isPaused, and when stopOnBackground is set,
     * since onStop handles that case.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isPaused || detectConfig.stopOnBackground) {
            return;
        }
        handleBackground();
    }

    /**
     * Stops detection. If the activity is not finishing and the attempt has not finished, it
     * reports GO_TO_BACKGROUND both as an error and as result 1017. Resources are released only
     * when the activity is finishing. Exceptions are printed.
     */
    public final void handleBackground() {
        try {
            stopDetection();
            if (!isFinishing() && !hasFinished) {
                EventReporter.filterEnabled = true;
                ErrorCode error = ErrorCode.GO_TO_BACKGROUND;
                onDetectError(error, sessionId);
                notifyResult(1017, error.message, sessionId, null, null);
            }
            if (isFinishing()) {
                releaseResources();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the queue first means no status, hint or result message still queued runs after the
     * stop. The worker looper is quit before the session's stopDetect. Voice is reset and its
     * completion action cleared with -1.
     */
    public final void stopDetection() {
        mainHandler.removeCallbacksAndMessages(null);
        SdkCore instance = SdkCore.InstanceHolder.instance;
        Session runner = instance.dialog;
        try {
            Session.DetectThread detectThread = runner.detectThread;
            if (detectThread != null) {
                detectThread.worker.quit();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        instance.dialog.stopDetect();
        eggView.stopAnimations();

        if (voicePrompter != null) {
            voicePrompter.reset();
            voicePrompter.setCompletionAction(-1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With stopOnBackground set, backgrounding is handled here instead of in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (detectConfig.stopOnBackground) {
            handleBackground();
        }
    }

    /**
     * Counts attempts only as far as the text color needs: none yet, the first, or any later one.
     */
    public enum AttemptState {
        INITIAL,
        FIRST_ATTEMPT,
        RETRY
    }

    /**
     * Ignores clicks once the activity has been collected or is finishing. The close layout goes
     * to handleBackPress, the left dialog button retries, and the right one exits.
     */
    public static class ClickHandler implements View.OnClickListener {
        public WeakReference<DistanceFlashFaceLivenessDetectActivity> activityRef;

        public ClickHandler(DistanceFlashFaceLivenessDetectActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            DistanceFlashFaceLivenessDetectActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (view.getId() == ResourceIds.id.ll_detect_close) {
                activity.handleBackPress();
                return;
            }

            if (view.getId() == ResourceIds.id.tv_face_dialog_left) {
                if (activity.dialog != null) {
                    activity.dialog.dismiss();
                }
                EventReporter.appKey = activity.logTag;
                EventReporter reporter = EventReporter.Holder.INSTANCE;
                EventLog.appendEvent(reporter.buildFilteredEvent(strings2.StringDecoder.decode(32549), activity.sessionId, activity.detectType));

                // A retry resets attemptState so the next status 1 counts as a first attempt
                // again. Detection restarts when the texture is handed over once more.
                activity.attemptState = AttemptState.INITIAL;
                activity.retryCount++;
                DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(activity.cameraSurfaceTexture);
                ByteUtils.toggleImmersiveMode(activity);
                return;
            }

            if (view.getId() == ResourceIds.id.tv_face_dialog_right) {
                activity.exitWithoutConfirm();
            }
        }
    }
}
