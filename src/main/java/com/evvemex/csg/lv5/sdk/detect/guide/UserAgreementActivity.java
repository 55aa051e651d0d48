/*
 * Shows a terms page in a WebView. The agreementType extra picks which page: 0 loads the config's
 * agreementUrl and 1 loads its creditUrl. The page is logged as opened in onCreate and as closed
 * in onDestroy, under the same type. The back bar only finishes the activity, and orientation
 * follows config.paused just as on the consent screen.
 */
package com.evvemex.csg.lv5.sdk.detect.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.EventLog;
import com.megvii.liveness.EventReporter;
import com.megvii.liveness.ByteUtils;
import com.megvii.liveness.ResourceResolver;

import strings2.StringDecoder;

public class UserAgreementActivity extends Activity {
    public static final int INITIAL_VALUE;

    public ImageView backImage;
    public WebView webView;
    public int agreementType;

    public LinearLayout backLayout;

    public int detectType;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebView(this).destroy();

        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the window
        // rejects it.
        this.requestWindowFeature(1);

        setContentView(ResourceIds.layout.face_liveness_user_agreement);
        Intent intent = getIntent();
        // A missing extra defaults to 0, the agreement page. Any value other than 0 or 1 loads no
        // page and logs no events.
        this.agreementType = intent.getIntExtra(StringDecoder.decode(1583), 0);
        intent.getStringExtra(StringDecoder.decode(1584));

        backImage = (ImageView) findViewById(ResourceIds.id.img_bar_left);
        backImage.setImageDrawable(ByteUtils.createPressedDrawable(
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_close_pressed)),
                ResourceResolver.getInstance(this).getDrawable2(getResources().getString(ResourceIds.string.key_liveness_agreement_close_normal))));

        backLayout = findViewById(ResourceIds.id.ll_bar_left);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = (WebView) findViewById(ResourceIds.id.web_agreement);

        // Read once here so onDestroy can tag its close event without reading the config again.
        detectType = ContextUtils.getConfig(getApplicationContext()).detectType;
        String eventKey = StringDecoder.decode(1585);
        String url = null;


        if (this.agreementType == 0) {
            EventReporter.appKey = eventKey;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(1586), ContextUtils.getSessionKey(this), this.detectType));
            url = ContextUtils.getConfig(this).agreementUrl;
        } else if (this.agreementType == 1) {
            EventReporter.appKey = eventKey;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(1587), ContextUtils.getSessionKey(this), this.detectType));
            url = ContextUtils.getConfig(this).creditUrl;
        }

        // The page loads only when the chosen URL is non-null and differs from the decoded
        // constant. Otherwise the WebView stays blank.
        if (url != null && !StringDecoder.decode(1588).equals(url)) {
            webView.loadUrl(url);
        }

        // Locks orientation to match the consent screen, which also uses config.paused to pick
        // landscape.
        if (ContextUtils.getConfig(this).paused) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onDestroy() {
        // Logs the close event for the same type as the open event, before super.onDestroy. Types
        // other than 0 or 1 log nothing.
        String eventKey = StringDecoder.decode(1589);
        if (this.agreementType == 0) {
            EventReporter.appKey = eventKey;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(1590), ContextUtils.getSessionKey(this), this.detectType));
        } else if (this.agreementType == 1) {
            EventReporter.appKey = eventKey;
            EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(1591), ContextUtils.getSessionKey(this), this.detectType));
        }
        super.onDestroy();
    }
}
