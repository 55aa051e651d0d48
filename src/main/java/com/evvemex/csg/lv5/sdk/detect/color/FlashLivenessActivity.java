/*
 * Runs one flash liveness detection session on screen: it finds and styles the camera, progress
 * cover, radar and tip views, registers itself with SdkCore, and reports progress, prompts, states
 * and the final result back through the shared core. SDK callbacks that may come from other
 * threads turn their data into a Bundle and post a numbered Message to mainHandler, whose
 * handleMessage in onCreate makes every view change on the main looper. Detection begins through
 * DetectEventHandler.onTextureReady once a preview texture exists and message 100 has sized the
 * camera view; with an audio mode set, a capture request and its onActivityResult come in between.
 * The volatile flags resultReported, previewReady and cameraLayoutReady are shared between
 * callback threads and the handler. onPause or onStop turn leaving the screen into a background
 * error, and onDestroy unregisters the activity and releases the recorder through
 * releaseResources.
 */
package com.evvemex.csg.lv5.sdk.detect.color;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.base.DetectBaseActivity;
import com.evvemex.csg.lv5.sdk.view.CameraGLSurfaceView;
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
import com.megvii.liveness.TextHeightMeasurer;
import com.megvii.liveness.Session;
import com.megvii.liveness.CameraHelper2;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.DetectState;
import com.megvii.liveness.ScreenLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import strings2.StringDecoder;

/**
 * Serves as the SDK's callback sink for progress, prompts, states, results, preview frames and the
 * surface texture; initViews registers it as both core.resultCallback and core.reporter, and
 * releaseResources clears both.
 */
public class FlashLivenessActivity extends DetectBaseActivity implements View.OnClickListener,
		ModelHolder, ActionGuidance.Listener, TextureListener, PreviewListener, BoolListener {
	public static final int DEFAULT_STATE;
	public ObjectAnimator						eyeAnimator;
	public TextView								topTipsView;
	/**
	 * Starts at 1 and is replaced by settings.levels in initViews; every event log entry in this
	 * class carries it.
	 */
	public int									livenessType		= 1;
	public TextView								flashTipsView;
	public String								defaultLogTag		= StringDecoder.decode(4205);
	public TextView								finishTipsView;
	public TextView								verticalTipsView;
	public ImageView							poweredByImage;
	/**
	 * Set on the calling thread by onDetectState for states 16 and 17, and by message 111; cleared
	 * by state 4. While true, confirmExit shows no dialog and handleBackground sends no background
	 * error.
	 */
	public volatile boolean						resultReported		= false;
	public CameraGLSurfaceView					cameraView;
	public ImageView							closeImage;
	public LinearLayout							closeLayout;
	public SurfaceTexture						previewTexture;
	public HashMap<String, byte[]>				resultData;
	public DetectConfig2									settings;
	/**
	 * Raised by one each time the exit dialog's left button resumes detection.
	 */
	public int									retryCount			= 0;
	/**
	 * surfaceWidth and surfaceHeight are set once by the global layout listener in loadData and
	 * read by message 100. For a view measured 1080 by 1920, the landscape case (settings paused
	 * or FULL_EXPAND) gives 1920 by 1080, and the other case gives 1080 by 1920.
	 */
	public int									surfaceWidth;
	public int									surfaceHeight;
	/**
	 * Only the first non-blank announcement in setTipText also moves accessibility focus to the
	 * tip view.
	 */
	public boolean								firstAnnounce		= true;
	public ImageView							colorFrameImage;
	public String								sessionToken;
	public ImageView							verticalBgImage;
	public boolean								talkBackEnabled		= false;
	public boolean								accessibilityMode	= false;
	public int									flashTipsTop;
	public View.OnClickListener					clickListener;
	public ImageView							colorLineImage;
	public LoadingCoverView						loadingCover;
	public String								promptText;
	/**
	 * Only matters in accessibility mode. It becomes true 3.5 s after initViews, and until then
	 * onDetectPrompt drops every prompt.
	 */
	public boolean								readyToCapture		= false;
	public boolean								defaultPromptEnabled = false;
	/**
	 * Starts true and picks the normal text color over the failed one for prompts. State 14 and
	 * message 105 clear it; the dialog's retry button sets it again.
	 */
	public volatile boolean						previewReady		= true;
	public ImageView							colorEyeImage;
	public RelativeLayout						bottomLayout;
	public RadarView							radarView;
	/**
	 * Ensures the capture request in onSurfaceTextureAvailable is made at most once per activity.
	 */
	public boolean								audioRequested		= false;
	/**
	 * 0 means no recording step, so onSurfaceTextureAvailable starts detection directly. Any other
	 * value goes through the DetectState recorder, and 1 also needs the record-audio permission
	 * and shows a blocking dialog when the request is refused.
	 */
	public int									audioMode			= 0;
	public String								initialPrompt		= StringDecoder.decode(4206);
	public boolean								eyeHintEnabled		= false;
	public boolean								released			= false;
	/**
	 * Becomes true when message 100 has given the camera view its layout params. It is volatile
	 * because onSurfaceTextureAvailable reads it to decide who starts detection.
	 */
	public volatile boolean						cameraLayoutReady	= false;

	static {
		DEFAULT_STATE = 0;
	}

	/**
	 * Holds the activity only through a WeakReference, so the views and the dialog that keep this
	 * listener do not keep a destroyed activity alive. It does nothing once the activity is gone
	 * or finishing, and it branches on the clicked view's id.
	 */
	public static class ButtonClickListener implements View.OnClickListener {
		public WeakReference<FlashLivenessActivity> activityRef;

		public ButtonClickListener(FlashLivenessActivity host) {
			activityRef = new WeakReference<>(host);
		}

		@Override
		public void onClick(View v) {
			FlashLivenessActivity host = activityRef.get();
			if (host != null && !host.isFinishing()) {
				if (v.getId() == ResourceIds.id.ll_detect_close) {
					host.handleBackPress();
				}
				else if (v.getId() == ResourceIds.id.tv_face_dialog_left) {
					if (host.dialog != null) {
						host.dialog.dismiss();
					}
					// The left dialog button resumes the session that confirmExit stopped: it logs
					// the choice, resets previewReady, counts the retry and hands the stored
					// texture to DetectEventHandler again.
					EventReporter.appKey = host.defaultLogTag;
					EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(21992), host.sessionToken, host.livenessType));
					host.previewReady = true;
					host.retryCount++;
					DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(host.previewTexture);
					ByteUtils.toggleImmersiveMode(host);
				}
				else if (v.getId() == ResourceIds.id.tv_face_dialog_right) {
					// The right dialog button ends the session as a user cancel.
					host.exitWithoutConfirm();
				}
			}
		}
	}

	/**
	 * These static setters assign one field and return the value assigned. The anonymous handler,
	 * runnables and dialog listeners call them instead of writing the fields directly.
	 */
	public static boolean setCameraLayoutReady(FlashLivenessActivity activity, boolean value) {
		activity.cameraLayoutReady = value;
		return value;
	}

	public static boolean setResultReported(FlashLivenessActivity activity, boolean value) {
		activity.resultReported = value;
		return value;
	}

	public static boolean setReadyToCapture(FlashLivenessActivity activity, boolean value) {
		activity.readyToCapture = value;
		return value;
	}

	public static boolean setPreviewReady(FlashLivenessActivity activity, boolean value) {
		activity.previewReady = value;
		return value;
	}

	public static boolean setPaused(FlashLivenessActivity activity, boolean value) {
		activity.isPaused = value;
		return value;
	}

	public void a() {
	}

	@Override
	public void onFrameUpdate(int totalFrames, int validFrames) {
	}

	/**
	 * Runs on the SDK's thread and only posts message 113. The handler scales the fraction to a
	 * percentage, so 0.42 becomes 42 on the loading cover.
	 */
	@Override
	public void onProgress(float progress) {
		Bundle bundle = new Bundle();
		bundle.putFloat(StringDecoder.decode(4207), progress);
		postMessage(113, bundle);
	}

	/**
	 * The close control is wired to clickListener in loadData, so its clicks do not arrive here.
	 */
	@Override
	public void onClick(View v) {
		if (!isFinishing()) {
			;
		}
	}

	@Override
	public int getLayoutId() {
		return ResourceIds.layout.activity_flash_liveness_ex;
	}

	/**
	 * States 16 and 17 mark the result as reported at once on the calling thread, before message
	 * 103 reaches the handler. confirmExit and handleBackground then already see the session as
	 * finished.
	 */
	@Override
	public void onDetectState(int code) {
		if (code == 16 || code == 17) {
			resultReported = true;
		}
		Bundle bundle = new Bundle();
		bundle.putInt(StringDecoder.decode(4227), code);
		postMessage(103, bundle);
	}

	/**
	 * Paints both the stub view and the system status bar with the color chosen by the loading
	 * cover.
	 */
	@Override
	public void onStatusBarColor(int color) {
		stubView.setBackgroundColor(color);
		ByteUtils.setStatusBarColor2(this, color);
	}

	/**
	 * Reads the views that loadData looked up and the accessibilityMode value it computed, so
	 * loadData must have run first. It copies the session token and the detection settings into
	 * fields used by every later callback.
	 */
	@Override
	public void initViews() {
		defaultPromptEnabled = DebugFlags.debugMode;
		SdkCore core = SdkCore.InstanceHolder.instance;
		synchronized (core) {
			Thread.currentThread().getName();
			// Registers this activity as core.resultCallback and core.reporter; releaseResources clears both.
			core.resultCallback = this;
		}
		core.reporter = this;
		sessionToken = ContextUtils.getStoredToken(getApplicationContext());
		settings = ContextUtils.getConfig(this);
		eyeHintEnabled = settings.hintEnabled;
		livenessType = settings.levels;
		audioMode = settings.audioMode;
		// audioMode falls back to 0 when ByteUtils.isRecordingEnabled(this) is false, so the capture request is skipped.
		if (!ByteUtils.isRecordingEnabled(this)) {
			audioMode = 0;
		}
		verticalBgImage.setImageDrawable(verticalRemindIcon);
		// Pixel units, matching the pixel values returned by getDimension.
		flashTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(remindSize));
		finishTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(loadingTextSize));
		finishTipsView.setTextColor(Color.WHITE);
		verticalTipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
				verticalRemindSize));
		verticalTipsView.setTextColor(getResources().getColor(remindColor));
		if (DebugFlags.traceMode) {
			ByteUtils.setTextLines(verticalTipsView, 3, 8);
			ByteUtils.setTextLines(flashTipsView, 3, 8);
			ByteUtils.setTextLines(finishTipsView, 2, 8);
		}
		// Without soft-key mode the powered-by logo is hidden and the bottom margin is left alone.
		if (!softKeyMode) {
			poweredByImage.setVisibility(View.GONE);
		}
		else {
			try {
				boolean hasNav = ByteUtils.hasNavigationBar(this);
				int statusHeight = ByteUtils.getStatusBarHeight((Context) this);
				int navHeight = ByteUtils.getNavigationBarHeight(this);
				if (hasNav) {
					// The bottom margin is the smaller of the status bar and navigation bar
					// heights, and it is applied only when that is over 100 px. Heights of 80 and
					// 130 give 80, so nothing changes; heights of 120 and 150 give a 120 px bottom
					// margin.
					int bottomGap = Math.min(statusHeight, navHeight);
					if (bottomGap > 100) {
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout
								.getLayoutParams();
						layoutParams.setMargins(0, 0, 0, bottomGap);
					}
				}
			}
			catch (Throwable e) {
				e.printStackTrace();
			}
			poweredByImage.setImageDrawable(logoIcon);
			poweredByImage.setVisibility(View.VISIBLE);
		}
		// In prompt mode 1 the top tip view shows the localized prompt, or settings.promptText as
		// a fallback. If both are empty, the view keeps its layout visibility.
		if (settings.promptMode == 1) {
			String topPrompt = getResources().getString(
					ResourceResolver.getInstance(context).getString(
							getString(ResourceIds.string.key_liveness_home_flash_prompt_mode_text)));
			// settings.promptText is used only when the default prompt is off and the resource string is
			// empty.
			if (!defaultPromptEnabled && TextUtils.isEmpty(topPrompt)) {
				topPrompt = settings.promptText;
			}
			if (!TextUtils.isEmpty(topPrompt)) {
				topTipsView.setVisibility(View.VISIBLE);
				topTipsView.setText(topPrompt);
				// A color id of 0 keeps the layout's own background and text colors.
				if (promptBackgroundColor != 0) {
					topTipsView.setBackgroundColor(getResources().getColor(
							promptBackgroundColor));
				}
				if (promptTextColor != 0) {
					topTipsView.setTextColor(getResources().getColor(
							promptTextColor));
				}
				// Posting the measurer queues it behind the layout pass that follows setText.
				topTipsView.post(new TextHeightMeasurer(this));
			}
		}
		updateCloseButton();
		// Despite its name, this flag comes from settings.stayStillPrompt. It selects white
		// stay-still text on state 14, the extra frame image, and whether message 114 may recolor
		// the cover.
		talkBackEnabled = ContextUtils.getConfig(this).stayStillPrompt;
		if (accessibilityMode) {
			closeLayout.setContentDescription(getResources().getString(
					ResourceResolver.getInstance(context).getString(
							getString(ResourceIds.string.key_liveness_home_close_button_text))));
			// This 3.5 s delay is the only place that sets readyToCapture, which then lets
			// onDetectPrompt post prompts.
			mainHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					FlashLivenessActivity.setReadyToCapture(FlashLivenessActivity.this, true);
				}
			}, 3500L);
		}
		EventReporter.appKey = StringDecoder.decode(4228);
		EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4229), sessionToken, livenessType));
	}

	/**
	 * Prompts go to the handler as message 102, except that in accessibility mode they are dropped
	 * until readyToCapture becomes true.
	 */
	@Override
	public void onDetectPrompt(int code) {
		Bundle bundle = new Bundle();
		bundle.putInt(StringDecoder.decode(4208), code);
		if (!accessibilityMode || readyToCapture) {
			postMessage(102, bundle);
		}
	}

	@Override
	public void onPreviewSize(int frameCount, int faceCount) {
	}

	/**
	 * Dismisses any open dialog, logs the cancel, and ends the session through onDetectError with
	 * USER_CANCEL, the same path the SDK uses for its own errors.
	 */
	@Override
	public void exitWithoutConfirm() {
		if (dialog != null) {
			dialog.dismiss();
		}
		EventReporter.appKey = defaultLogTag;
		EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4226), sessionToken, livenessType));
		onDetectError(ErrorCode.USER_CANCEL, sessionToken);
	}

	/**
	 * Every cross-thread callback here funnels through this method. The message runs later on the
	 * main looper in mainHandler.handleMessage, and a what value with no matching case is ignored
	 * there.
	 */
	public final void postMessage(int what, Bundle bundle) {
		Message message = new Message();
		message.what = what;
		message.setData(bundle);
		mainHandler.sendMessage(message);
	}

	/**
	 * Packs the final result into message 104, adding the data map last given to setHeaders, which
	 * is null if that was never called. The detector field is assigned here on the calling thread,
	 * before the handler calls notifyResult.
	 */
	@Override
	public void complete(int code, String msg, FrameProcessor processor, byte[] image,
			byte[] video) {
		Bundle bundle = new Bundle();
		bundle.putString(StringDecoder.decode(4209), sessionToken);
		bundle.putInt(StringDecoder.decode(4210), code);
		bundle.putString(StringDecoder.decode(4211), msg);
		bundle.putByteArray(StringDecoder.decode(4212), image);
		bundle.putSerializable(StringDecoder.decode(4213), resultData);
		detector = ByteUtils.copyLocalFile(processor);
		postMessage(104, bundle);
	}

	/**
	 * The text goes to message 114, which uses it as the cover's foreground color only when it is
	 * non-empty and talkBackEnabled is set.
	 */
	@Override
	public void onDetectMessage(String msg) {
		Bundle bundle = new Bundle();
		bundle.putString(StringDecoder.decode(4223), msg);
		postMessage(114, bundle);
	}

	@Override
	public void setHeaders(HashMap<String, byte[]> data) {
		resultData = data;
	}

	/**
	 * A false value turns off the eye hint and full screen and moves the hint to 0,0. A true value
	 * changes nothing.
	 */
	@Override
	public void onKeepDark(boolean flagValue) {
		if (!flagValue) {
			eyeHintEnabled = false;
			isFullScreen = false;
			cameraView.setEyeHintPosition(0.0F, 0.0F);
		}
	}

	/**
	 * The released flag makes repeat calls do nothing. Because it is set last and every Throwable
	 * is swallowed, a failure partway through leaves it false, so a later call, such as the one
	 * from onDestroy, tries the whole sequence again. Clearing the handler drops any queued or
	 * delayed UI messages.
	 */
	public final void releaseResources() {
		try {
			if (!released) {
				SdkCore core = SdkCore.InstanceHolder.instance;
				synchronized (core) {
					Thread.currentThread().getName();
					core.resultCallback = null;
				}
				core.reporter = null;
				cameraView.onPause();
				if (mainHandler != null) {
					mainHandler.removeCallbacksAndMessages(null);
				}
				if (dialog != null) {
					dialog.dismiss();
				}
				DetectState.InstanceHolder.instance.release(this);
				released = true;
			}
		}
		catch (Throwable ignored) {;}
	}

	/**
	 * Each preview frame goes straight to the GL view with its width and height.
	 */
	@Override
	public void onVideoCallback(byte[] frameData, int width, int height) {
		cameraView.updatePreview(frameData, width, height);
	}

	/**
	 * The reason suffix defaults to a general text and is replaced for the device or camera codes,
	 * background, user cancel and screen authorization failure. After logging, the ErrorCode is
	 * mapped to an ErrorType and handed to DetectEventHandler; this method itself neither finishes
	 * the activity nor calls notifyResult.
	 */
	@Override
	public void onDetectError(ErrorCode errorCode, String description) {
		String reason = StringDecoder.decode(4220);
		if ((errorCode == ErrorCode.DEVICE_NOT_SUPPORT)
				|| (errorCode == ErrorCode.CAMERA_NOT_SUPPORT)) {
			reason = StringDecoder.decode(4221);
		}
		else if (errorCode == ErrorCode.GO_TO_BACKGROUND) {
			reason = StringDecoder.decode(4217);
		}
		else if (errorCode == ErrorCode.USER_CANCEL) {
			reason = StringDecoder.decode(4218);
		}
		else if (errorCode == ErrorCode.SCRN_AUTHORIZATION_FAIL) {
			reason = StringDecoder.decode(4219);
		}
		EventReporter.appKey = defaultLogTag;
		EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
				StringDecoder.decode(4222) + reason, sessionToken, livenessType));
		ErrorType errorType = ByteUtils.mapErrorType(errorCode);
		DetectEventHandler.InstanceHolder.INSTANCE.onErrorEvent(errorType);
	}

	/**
	 * Unexpected exceptions are reported as result code 1005, with a formatted description of the
	 * throwable as the message.
	 */
	@Override
	public void onException(Throwable throwable) {
		Object arg = ByteUtils.describeThrowable(throwable);
		String msg = String.format(StringDecoder.decode(4224), new Object[] { arg });
		notifyResult(1005, msg, sessionToken,
				StringDecoder.decode(4225).getBytes(), null);
	}

	/**
	 * Keeps the texture so later restarts can reuse it. It queues message 100 200 ms later, and
	 * that message reads the surface size that the global layout listener sets.
	 */
	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture texture) {
		previewTexture = texture;
		Bundle bundle = new Bundle();
		Message message = new Message();
		message.what = 100;
		message.setData(bundle);
		mainHandler.sendMessageDelayed(message, 200L);
		// Without audio, detection starts here only if a layout pass already set
		// cameraLayoutReady; otherwise message 100 starts it when it sets it.
		if (audioMode == 0) {
			if (cameraLayoutReady) {
				DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(previewTexture);
			}
		}
		else {
			// audioMode 1 requires ByteUtils.hasRecordAudioPermission(this) to be true; otherwise the session is reported
			// through a(ErrorCode, String) and nothing starts.
			if (audioMode == 1 && !ByteUtils.hasRecordAudioPermission((Context) this)) {
				onDetectError(ErrorCode.NO_AUDIO_RECORD_PERMISSION, sessionToken);
				return;
			}
			DetectState recorder = DetectState.InstanceHolder.instance;
			// The capture permission is requested only once; detection starts from onActivityResult
			if (recorder.cache == null && (!audioRequested || isPaused)) {
				if (audioRequested) {
					return;
				}
				EventReporter.appKey = StringDecoder.decode(4214);
				EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4215), sessionToken, livenessType));
				audioRequested = true;
				// isPaused is set before the request so that, when settings.stopOnBackground is false, the
				// onPause caused by the request screen skips handleBackground; onActivityResult
				// clears it again.
				isPaused = true;
				recorder.start(this);
				return;
			}
			recorder.start(this);
			DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(previewTexture);
		}
	}

	/**
	 * Empty content is replaced by a fixed default string. Non-blank text is also announced in
	 * accessibility mode, and the first such announcement moves focus to the view. The color
	 * applies in every case.
	 */
	public final void setTipText(TextView view, String content, int color) {
		if (TextUtils.isEmpty(content)) {
			view.setText(StringDecoder.decode(4216));
		}
		else {
			view.setText(content);
			if (accessibilityMode && !TextUtils.isEmpty(content.trim())) {
				view.announceForAccessibility(content);
				if (firstAnnounce) {
					firstAnnounce = false;
					if (accessibilityMode) {
						view.requestFocus();
						view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
					}
				}
			}
		}
		view.setTextColor(color);
	}

	/**
	 * Looks up and wires the views, starts the eye animation, links the cover to its three images
	 * and to this activity's callbacks, and installs a one-time layout listener that records the
	 * camera view's size.
	 */
	@Override
	public void loadData() {
		cameraView = (CameraGLSurfaceView) findViewById(ResourceIds.id.liveness_layout_cameraView);
		cameraView.setVisibility(View.VISIBLE);
		cameraView.init(this, this);
		radarView = ((RadarView) findViewById(ResourceIds.id.radar_view));
		colorFrameImage = ((ImageView) findViewById(ResourceIds.id.liveness_img_color_frame));
		colorLineImage = ((ImageView) findViewById(ResourceIds.id.liveness_img_color_line));
		colorEyeImage = ((ImageView) findViewById(ResourceIds.id.liveness_img_color_eye));
		eyeAnimator = ObjectAnimator.ofFloat(colorEyeImage, StringDecoder.decode(4230),
				new float[] { 1.0F, 0.3F, 1.0F });
		eyeAnimator.setDuration(1500L);
		// The animation runs from 1.0 to 0.3 and back every 1.5 s
		// until onDestroy cancels it.
		eyeAnimator.setRepeatCount(ValueAnimator.INFINITE);
		eyeAnimator.start();
		loadingCover = ((LoadingCoverView) findViewById(ResourceIds.id.liveness_layout_lcv));
		// The loading cover drives these three images itself, so they must be assigned before any
		// progress or state reaches it.
		loadingCover.frameImage = colorFrameImage;
		loadingCover.lineImage = colorLineImage;
		loadingCover.eyeImage = colorEyeImage;
		loadingCover.setmProgressCallback(this);
		loadingCover.setStatusBarColorCallback(this);
		clickListener = new ButtonClickListener(this);
		topTipsView = (TextView) findViewById(ResourceIds.id.tv_liveness_top_tips);
		flashTipsView = (TextView) findViewById(ResourceIds.id.tv_flash_tips);
		finishTipsView = (TextView) findViewById(ResourceIds.id.tv_finish_tips);
		verticalTipsView = (TextView) findViewById(ResourceIds.id.tv_vertical_tips);
		poweredByImage = (ImageView) findViewById(ResourceIds.id.iv_face_powerby);
		closeImage = (ImageView) findViewById(ResourceIds.id.iv_liveness_homepage_close);
		closeLayout = (LinearLayout) findViewById(ResourceIds.id.ll_detect_close);
		closeLayout.setOnClickListener(clickListener);
		verticalBgImage = (ImageView) findViewById(ResourceIds.id.iv_bg_vertical);
		// Computed here and read later by initViews and by each tip update.
		accessibilityMode = ByteUtils.isAccessibilityServiceEnabled(this);
		bottomLayout = (RelativeLayout) findViewById(ResourceIds.id.rl_bottom_powerby);
		cameraView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The listener removes itself first, so the surface size is captured from
						// the first layout pass only.
						cameraView.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);
						if ((ContextUtils.getConfig(context).paused)
								|| (expandMode == ExpandMode.FULL_EXPAND)) {
							surfaceWidth = Math.max(cameraView.getMeasuredWidth(),
									cameraView.getMeasuredHeight());
							surfaceHeight = Math.min(cameraView.getMeasuredWidth(),
									cameraView.getMeasuredHeight());
						}
						else {
							surfaceWidth = Math.min(cameraView.getMeasuredWidth(),
									cameraView.getMeasuredHeight());
							surfaceHeight = Math.max(cameraView.getMeasuredWidth(),
									cameraView.getMeasuredHeight());
						}
						String str = initialPrompt;
						loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
					}
				});
	}

	@Override
	public void confirmExit() {
		// Shown only while no result is reported and settings.showCloseButton allows closing; a dialog already
		// on screen is not opened twice.
		if ((!resultReported) && (settings.showCloseButton)) {
			if ((dialog != null) && (dialog.isShowing())) {
				return;
			}
			TextView dialogView = flashTipsView;
			if (accessibilityMode) {
				((AccessibilityManager) dialogView.getContext().getSystemService(StringDecoder.decode(4231)))
						.interrupt();
			}
			// !settings.paused is passed into the dialog helper.
			dialog = helper.createExitDialog(!settings.paused, clickListener);
			EventReporter.appKey = defaultLogTag;
			EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4232), sessionToken, livenessType));
			stopDetection();
		}
	}

	/**
	 * Clearing the handler also drops a pending message 100 and any queued prompt or state
	 * updates. A failure while stopping the camera preview is only printed, but the session's
	 * finish call after it is outside the try.
	 */
	public final void stopDetection() {
		mainHandler.removeCallbacksAndMessages(null);
		SdkCore core = SdkCore.InstanceHolder.instance;
		Session session = core.dialog;
		try {
			CameraHelper2 engine = session.cameraHelper;
			if (engine != null) {
				engine.camera.stopPreview();
			}
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		core.dialog.finish();
	}

	/**
	 * Marks the event reporter as filtered and reports GO_TO_BACKGROUND both to the SDK and
	 * through notifyResult code 1017. It skips the report when a result is already reported or the
	 * activity is finishing, and it releases resources only when finishing.
	 */
	public final void handleBackground() {
		try {
			stopDetection();
			if ((!isFinishing()) && (!resultReported)) {
				EventReporter.filterEnabled = true;
				ErrorCode errorCode = ErrorCode.GO_TO_BACKGROUND;
				onDetectError(errorCode, sessionToken);
				notifyResult(
						1017,
						errorCode.message,
						sessionToken, null, null);
			}
			if (isFinishing()) {
				releaseResources();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void hideCloseButton() {
		closeLayout.setVisibility(View.GONE);
	}

	/**
	 * Reapplied when the session resets on state 4, so a close button hidden during a run comes
	 * back if settings allow it.
	 */
	public final void updateCloseButton() {
		if (settings.showCloseButton) {
			closeImage.setImageDrawable(closeIcon);
			closeLayout.setVisibility(View.VISIBLE);
		}
		else {
			hideCloseButton();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String logTag = StringDecoder.decode(4233);
		// Only request 10086 with RESULT_OK clears isPaused, hands the result
		// to the recorder and starts detection.
		if ((requestCode == DetectState.REQUEST_CODE) && (resultCode == RESULT_OK)) {
			EventReporter.appKey = logTag;
			EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4234), sessionToken, livenessType));
			isPaused = false;
			DetectState.InstanceHolder.instance.handleActivityResult(requestCode, resultCode, data, true);
			DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(previewTexture);
		}
		else {
			EventReporter.appKey = logTag;
			EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
					StringDecoder.decode(4235), sessionToken, livenessType));
			if (audioMode == 1) {
				String dialogMessage = getResources().getString(rejectTextId);
				String buttonText = getResources().getString(rejectButtonTextId);
				new AlertDialog.Builder(this)
						.setCancelable(false)
						.setMessage(dialogMessage)
						.setPositiveButton(buttonText,
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								FlashLivenessActivity.setPaused(FlashLivenessActivity.this, false);
								dialog.dismiss();
								FlashLivenessActivity.this.onDetectError(ErrorCode.SCRN_AUTHORIZATION_FAIL, sessionToken);
							}
						}).create().show();
			}
			else {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
				isPaused = false;
				DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(previewTexture);
			}
		}
		EventReporter.appKey = logTag;
		EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(4236), sessionToken, livenessType));
	}

	/**
	 * Builds mainHandler on the main looper; every numbered message from postMessage and
	 * onSurfaceTextureAvailable is handled in its switch.
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainHandler = new Handler(Looper.getMainLooper()) {
			@Override
			@SuppressLint("HandlerLeak")
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 100:
					// settings.previewSize holds the preview width at index 0 and height at index 1.
					int[] size = settings.previewSize;
					int previewWidth = size[0];
					int previewHeight = size[1];
					// ScreenLayout is initialized with both the surface and preview sizes and then
					// supplies centerY, the tip margins and the bottom image geometry used below.
					ScreenLayout layoutConfig = ScreenLayout.INSTANCE;
					layoutConfig.initialize(context.getApplicationContext(),
							surfaceWidth, surfaceHeight, previewWidth, previewHeight);
					RelativeLayout.LayoutParams params = loadingCover.createPreviewLayoutParams(
							previewWidth, previewHeight);
					cameraView.setLayoutParams(params);
					cameraView.setVisibility(View.VISIBLE);
					if (eyeHintEnabled) {
						cameraView.setEyeHintPosition(settings.marginX,
								settings.marginY);
					}
					// Set only after the camera view has its layout params, which is what
					// a(SurfaceTexture) checks before starting; a texture that came before it is
					// handed over here.
					if (!cameraLayoutReady && audioMode == 0) {
						DetectEventHandler.InstanceHolder.INSTANCE.onTextureReady(previewTexture);
					}
					FlashLivenessActivity.setCameraLayoutReady(FlashLivenessActivity.this, true);
					float metricValue = layoutConfig.centerY;
					int progressSize = (int) getResources().getDimension(
							ResourceIds.dimen.liveness_progress_maxsize);
					RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					// The top margin centers the progress area on centerY, with the size halved by
					// integer division: a centerY of 600.0 and a size of 201 give 600 minus 100,
					// so 500.
					int topMargin = (int) (metricValue - progressSize / 2);
					progressParams.setMargins(0, topMargin, 0, 0);
					ViewGroup.MarginLayoutParams tipsParams = (RelativeLayout.LayoutParams) flashTipsView
							.getLayoutParams();
					// The flash tip's top offset is derived by ScreenLayout from flashTipsTop,
					// then applied before the tip is made visible.
					int flashMargin = (int) layoutConfig.tipTopOffset(flashTipsTop);
					tipsParams.setMargins(0, flashMargin, 0, 0);
					flashTipsView.setLayoutParams(tipsParams);
					flashTipsView.setVisibility(View.VISIBLE);
					ViewGroup.MarginLayoutParams finishParams = (RelativeLayout.LayoutParams) finishTipsView
							.getLayoutParams();
					finishParams.setMargins(0, (int) layoutConfig.tipTopMargin, 0, 0);
					finishTipsView.setLayoutParams(finishParams);
					finishTipsView.setVisibility(View.VISIBLE);
					// In trace mode the vertical tip is pinned to the top at the countdown margin,
					// and the finish text is limited to 240 dp wide.
					if (DebugFlags.traceMode) {
						RelativeLayout.LayoutParams remindParams = (RelativeLayout.LayoutParams) verticalTipsView
								.getLayoutParams();
						remindParams
								.setMargins(0, (int) layoutConfig.countdownTopMargin, 0, 0);
						remindParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						verticalTipsView.setLayoutParams(remindParams);
						RelativeLayout.LayoutParams finishTextParams = (RelativeLayout.LayoutParams) finishTipsView
								.getLayoutParams();
						finishTextParams.width = (DisplayUtils.dpToPx(
								FlashLivenessActivity.this, 240.0F));
						finishTipsView.setLayoutParams(finishTextParams);
					}
					// The vertical prompt background takes its top margin, width and height from
					// the layout, so it lines up with the scaled preview.
					RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) verticalBgImage
							.getLayoutParams();
					bgParams.topMargin = ((int) layoutConfig.bottomTopMargin);
					bgParams.width = ((int) layoutConfig.bottomWidth);
					bgParams.height = ((int) layoutConfig.bottomHeight);
					verticalBgImage.setLayoutParams(bgParams);
					break;
				case 107:
					Bundle timeData = msg.getData();
					timeData.getLong(StringDecoder.decode(21635));
					break;
				case 109:
					// Message 109 only marks the current action as done for ActionGuidance.
					ActionGuidance.actionDone = true;
					break;
				case 114:
					Bundle colorData = msg.getData();
					String colorText = colorData.getString(StringDecoder.decode(21633));
					if ((colorText != null) && (colorText.length() > 0) && (talkBackEnabled)) {
						loadingCover.setForegroundColor(colorText);
					}
					break;
				// The fraction from onProgress is scaled to 0 to 100 for the cover.
				case 113:
					Bundle progressData = msg.getData();
					float progressFraction = progressData
							.getFloat(StringDecoder.decode(21634));
					loadingCover.setProgress(progressFraction * 100.0F);
					break;
				// Code 15 shows the vertical prompt with its background, and every other code
				// hides both. The flash tip text comes from getPromptText with 4 as the second
				// argument. Code 14 always uses the normal color; other codes use the normal color
				// while previewReady holds and the failed color otherwise.
				case 102:
					Bundle actionData = msg.getData();
					int actionCode = actionData.getInt(StringDecoder.decode(21644));
					if (actionCode == 15) {
						verticalTipsView.setText(getResources()
								.getString(ResourceResolver
										.getInstance(
												context)
										.getString(
												getString(ResourceIds.string.key_livenessHomePromptVerticalText))));
						verticalTipsView.setVisibility(View.VISIBLE);
						verticalBgImage.setVisibility(View.VISIBLE);
					}
					else {
						verticalTipsView.setVisibility(View.GONE);
						verticalBgImage.setVisibility(View.GONE);
					}
					promptText = getPromptText(actionCode, 4);
					if (actionCode == 14) {
						setTipText(flashTipsView, promptText, getResources().getColor(normalTextColor));
					}
					else if (previewReady) {
						setTipText(flashTipsView, promptText, getResources().getColor(normalTextColor));
					}
					else {
						setTipText(flashTipsView, promptText, getResources().getColor(failedTextColor));
					}
					break;
				// Unpacks the Bundle built in complete and passes its fields unchanged to
				// notifyResult on the main thread.
				case 104:
					Bundle resultBundle = msg.getData();
					String trackingId = resultBundle.getString(StringDecoder.decode(21636));
					int resultCode = resultBundle.getInt(StringDecoder.decode(21637));
					String actionMsg = resultBundle.getString(StringDecoder.decode(21638));
					byte[] imgBytes = resultBundle.getByteArray(StringDecoder.decode(21639));
					HashMap param = (HashMap) resultBundle
							.getSerializable(StringDecoder.decode(21640));
					notifyResult(resultCode, actionMsg,
							trackingId, imgBytes, param);
					break;
				case 111:
					Bundle resetData = msg.getData();
					// This lock is on the Handler instance, not the activity.
					synchronized (this) {
						FlashLivenessActivity.setResultReported(FlashLivenessActivity.this, true);
						closeLayout.setVisibility(View.GONE);
					}
					break;
				case 108:
					stopDetection();
					break;
				// Steps before the branches apply to every state: states other than 14, 16 and 17
				// reset the cover color and progress, the eye image is hidden, the frame image
				// shows only for state 14 with talkBackEnabled, and the scan line hides only for
				// 16 and 17, which run the finish or scan animation.
				case 103:
					Bundle stateData = msg.getData();
					int result = stateData.getInt(StringDecoder.decode(21641));
					if ((result != 14) && (result != 16) && (result != 17)) {
						loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
						loadingCover.setProgress(0.0F);
					}
					colorEyeImage.setVisibility(View.GONE);
					if ((talkBackEnabled) && (result == 14)) {
						colorFrameImage.setVisibility(View.VISIBLE);
						loadingCover.setHintColor(1);
					}
					else {
						colorFrameImage.setVisibility(View.GONE);
						loadingCover.setHintColor(0);
					}
					if ((result == 16) || (result == 17)) {
						colorLineImage.setVisibility(View.GONE);
						if (result == 16) {
							loadingCover.startFinishAnimation();
						}
						else {
							loadingCover.startScanAnimation();
						}
					}
					else {
						colorLineImage.setVisibility(View.VISIBLE);
					}
					// State 14, stay still, clears previewReady, stops any speech in progress and
					// shows the stay-still tip, in white (-1 is opaque white as an ARGB int) when
					// talkBackEnabled and in the normal color otherwise.
					if (result == 14) {
						FlashLivenessActivity.setPreviewReady(FlashLivenessActivity.this, false);
						verticalBgImage.setVisibility(View.GONE);
						verticalTipsView.setVisibility(View.GONE);
						TextView statusView = flashTipsView;
						if (accessibilityMode) {
							((AccessibilityManager) statusView.getContext()
									.getSystemService(StringDecoder.decode(21642)))
									.interrupt();
						}
						if (talkBackEnabled) {
							setTipText(flashTipsView,
									getResources()
											.getString(ResourceResolver
													.getInstance(context)
													.getString(
															getString(ResourceIds.string.key_liveness_home_promptStayStill_text))),
									-1);
							loadingCover.setProgressLineColor(-1);
						}
						else {
							setTipText(flashTipsView,
									getResources()
											.getString(ResourceResolver
													.getInstance(context)
													.getString(
															getString(ResourceIds.string.key_liveness_home_promptStayStill_text))),
									getResources()
											.getColor(normalTextColor));
							loadingCover.setProgressLineColor(getResources().getColor(progressColor));
						}
						// The white close icon is used only when both the close button and the
						// stay-still prompt are enabled.
						if ((settings.showCloseButton) && (settings.stayStillPrompt)) {
							closeImage.setImageDrawable(closeWhiteIcon);
						}
						if (!settings.showCloseButton) {
							hideCloseButton();
						}
					}
					else if (result == 17) {
						colorEyeImage.setVisibility(View.GONE);
						hideCloseButton();
						loadingCover.setProgress(0.0F);
						loadingCover.setForegroundColor(getResources().getColor(backgroundColor));
						radarView.setSpeed(6);
						radarView.setScaning(true);
						radarView.setVisibility(View.VISIBLE);
						ActionGuidance.actionDone = true;
					}
					else if (result == 12) {
						return;
					}
					else if (result == 16) {
						ActionGuidance.actionDone = true;
						colorEyeImage.setVisibility(View.GONE);
						radarView.setVisibility(View.GONE);
						hideCloseButton();
						flashTipsView.setVisibility(View.GONE);
						finishTipsView.postDelayed(new Runnable() {
							@Override
							public void run() {
								finishTipsView.setVisibility(View.VISIBLE);
							}
						}, 100L);
						loadingCover.setProgress(100.0F);
						loadingCover.finishProgress();
						loadingCover.setProgressLineColor(getResources().getColor(progressColor));
						TextView stateView = flashTipsView;
						if (accessibilityMode) {
							((AccessibilityManager) stateView.getContext()
									.getSystemService(StringDecoder.decode(21643)))
									.interrupt();
						}
						setTipText(finishTipsView,
								getResources()
										.getString(ResourceResolver
												.getInstance(context)
												.getString(
														getString(ResourceIds.string.key_liveness_home_promptWait_text))),
								-1);
					}
					else if (result == 4) {
						colorEyeImage.setVisibility(!eyeHintEnabled ? View.GONE : View.VISIBLE);
						loadingCover.resetProgress(0.0F, true);
						loadingCover.setProgress(0.0F);
						radarView.setVisibility(View.GONE);
						flashTipsView.setVisibility(View.VISIBLE);
						finishTipsView.setVisibility(View.GONE);
						updateCloseButton();
						FlashLivenessActivity.setResultReported(FlashLivenessActivity.this, false);
					}
					else if (result == 13) {
						flashTipsView.setVisibility(View.VISIBLE);
						finishTipsView.setVisibility(View.GONE);
						if (previewReady) {
							setTipText(
									flashTipsView,
									getResources()
											.getString(ResourceResolver
													.getInstance(context)
													.getString(
															getString(ResourceIds.string.key_liveness_too_bright_text))),
									getResources().getColor(
											normalTextColor));
						}
						else {
							setTipText(
									flashTipsView,
									getResources()
											.getString(ResourceResolver
													.getInstance(context)
													.getString(
															getString(ResourceIds.string.key_liveness_too_bright_text))),
									getResources().getColor(
											failedTextColor));
						}
					}
					break;
				// The last case, so no break is needed.
				case 105:
					FlashLivenessActivity.setPreviewReady(FlashLivenessActivity.this, false);
				}
			}
		};
	}

	/**
	 * The eye animation repeats forever, so it is cancelled here before resources are released.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			if (eyeAnimator != null) {
				eyeAnimator.cancel();
			}
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		releaseResources();
	}

	@Override
	public void onPause() {
		super.onPause();
		// settings.stopOnBackground picks the trigger: when false the background report happens on pause, when
		// true on stop, so only one of the two callbacks reports.
		if ((!isPaused) && (!settings.stopOnBackground)) {
			handleBackground();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * isPaused is not checked here, so when settings.stopOnBackground is true every stop runs
	 * handleBackground.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (settings.stopOnBackground) {
			handleBackground();
		}
	}
}
