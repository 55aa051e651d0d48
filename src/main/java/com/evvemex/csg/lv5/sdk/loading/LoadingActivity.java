/*
 * Shows a loading screen with a spinning progress icon while the SDK core starts detection, then
 * lets the user cancel through a confirmation dialog. Which path runs depends on the static flag
 * sIsLegacy: the legacy path reads sExtraConfig, and the newer path reads sConfig and the handler
 * state held by DetectResultHandler. The caller must fill these statics before the activity is
 * created, and onDestroy clears them again. The back key and the close area both open the same
 * dialog. Confirming it either fails the core with USER_CANCEL or uploads the event log and
 * reports code 1011, and then finishes the activity.
 */
package com.evvemex.csg.lv5.sdk.loading;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.R;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ConfigBean;
import com.megvii.liveness.ConfigRequestHandler;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.ErrorCode;
import com.megvii.liveness.StreamConfig;
import com.megvii.liveness.DetectResultHandler;
import com.megvii.liveness.ErrorDismissCallback;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.FinishResultHandler;
import com.megvii.liveness.LiveDetectController;
import com.megvii.liveness.ListenerOwner;
import com.megvii.liveness.LoadingErrorCallback;
import com.megvii.liveness.LoadingCallbackAdapter;
import com.megvii.liveness.LoadingFinishListener;
import com.megvii.liveness.LoadingViewHider;
import com.megvii.liveness.NoOpResponseListener;
import com.megvii.liveness.RequestBuilder;
import com.megvii.liveness.NetworkClient;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.Marker3;
import com.megvii.liveness.SdkCore;
import com.megvii.liveness.SdkEngine;
import com.megvii.liveness.SimpleParams;
import com.megvii.liveness.ShowViewsRunnable;

import strings2.StringDecoder;

public class LoadingActivity extends Activity implements View.OnClickListener {
    public ProgressBar progressBar;
    public TextView loadingText;
    public RelativeLayout closeLayout;
    /**
     * Set only on the newer path, from DetectResultHandler's resultHolder2. When it is non-null in
     * mode 5, onCreate installs a callback adapter as the core's HTTP client.
     */
    public ListenerOwner stateHolder;

    /**
     * Falls back to a default string when the config or its title is null. It is passed with every
     * event this activity records.
     */
    public String pageTitle;
    public Context appContext;

    static {
        StringDecoder.init(LoadingActivity.class, 1425);
    }

    /**
     * Posts the hiding work to the UI thread, so this may be called from a callback running on any
     * thread.
     */
    public static void hideLoadingViews(LoadingActivity loadingActivity) {
        loadingActivity.runOnUiThread(new LoadingViewHider(loadingActivity));
    }
    public AlertDialog dialog = null;
    public static StreamConfig sExtraConfig;
    public static SimpleParams sConfig;
    /**
     * Only checked for null: in legacy mode a non-null value makes onCreate pass a
     * ConfigRequestHandler to the core.
     */
    public static Marker3 sResultHolder;
    public static boolean sIsLegacy;

    /**
     * Records an event when the dialog opens. The dialog is non-cancelable, so only its two
     * buttons can close it.
     */
    public final void showConfirmDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        EventReporter.appKey = StringDecoder.decode(17448);
        EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(17449), this.pageTitle, 4));
        builder.setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.face_loadingpage_dialog_yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String tag = EventReporter.appKey = StringDecoder.decode(38911);
                EventReporter eventReporter = EventReporter.Holder.INSTANCE;
                EventLog.record(eventReporter.buildFilteredEvent(StringDecoder.decode(38912), LoadingActivity.this.pageTitle, 4));
                // appKey is a shared static, so it is set again before the second event rather
                // than relying on its earlier value.
                EventReporter.appKey = tag;
                EventLog.record(eventReporter.buildFilteredEvent(StringDecoder.decode(38913), LoadingActivity.this.pageTitle, 4));

                // Legacy mode ends the run through the core with USER_CANCEL. The newer mode tries
                // to upload the event log first and always reports 1011 afterwards.
                if (LoadingActivity.sIsLegacy) {
                    SdkCore.InstanceHolder.instance.fail(ErrorCode.USER_CANCEL);
                } else {
                    DetectResultHandler detectResultHandler = DetectResultHandler.Holder.INSTANCE;
                    // The upload needs a context, a session with a host, and a request id. If any
                    // is null the upload is skipped, but the 1011 result below is still sent.
                    if (detectResultHandler.context != null) {
                        SimpleParams sessionParams = detectResultHandler.sessionHolder;
                        if (sessionParams != null && sessionParams.host != null) {
                            String requestId = detectResultHandler.requestId;
                            if (requestId != null) {
                                // Any failure in loading the libraries, building the payload or
                                // sending it is swallowed, so the cancel result is still
                                // delivered.
                                try {
                                    System.loadLibrary(StringDecoder.decode(38914));
                                    System.loadLibrary(StringDecoder.decode(38915));
                                    String header = RequestBuilder.buildSimpleRequest(detectResultHandler.context, detectResultHandler.requestId);
                                    String events = EventLog.flushEventLogJson();
                                    byte[] packedLog = Spring.C6(DebugFlags.debugMode, events, header, StringDecoder.decode(38916));
                                    SimpleParams detectConfig = detectResultHandler.sessionHolder;
                                    // Type 5 sends the bytes Base64-encoded
                                    // through the session listener. Other types upload the raw
                                    // bytes to the session URL. Both use code 2.
                                    if (detectConfig.mode == 5) {
                                        String encodedLog = Base64.encodeToString(packedLog, Base64.DEFAULT);
                                        ListenerOwner listenerOwner = SdkEngine.InstanceHolder.INSTANCE.session;
                                        if (listenerOwner != null) {

                                            String bizToken = detectResultHandler.requestId;
                                            NoOpResponseListener noOpResponseListener = new NoOpResponseListener(detectResultHandler);
                                            ((LiveDetectController) listenerOwner).performDataSync(bizToken, 2, encodedLog, noOpResponseListener);
                                        }
                                    } else {
                                        NetworkClient.getInstance().upload(detectResultHandler.context, detectResultHandler.sessionHolder.host, detectResultHandler.requestId, 2, packedLog, null);
                                    }
                                } catch (Throwable unused) {
                                }

                            }
                        }
                    }
                    // Runs whether or not the upload happened, so the caller always learns of the
                    // cancel.
                    detectResultHandler.onPreDetectResult(1011, StringDecoder.decode(38917));
                }

                // The activity is finished before the dialog is dismissed, so the dialog does not
                // outlive its window.
                LoadingActivity.this.finish();
                dialogInterface.dismiss();
            }
        }).setNegativeButton(getString(R.string.face_loadingpage_dialog_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                EventReporter.appKey = StringDecoder.decode(39676);
                EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(39677), LoadingActivity.this.pageTitle, 4));
                dialogInterface.dismiss();
            }
        });
        this.dialog = builder.create();
        this.dialog.show();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Reads sessionHolder without a null check, so it must be set even on the legacy path.
        // When fontFollow is false and the system scale is, for example, 1.3, the scale is forced
        // to 1.0. When fontFollow is true, the system scale is kept.
        boolean noFontScale = DetectResultHandler.Holder.INSTANCE.sessionHolder.fontFollow;
        Resources resources = context.getResources();
        Configuration configuration = context.getResources().getConfiguration();
        if (resources.getConfiguration().fontScale != 1.0f && !noFontScale) {
            Configuration overrideConfiguration = new Configuration(configuration);
            overrideConfiguration.fontScale = 1.0f;
            // Applied before super.attachBaseContext so the override is in place before the
            // activity's resources are created.
            applyOverrideConfiguration(overrideConfiguration);
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. It asks for confirmation, the same as the close
        // button.
        showConfirmDialog(this, getString(R.string.face_loadingpage_dialog_tips));
    }

    @Override
    public void onClick(View view) {
        showConfirmDialog(this, getString(R.string.face_loadingpage_dialog_tips));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // 加载主题
        if (LoadingActivity.sIsLegacy) {
            StreamConfig extraConfig = LoadingActivity.sExtraConfig;
            String title = (extraConfig != null && extraConfig.title != null)
                    ? extraConfig.title : StringDecoder.decode(17450);
            this.pageTitle = title;

            // extraConfig is dereferenced here, so sExtraConfig must be non-null in legacy mode
            // even though the title check allows null.
            ByteUtils.setLocale(this, extraConfig.payload, StringDecoder.decode(17451));
        } else {
            SimpleParams config = LoadingActivity.sConfig;
            String mLoadingTitle = (config != null && config.title != null)
                    ? config.title : StringDecoder.decode(17450);
            this.pageTitle = mLoadingTitle;

            ByteUtils.setLocale(this, LoadingActivity.sConfig.language, LoadingActivity.sConfig.region);
            this.stateHolder = DetectResultHandler.Holder.INSTANCE.resultHolder2;
        }

        appContext = this.getApplicationContext();

        progressBar = this.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        loadingText = this.findViewById(R.id.tv_loading);
        // The string resource is only a lookup key. ResourceResolver returns the text that is
        // actually displayed.
        loadingText.setText(ResourceResolver.getInstance(appContext)
                .getString(getString(R.string.key_liveness_home_loading_page_text)));
        closeLayout = this.findViewById(R.id.rl_loading_close);
        closeLayout.setOnClickListener(this);

        // 旋转动画
        RotateAnimation rotateAnim = (RotateAnimation) AnimationUtils
                .loadAnimation(this, R.anim.face_liveness_progress_circle_shape);
        // One full turn every 1000 ms, repeated forever, with a linear interpolator so the spin
        // speed stays constant.
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());

        Drawable iconDrawable = ResourceResolver.getInstance(appContext)
                .getDrawable2(getString(R.string.key_liveness_loading_icon));
        // The rotation runs only with a custom icon. Without one, the ProgressBar keeps its
        // default indeterminate drawable and animation.
        if (iconDrawable != null) {
            progressBar.setIndeterminateDrawable(iconDrawable);
            progressBar.startAnimation(rotateAnim);
        }

        runOnUiThread(new ShowViewsRunnable(this));

        if (LoadingActivity.sIsLegacy) {
            // ---- 旧模式 ----
            ConfigBean legacyConfig = ByteUtils.buildDetectConfig(LoadingActivity.sExtraConfig);
            // The retry count comes from the application context on both paths before the core is
            // started.
            legacyConfig.retryCount = ContextUtils.getRetryCount(appContext);

            LoadingErrorCallback loadingCallback = new LoadingErrorCallback(this);
            FinishResultHandler finishHandler = new FinishResultHandler(this);
            ConfigRequestHandler configHandler = (LoadingActivity.sResultHolder != null)
                    ? new ConfigRequestHandler(this) : null;

            SdkCore.InstanceHolder.instance.start(appContext, legacyConfig, finishHandler, loadingCallback, configHandler);

        } else {
            // ---- 新模式 ----
            ConfigBean simpleConfig = ByteUtils.buildSimpleConfig(LoadingActivity.sConfig);
            simpleConfig.retryCount = ContextUtils.getRetryCount(appContext);

            // Mode 5 with a state holder routes the core's HTTP traffic through
            // LoadingCallbackAdapter, matching the mode 5 upload through the session controller in
            // the dialog.
            if (LoadingActivity.sConfig.mode == 5 && stateHolder != null) {
                LoadingCallbackAdapter adapter = new LoadingCallbackAdapter(this);
                SdkCore.InstanceHolder.instance.httpClient = adapter;
            }

            LoadingFinishListener finishListener = new LoadingFinishListener(this);
            ErrorDismissCallback dismissCallback = new ErrorDismissCallback(this);

            // The newer path passes no config request handler as the last argument.
            SdkCore.InstanceHolder.instance.start(appContext, simpleConfig, finishListener, dismissCallback, null);
        }

        // The page-shown event is recorded after the core has been started.
        EventReporter.appKey = StringDecoder.decode(17452);
        EventLog.record(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(17453), this.pageTitle, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the statics keeps a later launch from reusing this run's config. They must be
        // assigned again before the next onCreate.
        sConfig = null;
        sExtraConfig = null;
        sResultHolder = null;
    }
}
