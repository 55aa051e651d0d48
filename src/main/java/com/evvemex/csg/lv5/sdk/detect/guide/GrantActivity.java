/*
 * Shows the consent screen that leads into a liveness check. It builds text, images and colors
 * through ResourceResolver, lets the user toggle the agreement and credit checkboxes, and on the
 * start button opens the detection activity chosen by detectType. The back key, back bar and bar
 * title all go through reportAndFinish, which logs events, may upload the event log and reports
 * result 1011 to the shared DetectResultHandler before finishing. onCreate reads config, session
 * key and detect type once, and the click handlers reuse them. Each logged event first sets the
 * static EventReporter.appKey and then calls buildFilteredEvent, so the two calls must stay in
 * that order.
 */
package com.evvemex.csg.lv5.sdk.detect.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.evvemex.csg.lv5.sdk.detect.action.ActionLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.color.FlashLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.distance.DistanceFlashFaceLivenessDetectActivity;
import com.megvii.liveness.DebugFlags;
import com.megvii.liveness.LiveDetectController;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.DetectResultHandler;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.GrantActivityCallback;
import com.megvii.liveness.LivenessSdkHelper;
import com.megvii.liveness.ListenerOwner;
import com.megvii.liveness.RequestBuilder;
import com.megvii.liveness.ResourceResolver;
import com.megvii.liveness.DisplayUtils;
import com.megvii.liveness.ResumeTask;
import com.megvii.liveness.AgreementLinkTouchListener;
import com.megvii.liveness.CreditLinkTouchListener;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.NetworkClient;
import com.megvii.liveness.SdkEngine;
import com.megvii.liveness.ByteUtils;

import strings2.StringDecoder;

public class GrantActivity extends Activity implements View.OnClickListener {
    public static final int INITIAL_VALUE;

    public Button beginDetectButton;
    public CheckBox agreementCheckBox;

    public TextView titleView;
    public TextView tipsView;
    public RelativeLayout mainLayout;

    public LinearLayout agreementLayout;
    public ImageView leftBarImage;

    public TextView barTitleView;
    public LinearLayout leftBarLayout;

    public TextView agreementLinkView;

    public RelativeLayout imageLayout;
    public ImageView centerImageView;

    public String themeColor;
    public boolean showPoweredBy;

    /**
     * Shared result handler; its sessionHolder supplies the font, language, region, host and mode
     * settings read here.
     */
    public DetectResultHandler detector;
    public String sessionKey;

    public LinearLayout creditLayout;
    public TextView creditLinkView;
    public CheckBox creditCheckBox;
    public LinearLayout agreementHotArea;
    public LinearLayout creditHotArea;

    public ImageView poweredByView;

    public String appId;
    /**
     * Chooses the detection activity in onClick and tags every logged event.
     */
    public int detectType;

    public LivenessSdkHelper livenessSdkHelper;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * When the system font scale is not 1.0 and the session's fontFollow is false, the
     * configuration is overridden back to scale 1.0. For example, fontScale 1.3 becomes 1.0, but
     * stays 1.3 if fontFollow is true. The override is applied before super.attachBaseContext, as
     * ContextThemeWrapper accepts overrides only before its resources are first used.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        float scale = 1.0f;
        if (DebugFlags.debugMode) {
            this.detector = DetectResultHandler.Holder.INSTANCE;
        } else {
            this.detector = DetectResultHandler.Holder.INSTANCE;
        }
        boolean el = this.detector.sessionHolder.fontFollow;
        boolean b = false;
        if (newBase.getResources().getConfiguration().fontScale != 1.0f) {
            b = true;
        }
        if (b && !el) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.fontScale = scale;
            applyOverrideConfiguration(configuration);
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Dispatches on view id: start button, agreement hot area, back bar or title, and credit hot
     * area.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.id.bt_face_liveness_begin_detect) {
            // Starting is allowed when the agreement box is ticked, or when the agreement row is
            // hidden because the config disables it.
            if (agreementCheckBox.isChecked() || agreementLayout.getVisibility() == View.GONE) {
                boolean enabled = ContextUtils.enabled;
                // The credit box state is stored before the debounce check, so it is saved even
                // for a click that gets dropped.
                ByteUtils.putPreference(
                        getApplicationContext(),
                        StringDecoder.decode(54256),
                        creditCheckBox.isChecked());

                // ignore clicks that follow the previous one within 1.5 seconds
                boolean correctCheckBoxSynchronize = false;
                synchronized (ByteUtils.class) {
                    long now = System.currentTimeMillis();
                    if (now - ByteUtils.timestamp <= 1500) {
                        correctCheckBoxSynchronize = true;
                    }
                    // The timestamp is updated on dropped clicks too. For example, taps at 0, 1200
                    // and 2400 ms are each within 1500 ms of the one before, so only the first one
                    // launches.
                    ByteUtils.timestamp = now;
                }

                if (!correctCheckBoxSynchronize) {
                    // FlashLivenessActivity is the default for detectType 1, 3 and any value other
                    // than 2, 5 or 7.
                    Class<?> activityClass = FlashLivenessActivity.class;

                    EventReporter.appKey = StringDecoder.decode(54257);
                    EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54258), this.sessionKey, this.detectType));

                    if (this.detectType == 1 || this.detectType == 3) {
                        activityClass = FlashLivenessActivity.class;
                    } else if (this.detectType == 2) {
                        activityClass = ActionLivenessActivity.class;
                    } else if (this.detectType == 5) {
                        activityClass = ActionFlashLivenessActivity.class;
                    } else if (this.detectType == 7) {
                        activityClass = DistanceFlashFaceLivenessDetectActivity.class;
                    }

                    Intent intent = new Intent(this, activityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The consent screen finishes right after the launch, so it is not left behind
                    // the detection screen.
                    startActivity(intent);
                    finish();
                    return;
                }
                // A debounced click ends here with no toast and no launch.
                return;
            }

            Context applicationContext = getApplicationContext();
            int toastLayout = ResourceIds.layout.face_liveness_agreement_toast;
            // Shown when start is tapped without accepting. The toast is built once and cached in
            // the static LivenessSdkHelper.toast. onDestroy clears it, so the next instance builds
            // a fresh one.
            if (LivenessSdkHelper.toast == null) {
                Toast toast = new Toast(applicationContext);
                toast.setView(((LayoutInflater) applicationContext.getSystemService(StringDecoder.decode(54255)))
                        .inflate(toastLayout, null));
                // Shifted 250 px down from the center.
                toast.setGravity(Gravity.CENTER, 0, 250);
                toast.setDuration(Toast.LENGTH_SHORT);
                LivenessSdkHelper.toast = toast;
            }
            LivenessSdkHelper.toast.show();
        } else if (v.getId() == ResourceIds.id.linearlayout_checkbox_hot_area) {
            // Tapping the wider hot area toggles the agreement box and logs a different event for
            // ticking and unticking.
            if (!agreementCheckBox.isChecked()) {
                EventReporter.appKey = StringDecoder.decode(54259);
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54260), this.sessionKey, this.detectType));
                agreementCheckBox.setChecked(true);
            } else {
                EventReporter.appKey = StringDecoder.decode(54261);
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54262), this.sessionKey, this.detectType));
                agreementCheckBox.setChecked(false);
            }
        } else if (v.getId() == ResourceIds.id.ll_bar_left || v.getId() == ResourceIds.id.tv_bar_title) {
            // The back bar and the title take the same exit path as the back key.
            reportAndFinish();
        } else if (v.getId() == ResourceIds.id.linearlayout_checkbox_hot_area_credit) {
            // Works like the agreement toggle; the early return stops the untick branch below from
            // also running.
            if (!creditCheckBox.isChecked()) {
                EventReporter.appKey = StringDecoder.decode(54263);
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54264), this.sessionKey, this.detectType));
                creditCheckBox.setChecked(true);
                return;
            }
            EventReporter.appKey = StringDecoder.decode(54265);
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54266), this.sessionKey, this.detectType));
            creditCheckBox.setChecked(false);
        }
    }

    /**
     * Logs the exit events, uploads the event log when the config allows it, reports result 1011
     * with appendan's bytes to DetectResultHandler, and finishes.
     */
    public final void reportAndFinish() {
        String appKey = EventReporter.appKey = StringDecoder.decode(54247);
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54248), this.sessionKey, this.detectType));
        EventReporter.appKey = appKey;

        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54249), this.sessionKey, this.detectType));

        String appendan = StringDecoder.decode(54250);

        // Uploads happen only outside debug mode, when uploadLevel is nonzero and the session mode
        // is not 3. For example, uploadLevel 1 with mode 5 takes the performDataSync path, and
        // uploadLevel 0 sends nothing.
        if (!DebugFlags.debugMode) {
            DetectConfig2 config = ContextUtils.getConfig(getApplicationContext());
            int switches = this.detector.sessionHolder.mode;
            if (!(config.uploadLevel == 0 || switches == 3)) {
                // Request parameters are built from fixed arguments, so they are the same on every
                // exit.
                String request = RequestBuilder.buildDefaultParams(4, 3003, null, null, 0, 0.0f, null, 0);
                String log = EventLog.flushEventLogJson();
                // The payload is the byte array returned by Spring.C6 for the debug flag, the
                // event log JSON, the request and appendan. Both delivery routes below send it.
                byte[] appendix = Spring.C6(
                        DebugFlags.debugMode,
                        log,
                        request,
                        appendan);

                // Mode 5 sends the payload Base64-encoded through the engine's session with a
                // GrantActivityCallback. Every other mode passes the raw bytes to NetworkClient.
                if (switches == 5) {
                    String encoded = Base64.encodeToString(appendix, Base64.DEFAULT);
                    ListenerOwner session = SdkEngine.InstanceHolder.INSTANCE.session;
                    // With no active session the sync is skipped and the payload is dropped.
                    if (session != null) {
                        ((LiveDetectController) session).performDataSync(sessionKey, 2, encoded, new GrantActivityCallback(this));
                    }
                } else {
                    NetworkClient.getInstance().upload(getApplicationContext(), appId, sessionKey, 2, appendix, null);
                }
            }
        }

        // Both branches report code 1011 and differ only in the two strings passed.
        if (DebugFlags.debugMode) {
            DetectResultHandler.Holder.INSTANCE.onDetectResult(1011, StringDecoder.decode(54251), StringDecoder.decode(54252), null, appendan.getBytes(), null);
        } else {
            DetectResultHandler.Holder.INSTANCE.onDetectResult(1011, StringDecoder.decode(54253), StringDecoder.decode(54254), null, appendan.getBytes(), null);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When config.paused is true the landscape layout is used; the orientation request at the
        // end of onCreate matches this choice.
        setContentView(ContextUtils.getConfig(this).paused
                ? ResourceIds.layout.face_liveness_guide_activity_landscape
                : ResourceIds.layout.face_liveness_guide_activity);
        if (DebugFlags.debugMode) {
            this.detector = DetectResultHandler.Holder.INSTANCE;
        } else {
            this.detector = DetectResultHandler.Holder.INSTANCE;
        }
        // FLAG_SECURE, which blocks screenshots and capture on non-secure displays, is added only
        // when captureMode is 0 and secureWindow is true.
        boolean isFlag_FLAG_SECURE = ContextUtils.getConfig(this).secureWindow;
        if (ContextUtils.getConfig(this).captureMode == 0 && isFlag_FLAG_SECURE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // themeColor takes the session's language. Together with region it sets the locale before
        // any text below is looked up.
        themeColor = this.detector.sessionHolder.language;
        showPoweredBy = ContextUtils.getConfig(this).showPoweredBy;
        sessionKey = ContextUtils.getSessionKey(this);
        detectType = ContextUtils.getConfig(this).detectType;
        appId = this.detector.sessionHolder.host;
        ByteUtils.setLocale(this, themeColor, this.detector.sessionHolder.region);
        EventReporter.appKey = StringDecoder.decode(54267);
        EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(54268), this.sessionKey, this.detectType));

        mainLayout = findViewById(ResourceIds.id.rl_face_liveness_guide_main);
        leftBarImage = findViewById(ResourceIds.id.img_bar_left);
        // Uses one image for the pressed state and another for the normal state, both resolved by
        // key names.
        leftBarImage.setImageDrawable(ByteUtils.createPressedDrawable(
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_home_back_highlight)),
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_home_back_normal))));

        titleView = findViewById(ResourceIds.id.tv_face_liveness_guide_title);
        // Text lookup takes two steps: a string resource holds a key, ResourceResolver maps that
        // key to a string resource id, and getResources().getString loads the text.
        titleView.setText(getResources().getString(ResourceResolver.getInstance(this).getString(getString(ResourceIds.string.key_liveness_home_agreementpage_top_title_text))));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(ResourceIds.dimen.face_liveness_home_agreementpage_title_text_size));

        agreementCheckBox = (CheckBox) findViewById(ResourceIds.id.cb_face_liveness_user_agreement);
        agreementCheckBox.setBackground(ByteUtils.createCheckedDrawable(
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_selected)),
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_noselected))));

        this.creditCheckBox = (CheckBox) findViewById(ResourceIds.id.cb_face_liveness_user_credit);
        this.creditCheckBox.setBackground(ByteUtils.createCheckedDrawable(
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_selected)),
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_noselected))));

        beginDetectButton = findViewById(ResourceIds.id.bt_face_liveness_begin_detect);
        beginDetectButton.setOnClickListener(this);

        beginDetectButton.setText(getResources().getString(ResourceResolver.getInstance(this).getString(
                getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_title_text))));

        // rounded button background: "after click" color while pressed, "before click" color otherwise
        int beforeClickColor = ResourceResolver.getInstance(this).getColor(
                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_before_click_color));
        int afterClickColor = ResourceResolver.getInstance(this).getColor(
                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_after_click_color));
        int radius = DisplayUtils.dpToPx(this, 40.0f);
        StateListDrawable buttonBackground = new StateListDrawable();
        int[] pressedState = {android.R.attr.state_pressed};
        // ResourceResolver.getColor returns a color resource id, which getResources().getColor
        // turns into an actual color.
        int pressedColor = getResources().getColor(afterClickColor);
        GradientDrawable pressedDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; with the 40 dp corner radius it gives a
        // pill-shaped button.
        pressedDrawable.setShape(0);
        float cornerRadius = radius;
        pressedDrawable.setCornerRadius(cornerRadius);
        pressedDrawable.setColor(pressedColor);
        // The pressed state is added before the empty default state. StateListDrawable uses the
        // first state that matches, and an empty set matches everything, so reversing the order
        // would never show the pressed color.
        buttonBackground.addState(pressedState, pressedDrawable);
        int[] defaultState = new int[0];
        int normalColor = getResources().getColor(beforeClickColor);
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setShape(0);
        normalDrawable.setCornerRadius(cornerRadius);
        normalDrawable.setColor(normalColor);
        buttonBackground.addState(defaultState, normalDrawable);
        beginDetectButton.setBackground(buttonBackground);

        this.agreementHotArea = findViewById(ResourceIds.id.linearlayout_checkbox_hot_area);
        this.agreementHotArea.setOnClickListener(this);

        this.creditHotArea = findViewById(ResourceIds.id.linearlayout_checkbox_hot_area_credit);
        this.creditHotArea.setOnClickListener(this);

        agreementLayout = findViewById(ResourceIds.id.ll_face_liveness_agreement);
        this.creditLayout = (LinearLayout) findViewById(ResourceIds.id.ll_face_liveness_credit);

        boolean agreement_enable = ContextUtils.getConfig(getApplicationContext()).agreementEnabled;
        String credit_url = ContextUtils.getConfig(getApplicationContext()).creditUrl;

        // The agreement row is shown only when agreementEnabled is true. When it is GONE, onClick
        // lets the start button through without a tick.
        if (agreement_enable) {
            agreementLayout.setVisibility(View.VISIBLE);
        } else {
            agreementLayout.setVisibility(View.GONE);
        }

        // The credit row appears only for a non-empty creditUrl; null or empty hides it.
        if (TextUtils.isEmpty(credit_url)) {
            this.creditLayout.setVisibility(View.GONE);
        } else {
            this.creditLayout.setVisibility(View.VISIBLE);
        }


        agreementLinkView = findViewById(ResourceIds.id.tv_user_agreement_link);
        agreementLinkView.setText(getResources().getString(ResourceResolver.getInstance(this).getString(
                getString(ResourceIds.string.key_liveness_home_agreement_text))));
        agreementLinkView.setTextColor(getResources().getColor(ResourceResolver.getInstance(this).getColor(
                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_before_click_color))));
        // A transparent highlight stops the link text from tinting when it is tapped.
        agreementLinkView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        agreementLinkView.setOnTouchListener(new AgreementLinkTouchListener(this));

        this.creditLinkView = (TextView) findViewById(ResourceIds.id.tv_user_credit_link);
        this.creditLinkView.setText(
                getResources().getString(ResourceResolver.getInstance(this).getString(
                getString(ResourceIds.string.key_liveness_home_credit_text))));
        this.creditLinkView.setTextColor(getResources().getColor(ResourceResolver.getInstance(this).getColor(
                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_before_click_color))));
        this.creditLinkView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        this.creditLinkView.setOnTouchListener(new CreditLinkTouchListener(this));


        leftBarLayout = findViewById(ResourceIds.id.ll_bar_left);
        leftBarLayout.setOnClickListener(this);

        barTitleView = findViewById(ResourceIds.id.tv_bar_title);
        barTitleView.setOnClickListener(this);
        // The first matching state wins here too, so the pressed color must come before the empty
        // default.
        barTitleView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, new int[0]},
                new int[]{
                        getResources().getColor(ResourceResolver.getInstance(this).getColor(
                                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_after_click_color))),
                        getResources().getColor(ResourceResolver.getInstance(this).getColor(
                                getResources().getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_button_before_click_color)))}));

        tipsView = findViewById(ResourceIds.id.tv_face_liveness_guide_tips);
        tipsView.setText(getResources().getString(ResourceResolver.getInstance(this).getString(
                getString(ResourceIds.string.key_liveness_home_agreementpage_bottom_title_text))));
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(ResourceIds.dimen.face_liveness_home_agreementpage_bottom_title_text_size));

        imageLayout = findViewById(ResourceIds.id.rl_face_liveness_image);

        centerImageView = (ImageView) findViewById(ResourceIds.id.iv_face_liveness_image);
        centerImageView.setImageDrawable(ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_agreement_image_center)));

        // Both boxes start unticked each time the screen is created, so a visible agreement row
        // always needs a fresh tick.
        agreementCheckBox.setChecked(false);
        this.creditCheckBox.setChecked(false);

        poweredByView = (ImageView) findViewById(ResourceIds.id.iv_face_powerby);
        if (!showPoweredBy) {
            poweredByView.setVisibility(View.GONE);
        } else {
            poweredByView.setVisibility(View.VISIBLE);
            poweredByView.setImageDrawable(ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_logo_icon)));
        }

        livenessSdkHelper = new LivenessSdkHelper(getApplicationContext());

        // 1 is SCREEN_ORIENTATION_PORTRAIT and 0 is SCREEN_ORIENTATION_LANDSCAPE, matching the
        // layout chosen from config.paused.
        setRequestedOrientation(!ContextUtils.getConfig(this).paused ? 1 : 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the button runs ResumeTask on the UI thread after the current work, once the
        // button is attached.
        beginDetectButton.post(new ResumeTask(this));
        // Applied on every resume, since the navigation bar can come back while the screen is
        // paused.
        ByteUtils.hideNavigationBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static cached toast so it does not outlive this activity.
        if (LivenessSdkHelper.toast != null) {
            LivenessSdkHelper.toast = null;
        }
        livenessSdkHelper = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys keep their default handling. Back is consumed by returning true, so the
        // default finish does not run in addition to reportAndFinish.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        reportAndFinish();
        return true;
    }
}
