/*
 * Shows a draggable overlay window holding a camera preview above other apps, and tapping it
 * reopens VideoCallActivity in a new task. onCreate records the static instance, then builds the
 * window parameters, inflates the layout and adds it to the window manager before wiring the click
 * and drag listeners. onDestroy clears the instance and removes the overlay. A bound client gets a
 * MyBinder and calls setData with a stream ID to start publishing and previewing into the
 * overlay's TextureView through the shared ZGCommonHelper room.
 */
package cydavan.example.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zego.zegoliveroom.constants.ZegoAvConfig;

import cydavan.example.sdk.R;
import cydavan.example.sdk.VideoCallActivity;
import cydavan.example.sdk.ZGCommonHelper;
import cydavan.example.sdk.application.ZegoApplication;

import strings2.StringDecoder;

public class FloatVideoWindowService extends Service {
    private WindowManager mWindowManager;
    private LinearLayout smallSizePreviewLayout;
    private View mFloatingLayout;
    private WindowManager.LayoutParams wmParams;
    private LayoutInflater inflater;
    private int mStartX;
    private int mStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mStopX;
    private int mStopY;
    private boolean isMove;
    private boolean isShowVoice;
    private CallBack callback = null;
    TextureView iv_header;

    /**
     * Set in onCreate and cleared in onDestroy, so isServiceRunning reports whether an instance is
     * alive without binding; volatile makes the change visible to other threads.
     */
    private static volatile FloatVideoWindowService service;

    /**
     * Drags the overlay by moving its window parameters and tells a drag apart from a tap, so the
     * click listener still opens the call screen.
     */
    public class FloatingListener implements View.OnTouchListener {
        private FloatingListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:

                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Adds only the movement since the previous event. For example, with
                    // wmParams.x at 70 and the finger moving from 200 to 215, x becomes 85, and
                    // the start point then advances to 215.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();
                    mStopY = (int) event.getRawY();
                    // Compares total travel since ACTION_DOWN against a 20 px threshold. For
                    // example, down at (100,300) and up at (110,330) gives dy = 30, so the gesture
                    // counts as a drag.
                    if (Math.abs(mStartX - mStopX) >= 20 || Math.abs(mStartY - mStopY) >= 20) {
                        isMove = true;
                    }
                    break;
            }
            // Returning true on ACTION_UP after a drag consumes the event, so the view never sees
            // the release and the click does not fire. Down and short taps return false and reach
            // the click listener.
            return isMove;
        }
    }
    /**
     * Assigns the field as well as returning it, so any earlier parameters are replaced.
     */
    private WindowManager.LayoutParams getViewParams() {
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        wmParams.flags = 327976;
        //悬浮窗口长宽

        wmParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        return wmParams;
    }

    private void initFloating() {
        smallSizePreviewLayout = mFloatingLayout.findViewById(R.id.small_size_preview);
        iv_header = mFloatingLayout.findViewById(R.id.iv_header);
        smallSizePreviewLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZegoApplication.zegoApplication.getApplicationContext(),VideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZegoApplication.zegoApplication.getApplicationContext().startActivity(intent);

            }
        });
        smallSizePreviewLayout.setOnTouchListener(new FloatingListener());

    }

    private void initWindow() {
        mWindowManager = (WindowManager) getSystemService(StringDecoder.decode(53457)); //应用窗口管理者
        wmParams = getViewParams(); //窗口管理器属性
        // With top-left gravity, x and y are pixel offsets from that corner, so the overlay first
        // appears 70 px right and 210 px down.
        wmParams.gravity = Gravity.TOP | Gravity.LEFT; //默认显示位置，和wmParams.x，y有关，（左上角）
        wmParams.x = 70;
        wmParams.y = 210;

        wmParams.format = PixelFormat.RGBA_8888;
        inflater = LayoutInflater.from(ZegoApplication.zegoApplication);
        // Inflated without a parent, so its size comes from the WRAP_CONTENT window parameters
        // passed to addView.
        mFloatingLayout = inflater.inflate(R.layout.alert_float_video_layout, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    public static boolean isServiceRunning() {
        if (service == null) {
            return false;
        }
        return true;
    }

    private void startPlay(String streamID,TextureView imageView) {

        // A null or empty stream ID returns before any SDK call, leaving the preview untouched.
        if (TextUtils.isEmpty(streamID)) {
            return;
        }
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPublishing(streamID,  StringDecoder.decode(53458), 0);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setPreviewView(imageView);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setPreviewViewMode(1);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPreview();

        // Requests a 400000 bps bitrate and 360x640 capture and encode sizes. These are applied
        // after preview and publishing have already been started.
        ZegoAvConfig avConfig = new ZegoAvConfig(2);
        avConfig.setVideoBitrate(400000);
        avConfig.setVideoCaptureResolution(360,640);
        avConfig.setVideoEncodeResolution(360,640);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setAVConfig(avConfig);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a fresh binder tied to this instance.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
            service = this;
        // initWindow must run first because initFloating looks up views inside the inflated
        // mFloatingLayout.
        initWindow();
        initFloating();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        service = null;
        smallSizePreviewLayout.removeAllViews();
        if (mFloatingLayout != null) {
            mWindowManager.removeView(mFloatingLayout);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }


    public class MyBinder extends Binder {


        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

        /**
         * Relies on onCreate having already set iv_header, which it does before any bind
         * completes.
         */
        public void setData(String streamId) {
            startPlay(streamId,iv_header);
        }


    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public interface CallBack {
        void onChangedVoiceState(boolean isSelectVoiceBtn);
    }


}
