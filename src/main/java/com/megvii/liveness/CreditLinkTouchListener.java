/*
 * Starts UserAgreementActivity from the stored activity when a touch on the view ends, and
 * consumes every touch event on that view.
 */
package com.megvii.liveness;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.evvemex.csg.lv5.sdk.detect.guide.UserAgreementActivity;

import strings2.StringDecoder;

/**
 * Opens the credit page (UserAgreementActivity, type 1) when the grant screen's link is tapped.
 */
public class CreditLinkTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public CreditLinkTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Acting only on ACTION_UP opens the screen once per tap, while the DOWN and MOVE events
        // of the same gesture pass without action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(activity, UserAgreementActivity.class);
            // The extra's key comes from StringDecoder.decode(1583).
            intent.putExtra(StringDecoder.decode(1583), 1);
            activity.startActivity(intent);
        }
        return true;
    }
}
