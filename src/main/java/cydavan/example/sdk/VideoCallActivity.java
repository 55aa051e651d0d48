/*
 * Runs a one-to-one video call screen built on the live-room SDK, with a STOMP socket for server
 * prompts and two background pollers. onCreate opens the socket, wires the buttons, configures the
 * SDK and installs its callbacks, logs into the queue and room, then asks for phone-state
 * permission. A successful login publishes the local camera into smallView and plays the first
 * remote stream; later stream additions and deletions keep mPlayStreams and mStreamID current.
 * Leaving the screen binds FloatVideoWindowService and moves the task back; onResume unbinds it
 * and restarts publishing and playback. Incoming phone calls pause the streams until the line is
 * idle again, and every finish tears the call down through quitVideoCall and unloads the SDK.
 */
package cydavan.example.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import cydavan.example.sdk.application.ZegoApplication;
import cydavan.example.sdk.bean.EnCameraBean;
import cydavan.example.sdk.bean.JsonResult;
import cydavan.example.sdk.bean.MsgBean;
import cydavan.example.sdk.bean.PicFileBean;
import cydavan.example.sdk.bean.Token;
import cydavan.example.sdk.bean.TokenResopnse;
import cydavan.example.sdk.bean.TopicMessageBean;
import cydavan.example.sdk.bean.UploadFileListBean;
import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.callback.ILoginRoomCallback;
import cydavan.example.sdk.constants.CupdConstants;
import cydavan.example.sdk.entity.BaseRet;
import cydavan.example.sdk.service.FloatVideoWindowService;
import cydavan.example.sdk.util.DisPlayUtil;
import cydavan.example.sdk.util.GsonUtils;
import cydavan.example.sdk.util.OkhttpCallBack;
import cydavan.example.sdk.util.OkhttpUtil;
import cydavan.example.sdk.widget.FileSpinnerShow;
import cydavan.example.sdk.widget.MyDialog;

import com.gartenix.reactivex.disposables.CompositeDisposable;
import com.gartenix.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.gartenix.reactivex.android.schedulers.AndroidSchedulers;
import bus.OnEvent;
import bus.RxEventBus;
import com.gartenix.reactivex.Completable;
import com.gartenix.reactivex.CompletableSource;
import com.gartenix.reactivex.CompletableTransformer;
import com.gartenix.reactivex.schedulers.Schedulers;
import ua.naiksoftware.stomp.StompClient;

import ua.naiksoftware.stomp.Stomp;

import strings.StringLookup;

/**
 * Implements OnTouchListener only so ll_smallView, the local preview box, can be dragged around
 * the screen by onTouch. Most fields below are shared between UI callbacks, SDK callbacks and two
 * worker threads, so their meaning depends on the order in which those callbacks fire.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoCallActivity extends BaseActivity implements View.OnTouchListener {
    private static final String TAG = null;
    public static final int OVERLAY_PERMISSION_REQUEST_CODE = 0;   // 悬浮窗权限请求
    private static final int READ_PHONE_STATE_CODE = 0;            // 用于获取电话状态
    /**
     * The permission list handed to requestPermissions; it is filled in the static block, after
     * the class has been registered with StringLookup.
     */
    private static String[] READ_PHONE_STATE;

    static {
        // Registration runs first in the static block, so the lookup that fills READ_PHONE_STATE
        // on the next line happens after it.
        StringLookup.register(VideoCallActivity.class, 783);
        READ_PHONE_STATE = new String[]{StringLookup.get(18393)};
    }

    /**
     * Remote video goes to bigView unless the stream id carries the prefix startPlay checks for,
     * in which case bigShowView is shown and used instead; smallView holds the local preview set
     * in startPublish.
     */
    private TextureView bigView;
    private TextureView bigShowView;
    private TextureView smallView;
    /**
     * Container for the local preview; its touch events go to onTouch, which moves it with the
     * finger.
     */
    private LinearLayout ll_smallView;
    private ImageView soundIV;
    private ImageView cameraIV;
    private ImageView joinIV;
    private ImageView hangupIV;
    private RelativeLayout fileRl;
    /**
     * Badge on the file button; the file poller shows it when the server's file count differs from
     * fileLists and the file button hides it.
     */
    private ImageView pointIV;
    private LinearLayout ll_menu;
    private ImageView ivMiniIV;

    private TextView fenbianlv;
    private TextView vnetFps;
    private TextView vkbps;

    /**
     * The phone icon and tip reflect publish quality of the local stream, the web icon and tip
     * reflect play quality of the remote stream; both use the same quality-to-icon mapping.
     */
    private ImageView xinhao_phone;
    private ImageView xinhao_web;
    private TextView tip_phone;
    private TextView tip_web;

    /**
     * Set in onServiceConnected and used to push a stream id to the floating window; it keeps its
     * last value after unbinding.
     */
    private FloatVideoWindowService.MyBinder mBinder;

    /**
     * onStop opens the floating window only while this is true; hang-up, a remote end message and
     * onStartLoginRoom clear it before finishing so no window appears for a call that is closing.
     */
    private boolean isShowFloat = true;
    private String mRoomID;
    private int MaxJoinLiveNum = 2;                   // 可连麦数
    private ZegoPhoneStateListener mPhoneStateListener;                  // 监听电话状态

    /**
     * Ids of remote streams started through startPlay, without duplicates; entries leave on play
     * failure or stream deletion, and quitVideoCall clears the list.
     */
    private ArrayList<String> mPlayStreams = new ArrayList<>(); // 已播放的流 id List
    /**
     * The remote stream that rotation, the phone-idle resume and onActivityResult act on; set on
     * login and on stream additions.
     */
    private String mStreamID;                         // 当前播放的流 id
    /**
     * Set true by startPublish as soon as publishing is requested and set false only by a failed
     * publish state; it gates stopping preview and publishing and whether new remote streams are
     * played.
     */
    private boolean hasPublish = false;
    /**
     * These three track the current state of the mic, camera and rotation toggles; each click
     * flips one and applies the new value.
     */
    private boolean sound = true;
    private boolean camera = true;
    private boolean rotate = true;

    /**
     * Loop conditions of the file poller and the token refresher; both start true and are cleared
     * only in onDestroy.
     */
    private boolean flag = true;
    private boolean tokenFlag = true;

    /**
     * Latest file list from the server, replaced by the file-button request and by every poll;
     * shownFileBeans keeps the list a popup was built from.
     */
    private List<PicFileBean> fileBeans;
    private List<PicFileBean> shownFileBeans;
    /**
     * Held so onDestroy can interrupt the refresher during its ten-minute sleep.
     */
    private Thread tokenThread;

    private StompClient mStompClient;
    private CompositeDisposable compositeDisposable;
    /**
     * STOMP topic subscribed once the socket opens, built in initWebSocket from the bank code and
     * reserve id.
     */
    private String destinationPath;
    /**
     * Id under which this device publishes, built once in initData; also handed to the floating
     * window.
     */
    private String sStreamID;

    /**
     * Image address built in setSelectFile and passed to ImageViewActivity by gotoImageView.
     */
    private String picurl;
    private PicFileBean selectFile;
    /**
     * File count seen at the last file-button success; starts at 0, so the badge appears on the
     * first poll that returns any files.
     */
    private int fileLists = 0;

    private boolean mHostHasBeenCalled = false;       // 判断是否因接听来电而暂停了推拉流
    public boolean isConnected;                       //是否链接了悬浮窗服务
    /**
     * Set true when onActivityResult opens the floating window, so the onResume that follows keeps
     * the binding instead of undoing it; every onResume resets it to false.
     */
    private Boolean onActivityResult = false;
    private DisplayMetrics dm;
    /**
     * Raw screen position of the previous touch event; onTouch moves the preview by the difference
     * from it.
     */
    private int lastX;
    private int lastY;

    /**
     * The room id is stored under the same extra key that initData reads back.
     */
    public static void actionStart(Activity activity, String roomID) {
        Intent intent = new Intent(activity, VideoCallActivity.class);
        intent.putExtra(StringLookup.get(18394), roomID);
        activity.startActivity(intent);
    }

    /**
     * Wraps a Completable so it subscribes on the io scheduler, delivers on the main thread and
     * unsubscribes on a new thread, by delegating to applyOnSchedulers.
     */
    protected CompletableTransformer applySchedulers() {
        return VideoCallActivity::applyOnSchedulers;
    }

    // 登录房间。登录的是分配的队列，到时由房间自行分配。回调函数写登录房间的回调
    private ILoginRoomCallback loginRoomCallback = new ILoginRoomCallback() {

        // Error code 0 means the room login succeeded; any other code shows a toast with the code
        // and finishes, which also tears the SDK down through the finish override.
        @Override
        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
            if (errorCode == 0) {
                Log.i(StringLookup.get(26564), StringLookup.get(26563) + mRoomID);
                // 登录成功
                ZGCommonHelper.sharedInstance().getZegoLiveRoom().enableBeautifying(7);

                // Publishing starts in both branches; when the room already has streams, only the
                // first entry is taken as mStreamID and played on bigView, and further streams
                // arrive through the stream-update callbacks.
                if (streamList.length <= 0) {
                    // 自己开始推流
                    startPublish();
                } else {
                    startPublish();
                    // Assigned before startPlay so rotation and later resumes target this stream.
                    mStreamID = streamList[0].streamID;
                    startPlay(streamList[0].streamID, bigView);
                }
            } else {
                //登录失败
                showTipToast(VideoCallActivity.this, getString(R.string.tx_login_room_failure, errorCode));
                finish();
            }
        }

        // Only a failed queue login acts here, by logging, showing the code and finishing; on
        // success nothing happens in this method.
        @Override
        public void onLoginQueue(BaseRet baseRet, String token) {
            if (!baseRet.isSuccess()) {
                Log.e(StringLookup.get(26566), StringLookup.get(26565) + baseRet.getMsg());
                showTipToast(VideoCallActivity.this, getString(R.string.tx_login_queue_fail, baseRet.getCode()));
                finish();
            }
        }

        // Losing the queue connection ends the screen; finish then quits the call and unloads the
        // SDK.
        @Override
        public void onQueueDisconnect() {
            showTipToast(VideoCallActivity.this, getString(R.string.tx_queue_disconnect));
            finish();
        }
    };

    /**
     * Binding target used by openFloatWindow; on connect it tells the floating window what to
     * show.
     */
    ServiceConnection mVideoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (FloatVideoWindowService.MyBinder) service;
            // While a phone call has paused the streams, the window gets a fixed text instead of
            // the own stream id; the phone listener sends sStreamID again once the line is idle
            // and the service is still bound.
            if (mHostHasBeenCalled) {
                mBinder.setData(StringLookup.get(26805));
            } else {
                mBinder.setData(sStreamID);
            }

        }

        // Nothing is reset here, so isConnected and mBinder keep their values until onResume or
        // onDestroy unbinds.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Views are looked up before initData because initData attaches listeners to them and starts
     * publishing into smallView once login completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(StringLookup.get(18423), StringLookup.get(18424));

        setContentView(R.layout.activity_video_call);

        bigView = findViewById(R.id.bigView);
        bigShowView = findViewById(R.id.bigShowView);
        smallView = findViewById(R.id.smallView);
        ll_menu = findViewById(R.id.ll_menu);
        ll_smallView = findViewById(R.id.ll_smallView);
        hangupIV = findViewById(R.id.hangup);
        soundIV = findViewById(R.id.sound);
        cameraIV = findViewById(R.id.camera);
        joinIV = findViewById(R.id.join);
        fileRl = findViewById(R.id.file);
        pointIV = findViewById(R.id.point);
        ivMiniIV = findViewById(R.id.iv_mini);

        fenbianlv = findViewById(R.id.fenbianlv);
        vnetFps = findViewById(R.id.vnetFps);
        vkbps = findViewById(R.id.vkbps);

        xinhao_phone = findViewById(R.id.xinhao_phone);
        xinhao_web = findViewById(R.id.xinhao_web);

        tip_phone = findViewById(R.id.tip_phone);
        tip_web = findViewById(R.id.tip_web);

        // The socket is set up before initData; it reads VideoStartInfoBean, so that singleton
        // must already be filled when the screen starts.
        initWebSocket();
        initData();
        // 102 must match the code onRequestPermissionsResult checks, or a later grant never
        // registers the phone listener.
        checkOrRequestPermission(102); // 申请读手机拨号状态
    }





    /**
     * Builds a fresh STOMP client each time it runs, with 1000 ms heartbeats both ways, and
     * subscribes to its lifecycle on the main thread before connecting.
     */
    private void initWebSocket() {
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, CupdConstants.BASE_WEBSOCKET);
        mStompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        // The topic is the concatenation of a StringLookup text, the bank code, another
        // StringLookup text and the reserve id.
        destinationPath = StringLookup.get(18403) + VideoStartInfoBean.getInstances().getBankCode() + StringLookup.get(18404) + VideoStartInfoBean.getInstances().getReserveId();
        // Disposes any subscriptions of a previous client and starts an empty container that the
        // lifecycle and topic subscriptions join.
        resetSubscriptions();

        Disposable dispLifecycle = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent ->
                {
                    // OPENED subscribes to the topic, ERROR only logs, and CLOSED drops all
                    // subscriptions and builds and connects a new client by calling initWebSocket
                    // again.
                    switch (lifecycleEvent.getType()) {

                        case OPENED:
                            subscribeTopicService();
                            break;
                        case ERROR:
                            Exception exception = lifecycleEvent.getException();
                            Log.e(StringLookup.get(18405), StringLookup.get(18406), exception);
                            break;
                        case CLOSED:
                            resetSubscriptions();
                            initWebSocket();
                            break;
                    }
                });

        // Added to the container so resetSubscriptions and onDestroy can cancel it with the rest.
        compositeDisposable.add(dispLifecycle);
        // connect is called last, after the lifecycle subscription is in place.
        mStompClient.connect();
    }

    /**
     * Each payload on the topic is handed to alertMessage on the main thread and then logged;
     * stream errors are only logged.
     */
    private void subscribeTopicService() {
        Disposable dispTopicService = mStompClient.topic(destinationPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    alertMessage(topicMessage.getPayload());
                    String text = StringLookup.get(18407) + topicMessage.getPayload();
                    Log.d(StringLookup.get(18408), text);
                }, throwable -> Log.e(StringLookup.get(18409), StringLookup.get(18410), throwable));
        compositeDisposable.add(dispTopicService);
    }

    /**
     * Parses the payload as TopicMessageBean. Two type values end the call at once; any other
     * message needs data with a non-empty question and at least one option, and only a third type
     * value then opens a choice dialog.
     */
    private void alertMessage(String json) {
        TopicMessageBean bean = GsonUtils.json2Bean(json, TopicMessageBean.class);
        if (bean.getType().equals(StringLookup.get(18395)) || bean.getType().equals(StringLookup.get(18396))) {
            quitVideoCall();
            // Cleared before finish so the onStop that follows does not open the floating window
            // for a call that has ended.
            isShowFloat = false;
            finish();
        } else {
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getQuestion()) && bean.getData().getOptions() != null && bean.getData().getOptions().size() != 0) {
                if (bean.getType().equals(StringLookup.get(18397))) {

                    MyDialog.Builder builder = new MyDialog.Builder(VideoCallActivity.this);
                    if (!TextUtils.isEmpty(bean.getData().getQuestion())) {
                        builder.setMessage(bean.getData().getQuestion());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getTitle())) {
                        builder.setTitle(bean.getData().getTitle());
                    }
                    builder.setCancelable(false);


                    // The dialog has three option slots, so options at index 3 and above get no
                    // button; with one option only slot 1 is filled.
                    for (int i = 0; i < bean.getData().getOptions().size(); i++) {
                        if (i == 0) {
                            // The index is copied to a local that is never reassigned, because the
                            // anonymous listener can only capture effectively final locals and i
                            // keeps changing.
                            int optionIndex = i;
                            builder.setTextSelect1(bean.getData().getOptions().get(i), new View.OnClickListener() {

                                public void onClick(View view) {
                                    // The reply carries the reserve id and bank code from the
                                    // incoming message and the text of the option that was tapped.
                                    MsgBean msgBean = new MsgBean();
                                    msgBean.setReserveId(bean.getReserveId());
                                    msgBean.setBankCode(bean.getBankCode());
                                    msgBean.setMessage(bean.getData().getOptions().get(optionIndex));
                                    String text =GsonUtils.bean2Json(msgBean);
                                    post(text);
                                }
                            });
                        }
                        if (i == 1) {
                            int optionIndex = i;
                            builder.setTextSelect2(bean.getData().getOptions().get(i), new View.OnClickListener() {

                                public void onClick(View view) {
                                    MsgBean msgBean = new MsgBean();
                                    msgBean.setReserveId(bean.getReserveId());
                                    msgBean.setBankCode(bean.getBankCode());
                                    msgBean.setMessage(bean.getData().getOptions().get(optionIndex));
                                    String text =GsonUtils.bean2Json(msgBean);
                                    post(text);

                                }
                            });
                        }
                        if (i == 2) {
                            int optionIndex = i;
                            builder.setTextSelect3(bean.getData().getOptions().get(i), new View.OnClickListener() {
                                public void onClick(View view) {
                                    MsgBean msgBean = new MsgBean();
                                    msgBean.setReserveId(bean.getReserveId());
                                    msgBean.setBankCode(bean.getBankCode());
                                    msgBean.setMessage(bean.getData().getOptions().get(optionIndex));
                                    String text =GsonUtils.bean2Json(msgBean);
                                    post(text);

                                }
                            });
                        }
                    }
                    // The option count is joined with a StringLookup suffix to pick the dialog
                    // layout, e.g. two options give "2" followed by that suffix.
                    builder.setType(bean.getData().getOptions().size() + StringLookup.get(18398));
                    builder.create().show();

                }
            }
        }
    }

    /**
     * Sends the reply with a null callback, so the server's answer is not read.
     */
    private void post(String json) {
        OkhttpUtil.post(this, json.toString(), StringLookup.get(18411), null);
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a new container is
     * created each time rather than reusing the old one.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shared body of applySchedulers: work subscribes on io, results come back on the main thread,
     * and disposal runs on a new thread.
     */
    private static CompletableSource applyOnSchedulers(Completable upstream) {
        return upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the room id put in by actionStart; it is used for the queue login and as the start of
     * sStreamID.
     */
    private void initData() {
        mRoomID = getIntent().getStringExtra(StringLookup.get(18394));
        // The number is t % (t / 1000) for the current time t in milliseconds, which in practice
        // is its millisecond part: t = 5,000,123 gives 5,000,123 % 5,000 = 123, so the id ends in
        // a value from 0 to 999.
        sStreamID = mRoomID + StringLookup.get(18402)+ new Date().getTime() % (new Date().getTime() / 1000);

        // 挂断
        hangupIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hang-up asks for confirmation; only the first option leaves the call, the second
                // has an empty listener.
                MyDialog.Builder builder = new MyDialog.Builder(VideoCallActivity.this);
                builder.setMessage(StringLookup.get(26032));
                builder.setCancelable(false);
                builder.setTextSelect1(StringLookup.get(26033), new View.OnClickListener() {

                    public void onClick(View view) {
                        quitVideoCall();
                        // Float display is disabled before finish so leaving the screen here does
                        // not bind the floating service.
                        isShowFloat = false;
                        CheckBundleIdHelper.cleanCache(VideoCallActivity.this);
                        Intent intent = new Intent(VideoCallActivity.this, EnterRoomActivity.class);
                        // EnterRoomActivity is started in a new task before this activity
                        // finishes, so the user lands there instead of on an empty back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setTextSelect2(StringLookup.get(26034), new View.OnClickListener() {
                    public void onClick(View view) {

                    }
                });

                builder.setType(StringLookup.get(26035));
                builder.create().show();
            }
        });

        // 开启小窗模式
        ivMiniIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same permission check as file viewing: below API 23 the window opens
                // directly, otherwise the overlay permission dialog may appear first.
                showFloatingView();
            }
        });
        // Room settings are applied and the SDK callbacks installed before the queue login further
        // down, so events raised after login reach those callbacks.
        ZegoLiveRoom zegoLiveRoom = ZGCommonHelper.sharedInstance().getZegoLiveRoom();

        zegoLiveRoom.setLatencyMode(4);  // 设置延时模式
        zegoLiveRoom.setAudioChannelCount(2);  // 设置音频通道数量
        zegoLiveRoom.enableBeautifying(7); // 开启美颜和美白
        zegoLiveRoom.enableCamera(true);    // 启用摄像头
        zegoLiveRoom.enableMic(true);      // 启用麦克风
        // 设置SDK回调，并实现回调函数
        initSDKCallback();

        // 登录排队，并传入回调
        ZGCommonHelper.sharedInstance().loginQueueAndRoom(mRoomID, 2, loginRoomCallback);
        // Drag handling for the preview container lives in onTouch.
        ll_smallView.setOnTouchListener(this);

        // 设置麦
        soundIV.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The icon and flag flip first, then the change is reported to the server and
                // applied to the SDK when it is loaded.
                if (sound) {
                    sound = false;
                    soundIV.setImageResource(R.mipmap.icon_sdk_mic_off);
                } else {
                    sound = true;
                    soundIV.setImageResource(R.mipmap.icon_sdk_mic_on);
                }
                // Type 1 marks the mic in saveDeviceLog; the camera toggle sends type 0.
                saveDeviceLog(1, sound);
                if (ZGCommonHelper.sharedInstance().getZegoLiveRoom() != null) {
                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().enableMic(sound);
                }
            }
        });

        // 设置摄像头
        cameraIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera) {
                    camera = false;
                    cameraIV.setImageResource(R.mipmap.icon_sdk_vidicon_off);
                } else {
                    camera = true;
                    cameraIV.setImageResource(R.mipmap.icon_sdk_vidicon_on);
                }
                saveDeviceLog(0, camera);
                if (ZGCommonHelper.sharedInstance().getZegoLiveRoom() != null) {
                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().enableCamera(camera);
                }
            }
        });

        // 设置旋转
        joinIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation is applied to the remote stream mStreamID, not to the local preview;
                // the first click turns it to 90 degrees and the next back to 0.
                if (rotate) {
                    rotate = false;
                    joinIV.setImageResource(R.mipmap.icon_sdk_roate1);
                    if (ZGCommonHelper.sharedInstance().getZegoLiveRoom() != null) {
                        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setViewRotation(90, mStreamID);
                    }

                } else {
                    rotate = true;
                    joinIV.setImageResource(R.mipmap.icon_sdk_roate2);
                    if (ZGCommonHelper.sharedInstance().getZegoLiveRoom() != null) {
                        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setViewRotation(0, mStreamID);
                    }
                }
            }
        });

        // Opening the file list hides the badge, fetches the list and shows it in a popup anchored
        // on the clicked view.
        fileRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointIV.setVisibility(View.GONE);

                UploadFileListBean bean = new UploadFileListBean();
                bean.setBankBranch(StringLookup.get(25707));
                bean.setBankCode(VideoStartInfoBean.getInstances().getBankCode());
                bean.setMeetingNum(VideoStartInfoBean.getInstances().getUserID());
                String text = GsonUtils.bean2Json(bean);

                OkhttpUtil.post(VideoCallActivity.this, text.toString(), StringLookup.get(25708), new OkhttpCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        try {
                            JsonResult jsonResult = GsonUtils.json2Bean(string, JsonResult.class);
                            fileBeans = jsonResult.getContent();
                            // Storing the count here is what the poller compares against, so the
                            // badge stays hidden until the server's count changes again.
                            fileLists = fileBeans.size();

                            // The popup is built on the UI thread through runOnUiThread; a
                            // response that cannot be parsed is only logged.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    showFileDialog(fileBeans, v);
                                }
                            });
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Log.e(StringLookup.get(18619), message);
                        }
                    }

                    @Override
                    public void onFail(String string) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // A failed request shows the failure text as a short toast.
                                Toast.makeText(VideoCallActivity.this, string, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        });

        // Both background loops start here, once per activity instance, and run until onDestroy
        // clears their flags.
        requestFile();
        requestToken();
    }

    /**
     * Polls the file list every 5 seconds on its own thread; each round sends a request and then
     * sleeps, and failures and parse errors are ignored silently.
     */
    private void requestFile() {
        new Thread(new Runnable() {
            public void run() {
                while (flag) {

                    UploadFileListBean bean = new UploadFileListBean();
                    bean.setBankBranch(StringLookup.get(25645));
                    bean.setBankCode(VideoStartInfoBean.getInstances().getBankCode());
                    bean.setMeetingNum(VideoStartInfoBean.getInstances().getUserID());
                    String text = GsonUtils.bean2Json(bean);
                    OkhttpUtil.post(VideoCallActivity.this, text.toString(), StringLookup.get(25646), new OkhttpCallBack() {
                        @Override
                        public void onSuccess(String string) {
                            try {
                                JsonResult jsonResult = GsonUtils.json2Bean(string, JsonResult.class);
                                fileBeans = jsonResult.getContent();

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Example: fileLists is 0 and the server returns 3 files,
                                        // so the badge shows; after a file-button click sets
                                        // fileLists to 3, polls returning 3 hide it until the
                                        // count changes.
                                        if (fileLists != fileBeans.size()) {
                                            pointIV.setVisibility(View.VISIBLE);
                                        } else {
                                            pointIV.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFail(String string) {

                        }
                    });

                    try {
                        Thread.sleep(5 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Refreshes the access token every ten minutes, starting immediately: the stored access token
     * is sent as the refresh token, and a reply with both a token type and an access token
     * replaces the stored value.
     */
    private void requestToken() {
        tokenThread = new Thread(new Runnable() {
            public void run() {
                while (tokenFlag) {

                    Token token = new Token();
                    token.setGrant_type(StringLookup.get(25636));
                    token.setRefresh_token(VideoStartInfoBean.getInstances().getAccess_token());
                    token.setMeetingNum(VideoStartInfoBean.getInstances().getUserID());
                    String text = GsonUtils.bean2Json(token);
                    OkhttpUtil.post(VideoCallActivity.this, text.toString(), StringLookup.get(25637), new OkhttpCallBack() {
                        @Override
                        public void onSuccess(String string) {
                            try {
                                TokenResopnse tokenResopnse = GsonUtils.json2Bean(string, TokenResopnse.class);

                                if (!TextUtils.isEmpty(tokenResopnse.getToken_type())
                                        && !TextUtils.isEmpty(tokenResopnse.getAccess_token())) {

                                    // The stored value becomes the token type, a StringLookup
                                    // separator and the new token, and it is what the next refresh
                                    // round and setSelectFile read.
                                    String s = tokenResopnse.getToken_type() + StringLookup.get(25435) + tokenResopnse.getAccess_token();
                                    VideoStartInfoBean.getInstances().setAccess_token(s);
                                }

                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFail(String string) {

                        }
                    });

                    try {
                        // 10 × 1000 × 60 = 600,000 ms, ten minutes between refreshes; onDestroy
                        // interrupts this sleep.
                        Thread.sleep(10 * 1000 * 60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tokenThread.start();
    }

    /**
     * Keeps the list and builds the names in the same order, so the position the popup reports
     * through the event bus to setSelectFile indexes the right bean.
     */
    private void showFileDialog(List<PicFileBean> fileBeanList, View view) {
        shownFileBeans = fileBeanList;
        List<String> fileNameList = new ArrayList<>();

        for (PicFileBean bean : fileBeanList) {
            fileNameList.add(bean.getFileName());
        }

        FileSpinnerShow sharePopupWindow = new FileSpinnerShow(fileNameList, VideoCallActivity.this);
        sharePopupWindow.showSharePopWindow(view, 0);
    }

    /**
     * pos indexes shownFileBeans, the list the popup was built from, so the polling thread
     * replacing fileBeans between opening the popup and this event does not shift it.
     */
    @OnEvent(tag = "s26255") // the placeholder of the hidden tag FileSpinnerShow posts (README: Hidden strings)
    public void setSelectFile(final int pos) {
        // The work runs on the UI thread because it may show a dialog or start an activity.
        runOnUiThread(new Runnable() {
            public void run() {
                selectFile = shownFileBeans.get(pos);
                // The stored token is passed through replaceAll with two StringLookup texts, the
                // first used as a regular expression, before it goes into the address.
                String token = VideoStartInfoBean.getInstances().getAccess_token().replaceAll(StringLookup.get(25061), StringLookup.get(25062));

                // The image address joins IMAGE_WEB, the user id, the chosen file's path and the
                // adjusted token with StringLookup separators.
                picurl = CupdConstants.IMAGE_WEB + StringLookup.get(25063) + VideoStartInfoBean.getInstances().getUserID() + StringLookup.get(25064) + selectFile.getFilePath() + StringLookup.get(25065) + token +StringLookup.get(25066);
                // Below API 23 no overlay permission is checked, so the floating window and viewer
                // open directly; otherwise a missing permission shows the settings dialog, and
                // onActivityResult opens the viewer later because selectFile is already set.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    openFloatWindow();
                    gotoImageView();
                } else {
                    if (!DisPlayUtil.canDrawOverlays(VideoCallActivity.this)) {
                        showDialog();
                    } else {
                        openFloatWindow();
                        gotoImageView();
                    }
                }
            }
        });

    }

    /**
     * Depends on picurl and selectFile having been set by setSelectFile; onActivityResult checks
     * selectFile for null before calling it.
     */
    private void gotoImageView() {
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra(StringLookup.get(18399), picurl);
        intent.putExtra(StringLookup.get(18400), selectFile.getFileName());
        startActivity(intent);
    }


    /**
     * Going to the background opens the floating window only when overlays are allowed. Returning
     * to the foreground restarts this activity in a new task unless overlays are allowed and the
     * floating service is still bound; in that case onResume does the unbinding and restarting.
     */
    @OnEvent(tag = {"s36910", "s36911"}) // placeholders of the hidden tags ZegoApplication posts
    public void onBack(boolean isAppOnForeground) {
        if (!isAppOnForeground) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                openFloatWindow();
            } else {
                if (DisPlayUtil.canDrawOverlays(this)) {
                    openFloatWindow();
                }
            }
        } else {
            boolean isPermission;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                isPermission = true;
            } else {
                isPermission = DisPlayUtil.canDrawOverlays(this);
            }


            if (isPermission) {
                if (!isConnected) {
                    Intent intent = new Intent(ZegoApplication.zegoApplication.getApplicationContext(), VideoCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ZegoApplication.zegoApplication.getApplicationContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(ZegoApplication.zegoApplication.getApplicationContext(), VideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZegoApplication.zegoApplication.getApplicationContext().startActivity(intent);
            }

        }
    }

    /**
     * Shared route for the mini button: open the floating window where allowed, otherwise ask for
     * overlay permission.
     */
    private void showFloatingView() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            openFloatWindow();
        } else {
            if (!DisPlayUtil.canDrawOverlays(this)) {
                showDialog();
            } else {
                openFloatWindow();
            }
        }
    }

    /**
     * Accepting pauses the SDK module and stops all streams before opening system settings with
     * request code 100, which onActivityResult matches to resume them; declining only closes the
     * dialog and the call keeps running.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringLookup.get(18414));
        builder.setPositiveButton(StringLookup.get(18415), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                ZGCommonHelper.sharedInstance().getZegoLiveRoom().pauseModule(12);
                stopVideoCall();
                dialog.dismiss();
                Uri packageURI = Uri.parse(StringLookup.get(26452) + getPackageName());
                Intent intent = new Intent(StringLookup.get(26453), packageURI);
                startActivityForResult(intent, 100);
            }
        });
        builder.setNegativeButton(StringLookup.get(18416), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * isConnected records whether bindService succeeded; the task is then moved to the back so
     * only the floating window stays visible.
     */
    private void openFloatWindow() {
        isConnected = bindService(new Intent(VideoCallActivity.this, FloatVideoWindowService.class), mVideoServiceConnection, Context.BIND_AUTO_CREATE);
        moveTaskToBack(true);
    }

    // 注册电话监听器
    private void regisgerPhoneCallingListener() {
        // A new listener is created on every call; only the last one is kept for unregistering.
        mPhoneStateListener = new ZegoPhoneStateListener();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(StringLookup.get(18412));
        if (telephonyManager != null) {
            // 注册电话状态的监听
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * The field is cleared after unregistering, so a second call finds null and skips the
     * TelephonyManager call.
     */
    private void unregisgerPhoneCallingListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(StringLookup.get(18421));
        if (telephonyManager != null && mPhoneStateListener != null) {
            //取消电话状态的监听
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        mPhoneStateListener = null;
    }

    /**
     * 来电时暂停视频通话，挂断后恢复
     */
    private class ZegoPhoneStateListener extends PhoneStateListener {

        /**
         * A ringing call sets mHostHasBeenCalled, pauses the SDK module and stops all streams;
         * IDLE undoes this only when that flag is set, and OFFHOOK only logs. An answered call
         * (ringing, off-hook, idle) is paused and later resumed, while an outgoing call never
         * rings and so never pauses.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            String tag = StringLookup.get(26036);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: //无来电
                    Log.d(tag, StringLookup.get(26039));
                    // 挂断电话后，如果之前暂停了推拉流，则恢复推拉流
                    if (mHostHasBeenCalled) {
                        // Cleared first so onResume and the service connection go back to normal
                        // behaviour.
                        mHostHasBeenCalled = false;
                        ZGCommonHelper.sharedInstance().getZegoLiveRoom().resumeModule(12);
                        startPublish();
                        // Plays mStreamID again; startPlay finds it still in mPlayStreams and does
                        // not add it twice.
                        startPlay(mStreamID, bigView);
                        // Replaces the fixed text the floating window got while the call was
                        // paused with the own stream id.
                        if (isConnected) {
                            mBinder.setData(sStreamID);
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //拨打、接听电话中
                    Log.d(tag, StringLookup.get(26037));
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //来电
                    Log.d(tag, StringLookup.get(26038));
                    // Set before stopping so an onResume or service connection during the call
                    // does not restart the streams or show the stream id.
                    mHostHasBeenCalled = true;
                    // 暂停推拉流
                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().pauseModule(12);

                    stopVideoCall();
                    break;
            }
        }
    }

    /**
     * Android calls onActivityResult before onResume, so the flag set there keeps the floating
     * service bound through this call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(StringLookup.get(18429), StringLookup.get(18430));
        if (isConnected) {
            if (!onActivityResult) {
                // Coming back from the floating window unbinds it and, unless a phone call paused
                // the streams, publishes again and replays the last stream in mPlayStreams; with
                // [a, b] it replays b.
                unbindService(mVideoServiceConnection);
                isConnected = false;
                if (!mHostHasBeenCalled) {
                    startPublish();
                    if (mPlayStreams.size() >= 1) {
                        startPlay(mPlayStreams.get(mPlayStreams.size() - 1), bigView);
                    }

                }
            }
        }
        onActivityResult = false;
        // Posts true under a StringLookup tag on the event bus after every resume.
        RxEventBus.getInstance().post(true, StringLookup.get(18431));
    }

    /**
     * Request 100 comes from the overlay settings opened in showDialog; the module and streams are
     * resumed whether or not permission was given.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().resumeModule(12);
            startPublish();
            startPlay(mStreamID, bigView);

            // When overlays are now allowed, the floating window opens and, if a file was chosen
            // before the detour, the image viewer is started.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                onActivityResult = true;
                openFloatWindow();
                if (selectFile != null) {
                    gotoImageView();
                }
            } else {
                if (DisPlayUtil.canDrawOverlays(this)) {
                    onActivityResult = true;
                    openFloatWindow();
                    if (selectFile != null) {
                        gotoImageView();
                    }
                }
            }
        }
    }

    /**
     * Runs whenever the screen stops being visible, including when ImageViewActivity covers it,
     * and opens the floating window if isShowFloat is set and overlays are allowed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(StringLookup.get(18433), StringLookup.get(18434));

        if (isShowFloat) {
            boolean isPermission;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                isPermission = true;
            } else {
                isPermission = DisPlayUtil.canDrawOverlays(this);
            }

            if (isPermission) {
                openFloatWindow();
            }
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(StringLookup.get(18427), StringLookup.get(18428));
    }

    /**
     * Clearing both flags ends the polling thread after its current sleep; the token thread is also
     * interrupted so it ends at once. The float service is unbound if still bound. The socket
     * is disconnected and the phone listener removed before super.
     */
    @Override
    protected void onDestroy() {
        Log.d(StringLookup.get(18425), StringLookup.get(18426));
        flag = false;
        tokenFlag = false;
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        // The interrupt makes the token thread's sleep throw InterruptedException, which is
        // printed; the loop then sees tokenFlag false and exits.
        if (tokenThread != null) {
            tokenThread.interrupt();
        }
        if (isConnected) {
            unbindService(mVideoServiceConnection);
            isConnected = false;
        }

        unregisgerPhoneCallingListener();
        super.onDestroy();
    }

    /**
     * The back key is swallowed, so the screen is left only through hang-up, the mini button, a
     * remote end message or a failed login.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * Below API 23 (M) the permission is granted at install time, so the listener is registered
     * directly. From 23 on it is registered here or in onRequestPermissionsResult.
     */
    @Override
    public boolean checkOrRequestPermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkResult = androidx.core.content.ContextCompat.checkSelfPermission(this, StringLookup.get(18422));
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                // Returns false while the system asks the user; the answer arrives in
                // onRequestPermissionsResult under the same request code.
                requestPermissions(READ_PHONE_STATE, requestCode);         // 申请读手机拨号状态
                return false;
            } else {
                regisgerPhoneCallingListener();
            }

        } else {
            regisgerPhoneCallingListener();
        }
        return true;
    }

    /**
     * Only request 102 with a first result of granted registers the listener; after a refusal
     * incoming calls do not pause the streams.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            regisgerPhoneCallingListener();
        }
    }

    /**
     * Every finish path, including login failures, also leaves the room and unloads the SDK, after
     * super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        quitVideoCall();
        ZGCommonHelper.sharedInstance().unInitZegoSDK();
    }

    /**
     * Returns at once when the SDK is not loaded. It stops preview and publishing only if
     * hasPublish is set, stops each played stream, clears mPlayStreams, detaches the publisher,
     * player and room callbacks and logs out of the room.
     */
    private void quitVideoCall() {
        ZegoLiveRoom zegoLiveRoom = ZGCommonHelper.sharedInstance().getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return;
        }

        if (hasPublish) {
            // 停止预览
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPreview();
            // 停止推流
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPublishing();
        }

        // 停止拉流
        if (mPlayStreams.size() > 0) {
            for (String streamId : mPlayStreams) {
                ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPlayingStream(streamId);
            }
        }
        mPlayStreams.clear();

        // 取消回调
        ZegoLiveRoom api = ZGCommonHelper.sharedInstance().getZegoLiveRoom();
        api.setZegoLivePublisherCallback(null);
        api.setZegoLivePlayerCallback(null);
        ZGCommonHelper.sharedInstance().setRoomCallback(null);

        // 退出房间
        ZGCommonHelper.sharedInstance().logoutRoom();
    }

    /**
     * Same stops as quitVideoCall, but it keeps mPlayStreams, the callbacks and the room login, so
     * the phone listener and onActivityResult can restart the same streams afterwards.
     */
    private void stopVideoCall() {
        ZegoLiveRoom zegoLiveRoom = ZGCommonHelper.sharedInstance().getZegoLiveRoom();
        if (zegoLiveRoom == null) {
            return;
        }

        if (hasPublish) {
            // 停止预览
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPreview();
            // 停止推流
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPublishing();
        }

        // 停止拉流
        if (mPlayStreams.size() > 0) {
            for (String streamId : mPlayStreams) {
                ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPlayingStream(streamId);
            }
        }
    }

    /**
     * Starts the local preview in smallView and publishes it under sStreamID at 400,000 bps with
     * 360×640 capture and encode resolution; calling it again reapplies the same settings.
     */
    private void startPublish() {

        // 设置预览
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setPreviewView(smallView);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setPreviewViewMode(1);
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPreview();

        //设置码率、分辨率
        ZegoAvConfig config = new ZegoAvConfig(2);
        config.setVideoBitrate(400000);
        config.setVideoCaptureResolution(360, 640);
        config.setVideoEncodeResolution(360, 640);

        ZGCommonHelper.sharedInstance().getZegoLiveRoom().setAVConfig(config);

        // 开始推流
        ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPublishing(sStreamID, StringLookup.get(18420), 0);
        // Set as soon as publishing is requested, before the SDK reports a state;
        // onPublishStateUpdate clears it on a non-zero code.
        hasPublish = true;

    }

    /**
     * An empty or null id is ignored. Ids with the StringLookup prefix are shown in bigShowView
     * with view mode 0, and any other id goes to bigView with mode 1 and bigShowView hidden.
     */
    private void startPlay(String streamId, TextureView textureView) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        String s = StringLookup.get(18417) + sStreamID;
        Log.i(StringLookup.get(18418), s);
        if (streamId.startsWith(StringLookup.get(18419))) {
            bigShowView.setVisibility(View.VISIBLE);
            // 开始拉流
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPlayingStream(streamId, bigShowView);
            // 设置view
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().setViewMode(0, streamId);
        } else {
            bigShowView.setVisibility(View.GONE);
            // 开始拉流
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPlayingStream(streamId, bigView);
            // 设置view
            ZGCommonHelper.sharedInstance().getZegoLiveRoom().setViewMode(1, streamId);
        }

        // 保存播放流
        for (String playingStreamId : mPlayStreams) {
            if (playingStreamId.equals(streamId)) {
                return;
            }
        }
        mPlayStreams.add(streamId);
    }

    /**
     * Installs the SDK publisher, player, IM and room callbacks plus the helper's room callback;
     * quitVideoCall detaches the publisher, player and helper room callbacks.
     */
    private void initSDKCallback() {
        ZegoLiveRoom zegoLiveRoom = ZGCommonHelper.sharedInstance().getZegoLiveRoom();
        zegoLiveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public AuxData onAuxCallback(int i) {
                return null;
            }

            @Override
            public void onCaptureVideoFirstFrame() {

            }

            @Override
            public void onCaptureVideoSizeChangedTo(int width, int height) {

            }

            @Override
            public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality streamQuality) {

                String s = StringLookup.get(26593) + streamQuality.quality;
                Log.e(StringLookup.get(26594),s);

                tip_phone.setVisibility(View.GONE);
                // Quality 0 shows five bars, 1 four bars, 2 two bars with the warning tip, and any
                // other value no bars with the tip; the tip is hidden first so only levels 2 and
                // up show it.
                if (streamQuality.quality == 0) {
                    xinhao_phone.setImageResource(R.mipmap.xinhao_5);
                } else if (streamQuality.quality == 1) {
                    xinhao_phone.setImageResource(R.mipmap.xinhao_4);
                } else if (streamQuality.quality == 2) {
                    xinhao_phone.setImageResource(R.mipmap.xinhao_2);
                    tip_phone.setVisibility(View.VISIBLE);
                } else {
                    xinhao_phone.setImageResource(R.mipmap.xinhao_0);
                    tip_phone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> streamInfo) {

                // Any non-zero state counts as failure, clears hasPublish so new remote streams
                // are no longer played, and shows the code in a toast.
                if (stateCode != 0) {
                    hasPublish = false; // 推流失败
                    showTipToast(VideoCallActivity.this, getString(R.string.tx_publish_fail, stateCode));
                }
            }

            @Override
            public void onJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {
            }

            @Override
            public void onMixStreamConfigUpdate(int errorCode, String streamID, HashMap<String, Object> streamInfo) {

            }
        });

        /**
         * 房间的拉流回调
         */
        zegoLiveRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {

            @Override
            public void onInviteJoinLiveRequest(int seq, String fromUserId, String fromUserName, String roomId) {

            }

            @Override
            public void onPlayStateUpdate(int stateCode, String streamId) {
                String tag = StringLookup.get(26705);
                // 拉流状态，0 表示拉流成功，其他表示拉流失败
                if (stateCode == 0) {
                    // 拉流成功
                    Log.i(tag, getString(R.string.tx_play_success));
                } else {
                    // 拉流失败
                    Log.e(tag, StringLookup.get(26706) + stateCode);
                    // Removing the failed id keeps later resumes and quitVideoCall from acting on
                    // a stream that never played.
                    mPlayStreams.remove(streamId);
                }
            }

            @Override
            public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality streamQuality) {
                // Play quality uses the same mapping as publish quality, but updates the web icon
                // and tip.
                String logString = StringLookup.get(26703) + streamQuality.quality;
                Log.e(StringLookup.get(26704),logString);
                tip_web.setVisibility(View.GONE);
                if(streamQuality.quality==0){
                    xinhao_web.setImageResource(R.mipmap.xinhao_5);
                } else if(streamQuality.quality==1){
                    xinhao_web.setImageResource(R.mipmap.xinhao_4);
                } else if(streamQuality.quality==2){
                    xinhao_web.setImageResource(R.mipmap.xinhao_2);
                    tip_web.setVisibility(View.VISIBLE);
                }else {
                    xinhao_web.setImageResource(R.mipmap.xinhao_0);
                    tip_web.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onVideoSizeChangedTo(String streamId, int width, int height) {
                // 视频分辨率改变
            }

            @Override
            public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomId) {

            }

        });

        /**
         * IM的回调
         */
        zegoLiveRoom.setZegoIMCallback(new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] userList, int type) {

            }

            // Only the first message of each batch is logged and shown as a long toast.
            @Override
            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {
                //收到房间消息
                Log.d(StringLookup.get(26758), messageList[0].content);
                Toast toast = Toast.makeText(VideoCallActivity.this, messageList[0].content, Toast.LENGTH_LONG);
                toast.setText(messageList[0].content);
                toast.show();
            }

            @Override
            public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] messageList) {
            }

            @Override
            public void onUpdateOnlineCount(String roomID, int onlineCount) {

            }
        });

        // Helper-level stream updates: type 2001 plays the first added stream when publishing;
        // type 2002 shows no bars on the web icon, stops and removes each deleted id, and plays
        // the first remaining stream if any are left.
        ZGCommonHelper.sharedInstance().setRoomCallback(new ZGCommonHelper.RoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID) {
                // 被踢出房间时的回调
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
                // 断开连接的回调

            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {

                if (type == 2001) {
                    // 流新增
                    if (hasPublish) {
                        mStreamID = streamList[0].streamID;
                        startPlay(streamList[0].streamID, bigView);
                    }
                } else if (type == 2002) {
                    // 流删除
                    xinhao_web.setImageResource(R.mipmap.xinhao_0);
                    for (ZegoStreamInfo info : streamList) {
                        if (mPlayStreams != null && mPlayStreams.size() > 0) {

                            Iterator<String> iter = mPlayStreams.iterator();
                            while (iter.hasNext()) {
                                String steamId = iter.next();

                                if (info.streamID.equals(steamId)) {
                                    // 停止拉流
                                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPlayingStream(info.streamID);
                                    iter.remove();
                                    if (mPlayStreams.size() > 0) {
                                        // startPlay finds this id already in mPlayStreams and
                                        // returns without adding it, so the list is not changed
                                        // while iter walks it.
                                        startPlay(mPlayStreams.get(0), bigView);
                                    }

                                }
                            }
                        }

                    }
                }
            }
        });

        /**
         * 房间的回调
         */
        zegoLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onDisconnect(int errorCode, String roomId) {
                // 失去与房间的连接
            }

            @Override
            public void onKickOut(int reason, String roomId) {
                // 被踢出房间
            }

            @Override
            public void onReconnect(int errorCode, String roomId) {
                // 与房间的连接恢复
            }

            @Override
            public void onTempBroken(int errorCode, String roomId) {
                // 与房间的连接出现临时中断
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomId) {
                // 流附加信息更新

            }

            @Override
            public void onRecvCustomCommand(String fromUserId, String fromUserName, String content, String roomId) {
                // 房间自定义消息的回调

            }

            // SDK-level stream updates handle additions like the helper callback. For deletions,
            // the first remaining stream becomes mStreamID and is played on bigView with view mode
            // 1 directly, without startPlay's prefix routing and without changing the web icon.
            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomId) {
                // 房间音视频流更新回调
                // 流列表的更新，添加删除流时都会收到通知，开始播放新增的流，停止播放删除的流
                if (type == 2001) {
                    // 流新增
                    if (hasPublish) {
                        mStreamID = streamList[0].streamID;
                        startPlay(streamList[0].streamID, bigView);
                    }
                } else if (type == 2002) {
                    // 流删除
                    for (ZegoStreamInfo info : streamList) {
                        Iterator<String> iter = mPlayStreams.iterator();
                        while (iter.hasNext()) {
                            String steamId = iter.next();

                            if (info.streamID.equals(steamId)) {
                                // 停止拉流
                                ZGCommonHelper.sharedInstance().getZegoLiveRoom().stopPlayingStream(info.streamID);
                                iter.remove();
                                if (mPlayStreams.size() > 0) {
                                    mStreamID = mPlayStreams.get(0);
                                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().setViewMode(1, mStreamID);
                                    ZGCommonHelper.sharedInstance().getZegoLiveRoom().startPlayingStream(mStreamID, bigView);
                                }
                            }
                        }
                    }
                }
            }
        });


    }

    /**
     * Drags the preview container by the raw finger movement and clamps it into the screen.
     * Example: with width 1080, a 300-pixel-wide view at left 800 and a move of +100, r becomes
     * 1200, is clamped to 1080 and l becomes 780; all events are consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Screen size is read on every event, so the limits follow rotation.
        dm = getResources().getDisplayMetrics();
        int maxWidth = dm.widthPixels;
        int maxHeight = dm.heightPixels;

        int action = event.getAction();
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;
                int l = view.getLeft() + dx;
                int b = view.getBottom() + dy;
                int r = view.getRight() + dx;
                int t = view.getTop() + dy;
                //下面判断移动是否超出屏幕
                if (l < 0) {
                    l = 0;
                    r = l + view.getWidth();
                }

                if (t < 0) {
                    t = 0;
                    b = t + view.getHeight();
                }

                if (r > maxWidth) {
                    r = maxWidth;
                    l = r - view.getWidth();
                }
                if (b > maxHeight) {
                    b = maxHeight;
                    t = b - view.getHeight();
                }

                view.layout(l, t, r, b);
                // The last position is updated after each move, so the next delta is measured from
                // this event rather than from ACTION_DOWN.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                view.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    /**
     * A room id equal to a particular StringLookup text is refused with a toast; any other id ends
     * the current call, disables the floating window and starts a new instance of this activity
     * for that room.
     */
    public  void  onStartLoginRoom(String roomID){

        if (roomID.equals(StringLookup.get(18432))) {
            showTipToast(this, getString(R.string.tx_room_id_is_no_null));
            return;
        }
        //上一个直播结束，清理资源
        quitVideoCall();
        isShowFloat = false;


        actionStart(this, roomID);

    }

    /**
     * Starts a call for the channel stored in VideoStartInfoBean, through onStartLoginRoom.
     */
    public void startVideoChat(){
        onStartLoginRoom(VideoStartInfoBean.getInstances().getChannel());
    }


    /**
     * Reports a device toggle to the server with the bank code, user id, new state and type (0
     * camera, 1 mic); the request has no callback, so its result is not read.
     */
    private void saveDeviceLog(int type,boolean flag){
        EnCameraBean bean = new EnCameraBean();
        bean.setBankCode(VideoStartInfoBean.getInstances().getBankCode());
        bean.setMeetingNum(VideoStartInfoBean.getInstances().getUserID());
        bean.setFlag(flag);
        bean.setType(type);
        String text = GsonUtils.bean2Json(bean);
        OkhttpUtil.post(this, text.toString(), StringLookup.get(18413), null);

    }


}
