package com.megvii.liveness;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The action screen's countdown: shows the seconds left in its text view each tick and tells the
 * listener when the time is up.
 */
public class ActionCountDownTimer extends CountDownTimer {
    public final TextView textView;
    public final TimeoutListener listener;

    public interface TimeoutListener {
        void onTimeout();
    }

    public ActionCountDownTimer(TextView textView, long millisInFuture, long countDownInterval, TimeoutListener listener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
