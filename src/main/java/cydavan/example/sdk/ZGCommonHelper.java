/*
 * Wraps one ZegoLiveRoom instance behind a lazily created shared helper that initializes the SDK,
 * logs into a token-gated queue and then a room, and relays room and messaging events to app
 * callbacks. initZegoSDK creates the SDK object, starts the asynchronous SDK init and builds the
 * login queue; loginQueueAndRoom refuses to run until the init callback has set the success state.
 * A queue login fetches a token, logs into the chat room with it, and on the UI thread completes
 * the oldest waiting login block, which then starts the room login. A member list, kept current by
 * the IM callback, is the recipient set for sendCustomInfoToAllUser, and custom commands carrying
 * sharing markers are parsed and passed to the share callback. unInitZegoSDK drops the SDK object
 * and the queue, so token replies that arrive later return early.
 */
package cydavan.example.sdk;

import android.app.Application;
import android.media.projection.MediaProjection;
import android.util.Log;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUser;
import com.zego.zegoliveroom.entity.ZegoUserState;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.block.LoginBlock;
import cydavan.example.sdk.callback.ILoginQueueCallback;
import cydavan.example.sdk.callback.ILoginRoomCallback;
import cydavan.example.sdk.callback.IZegoQueueServiceFetchTokenCallback;
import cydavan.example.sdk.entity.BaseRet;
import cydavan.example.sdk.entity.QueueLoginRet;
import cydavan.example.sdk.screen.VideoCaptureFactory;
import cydavan.example.sdk.util.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONObject;

import strings.StringLookup;

public class ZGCommonHelper {
    static {
        // Static initializers run before any instance field initializer, so the table is loaded
        // before the userName initializer below calls StringLookup.get.
        StringLookup.load(ZGCommonHelper.class, 618);
    }

    public static final String CMD_KEY = null;
    public static final String START_SHARE_DOC = null;
    public static final String SHARING_DOC_ID_KEY = null;
    public static final String SHARING_DOC_FLAG = null;
    public static final String SHARING_FILE_ID_KEY = null;
    public static final String SHARING_FILE_SRC_KEY = null;
    public static final String TAG = null;
    /**
     * userID and userName both start as the same looked-up string, and setSDKContextEx overwrites
     * both. initZegoSDK only logs them; the SDK user it sets comes from VideoStartInfoBean.
     */
    public String userID;
    /// 登录用户名字
    public String userName = userID = StringLookup.get(26812);

    /**
     * Both capture fields are created anew on each initZegoSDK call, and setMediaProjection needs
     * screenCaptureFactory to exist, so it must run after init.
     */
    public VideoCaptureFactory screenCaptureFactory;
    public ZegoExternalVideoCapture videoCapture;

    /**
     * volatile is what makes the double-checked locking in sharedInstance publish a fully
     * constructed object.
     */
    public static volatile ZGCommonHelper zgCommonHelper;

    public interface RoomCallback {
        void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID);

        void onKickOut(int reason, String roomID);

        void onDisconnect(int errorCode, String roomID);
    }

    public interface ShareWhiteDocCallback {
        void onRoomMemberAdded(ArrayList<ZegoUserState> addUserStates);

        void onSharingWhiteDocChanged(String sharedFileID);
    }

    private ShareWhiteDocCallback shareWhiteDocCallback;
    private RoomCallback roomCallback;

    private ZegoLiveRoom zegoLiveRoom = null;
    private ZGBaseState zgBaseState = ZGBaseState.WaitInitState;
    /**
     * Holds the last token from the fetcher; the UI-thread step reads this field rather than the
     * lambda argument, so a newer token that arrives first is the one passed on.
     */
    private String currentToken;
    private IZegoQueueServiceFetchTokenCallback mFetchTokenCallback;
    /**
     * FIFO of pending queue logins. It is null before initQueue and after release, and every
     * asynchronous step rechecks it for null before using it.
     */
    private LinkedList<LoginBlock> mLoginBlocks;
    private ILoginQueueCallback loginQueueCallback;

    /**
     * The token reply may come back on any thread. The chat-room login runs on that thread, and
     * only the queue hand-off moves to the UI thread. If no fetcher is set, nothing happens and
     * the queued block stays pending.
     */
    private void fetchTokenAndLoginQueue() {
        if (mFetchTokenCallback != null) {
            mFetchTokenCallback.fetchLoginQueueToke(currentToken -> {
                // A reply that lands after unInitZegoSDK finds zegoLiveRoom or the queue null and
                // is dropped before any SDK call.
                if (zegoLiveRoom == null || mLoginBlocks == null) {
                    return;
                }
                this.currentToken = currentToken;
                zegoLiveRoom.loginChatRoom(currentToken);
                ThreadUtils.runOnUiThread(() -> {
                    if (mLoginBlocks == null) {
                        return;
                    }
                    // Each token completes at most one block. With two blocks queued and one
                    // reply, the second block waits for the next fetch.
                    LoginBlock loginBlock = mLoginBlocks.poll();
                    if (loginBlock != null) {
                        // A fixed result code of 0 is turned into the result object, so every
                        // block completed here receives that same result.
                        BaseRet ret = QueueLoginRet.createResultCodeByLoginQueueResult(0);
                        loginBlock.onLogin(ret, this.currentToken);
                    } else {
                        Log.d(StringLookup.get(26813), StringLookup.get(26814) );
                    }
                });
            });
        }
    }

    /**
     * Needs mLoginBlocks to be non-null, which initQueue (run by initZegoSDK) guarantees. The
     * block is queued before the fetch starts so a fast reply still finds it.
     */
    private void loginQueue(ILoginQueueCallback loginQueueCallback) {
        this.loginQueueCallback = loginQueueCallback;
        mLoginBlocks.offer((ret, loginToken) -> {
            loginQueueCallback.onLoginQueue(ret,loginToken);
        });
        fetchTokenAndLoginQueue();
    }

    /**
     * Once this runs, any token that arrives later is ignored.
     */
    private  void release() {
        mFetchTokenCallback = null;
        mLoginBlocks = null;
    }
    ///纯方法调用 不要打印参数日志
    public void setSDKContextEx(String identity, String userIDName, Application application) {
        userID = identity;
        userName = userIDName;
        // The context returns null for both paths and only supplies the Application passed in.
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContext() {
            @Override
            public String getSoFullPath() {
                return null;
            }

            @Override
            public String getLogPath() {
                return null;
            }

            @Override
            public Application getAppContext() {
                return application;
            }
        });
    }

    public ZGBaseState getZGBaseState() {
        return zgBaseState;
    }

    public void setZGBaseState(ZGBaseState _zgState) {
        zgBaseState = _zgState;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return zegoLiveRoom;
    }

    /**
     * Double-checked lazy singleton. The field is volatile, so the first publication is ordered
     * after construction.
     */
    public static ZGCommonHelper sharedInstance() {
        if (zgCommonHelper == null) {
            synchronized (ZGCommonHelper.class) {
                if (zgCommonHelper == null) {
                    zgCommonHelper = new ZGCommonHelper();
                }
            }
        }

        return zgCommonHelper;
    }

    /**
     * Rebuilds the queue on each call, so blocks still waiting from an earlier init are discarded.
     * The installed fetcher forwards its argument to TokenHelper.fetchQueueLoginToken.
     */
    void initQueue() {
        mLoginBlocks = new LinkedList<>();
        setFetchTokenCallback(userID -> TokenHelper.fetchQueueLoginToken(userID));
    }

    /**
     * Returns the synchronous result of initSDK. Success or failure is known only when onInitSDK
     * fires and sets the state.
     */
    public boolean initZegoSDK(Application application, long appID, String appSignature, boolean sdkTest, final IZegoInitSDKCompletionCallback callback) {
        if (zegoLiveRoom == null) {
            zegoLiveRoom = new ZegoLiveRoom();
        }

        // An already-initialized helper is only logged here, and setup below runs again.
        if (getZGBaseState() == ZGBaseState.InitSuccessState) {
            Log.i(StringLookup.get(26815), StringLookup.get(26816) );
        }

        // When the dispatch URL starts with the looked-up prefix, its first 8 characters are
        // dropped and true is passed; otherwise its first 7 are dropped and false is passed. For a
        // 30-character URL that matches, the last 22 characters become the domain.
        if (VideoStartInfoBean.getInstances().getVideoDispatchUrl().startsWith(StringLookup.get(26817)))
            zegoLiveRoom.setDomainName(VideoStartInfoBean.getInstances().getVideoDispatchUrl().substring(8), true, false);
        else
            zegoLiveRoom.setDomainName(VideoStartInfoBean.getInstances().getVideoDispatchUrl().substring(7), false, false);


        zegoLiveRoom.setUser(VideoStartInfoBean.getInstances().getUserID(), VideoStartInfoBean.getInstances().getUserName());

        Log.i(StringLookup.get(26815), StringLookup.get(26818) + userID + StringLookup.get(26819) + userName);
        Log.i(StringLookup.get(26815), StringLookup.get(26820) + sdkTest);

        screenCaptureFactory = new VideoCaptureFactory(application);
        videoCapture = new ZegoExternalVideoCapture();
        // Registers the new factory with the SDK before initSDK runs, under the fixed argument 1.
        ZegoExternalVideoCapture.setVideoCaptureFactory(screenCaptureFactory, 1);
        boolean isInit = zegoLiveRoom.initSDK(appID, appSignature, new IZegoInitSDKCompletionCallback() {
            @Override
            public void onInitSDK(int errorCode) {
                if (errorCode == 0) {
                    setZGBaseState(ZGBaseState.InitSuccessState);
                } else {
                    // On failure the SDK object is released first, which also drops the queue. The
                    // failure state is set afterwards so it is the value callers see.
                    unInitZegoSDK();
                    setZGBaseState(ZGBaseState.InitFailureState);
                }
                if (callback != null) {
                    callback.onInitSDK(errorCode);
                }
            }
        });
        Log.i(StringLookup.get(26815), StringLookup.get(26821) );
        // Runs right after initSDK is requested, so the queue exists before the caller can log in.
        initQueue();
        return isInit;
    }

    public boolean unInitZegoSDK() {
        if (zegoLiveRoom != null) {
            // Resetting the state first makes loginQueueAndRoom reject calls from this point on.
            setZGBaseState(ZGBaseState.WaitInitState);
            boolean isUnInit = zegoLiveRoom.unInitSDK();
            Log.i(StringLookup.get(26832), StringLookup.get(26833) );
            zegoLiveRoom = null;
            release();
            return isUnInit;
        }
        return false;
    }

    /**
     * Members of the current room, added and removed by imCallback, read by
     * sendCustomInfoToAllUser and emptied by logoutRoom.
     */
    private ArrayList<ZegoUserState> zegoUserStateArrayList = new ArrayList<>();

    /**
     * Runs in two stages. The queue result always reaches callback.onLoginQueue first, and the
     * room login starts only when that result reports success. Returning true means only that the
     * queue login was requested.
     */
    public boolean loginQueueAndRoom(final String roomID, int role, final ILoginRoomCallback callback) {
        if (getZGBaseState() != ZGBaseState.InitSuccessState) {
            Log.i(StringLookup.get(26822), StringLookup.get(26823) );
            return false;
        }
        Log.e(StringLookup.get(26824), StringLookup.get(26825) );

        // The callbacks are installed before any login, so member and stream events that fire
        // during login are tracked.
        zegoLiveRoom.setZegoIMCallback(imCallback);
        zegoLiveRoom.setZegoRoomCallback(zegoRoomCallback);
        loginQueue(new ILoginQueueCallback() {

            @Override
            public void onLoginQueue(BaseRet ret, String newToken) {
                callback.onLoginQueue(ret, newToken);
                if (ret.isSuccess()) {
                    Log.i(StringLookup.get(7210), StringLookup.get(7211));
                    zegoLiveRoom.setRoomConfig(false);
                    zegoLiveRoom.loginRoom(roomID, role, new IZegoLoginCompletionCallback() {
                        @Override
                        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                                Log.i(StringLookup.get(26202), StringLookup.get(26203));
                            callback.onLoginCompletion(errorCode, zegoStreamInfos);
                        }
                    });
                }
            }

            @Override
            public void onQueueDisconnect() {
                callback.onQueueDisconnect();
            }
        });
        return true;
    }

    public boolean logoutRoom() {
        // The member list is cleared even when no SDK object exists. Detaching the callbacks
        // before logging out keeps late user updates from refilling the emptied list.
        zegoUserStateArrayList.clear();
        if (zegoLiveRoom != null) {
            Log.e(StringLookup.get(26826), StringLookup.get(26827) );
            zegoLiveRoom.setZegoRoomCallback(null);
            zegoLiveRoom.setZegoIMCallback(null);
            zegoLiveRoom.logoutChatRoom();
            Log.i(StringLookup.get(26828), StringLookup.get(26829) );
            // The chat-room logout runs first, and its outcome is not returned; only the room
            // logout result is.
            return zegoLiveRoom.logoutRoom();
        }
        return false;
    }

    /**
     * Recipients are the members tracked by imCallback. With three tracked users, a three-element
     * ZegoUser array is sent in a single command.
     */
    public void sendCustomInfoToAllUser(String customContent, final IZegoCustomCommandCallback callback) {
        int userCount = zegoUserStateArrayList.size();
        Log.e(StringLookup.get(26831), StringLookup.get(26830) + userCount);

        // With no tracked members the SDK is never called, and the callback fires at once with -1
        // and customContent as its second argument.
        if (userCount == 0) {
            callback.onSendCustomCommand(-1, customContent);
            return;
        }

        ZegoUser[] zegoUsers = new ZegoUser[userCount];
        for (int index = 0; index < userCount; ++index) {
            ZegoUserState zegoUserState = zegoUserStateArrayList.get(index);
            ZegoUser zegoUser = new ZegoUser();
            zegoUser.userID = zegoUserState.userID;
            zegoUser.userName = zegoUserState.userName;
            zegoUsers[index] = zegoUser;
        }

        zegoLiveRoom.sendCustomCommand(zegoUsers, customContent, new IZegoCustomCommandCallback() {
            @Override
            public void onSendCustomCommand(int errCode, String roomID) {
                callback.onSendCustomCommand(errCode, roomID);
            }
        });
    }

    /**
     * Uses zegoLiveRoom directly, so it must only be called while the SDK object exists.
     */
    public void sendCustomInfoToSingleUser(String userID, String userName, String customContent, final IZegoCustomCommandCallback callback) {
        ZegoUser[] zegoUsers = new ZegoUser[1];
        ZegoUser zegoUser = new ZegoUser();
        zegoUser.userID = userID;
        zegoUser.userName = userName;
        zegoUsers[0] = zegoUser;

        zegoLiveRoom.sendCustomCommand(zegoUsers, customContent, new IZegoCustomCommandCallback() {
            @Override
            public void onSendCustomCommand(int errCode, String roomID) {
                callback.onSendCustomCommand(errCode, roomID);
            }
        });
    }


    /**
     * Keeps zegoUserStateArrayList in step with the room's member updates and tells the share
     * callback about newcomers.
     */
    private IZegoIMCallback imCallback = new IZegoIMCallback() {
        @Override
        public void onUserUpdate(ZegoUserState[] updateUserList, int updateType) {
            String logString = StringLookup.get(6867) + updateUserList.length;
            Log.e(StringLookup.get(6868), logString);
            // Update type 2 is incremental: flag 1 adds a user, and any other flag removes by
            // equality with the incoming object. Type 1 replaces the list with the users
            // flagged 1.
            if (updateType == 2) {
                logString = StringLookup.get(6869) + updateUserList.length;
                Log.e(StringLookup.get(6868), logString);

                // Collects only this batch's arrivals. A type-2 batch flagged [1, 2, 1] adds two
                // users, removes one, and reports the two additions.
                ArrayList<ZegoUserState> addUserStates = new ArrayList<>();

                for (int index = 0; index < updateUserList.length; ++index) {
                    ZegoUserState userState = updateUserList[index];
                    if (userState.updateFlag == 1) {
                        zegoUserStateArrayList.add(userState);
                        addUserStates.add(userState);
                    } else {

                        zegoUserStateArrayList.remove(userState);
                    }
                }

                // Only incremental updates with at least one arrival notify. A type-1 full list
                // never calls onRoomMemberAdded, and any other update type is ignored.
                if (shareWhiteDocCallback != null && addUserStates.size() > 0)
                    shareWhiteDocCallback.onRoomMemberAdded(addUserStates);

            } else if (updateType == 1) {
                zegoUserStateArrayList.clear();

                for (int index = 0; index < updateUserList.length; ++index) {
                    ZegoUserState userState = updateUserList[index];
                    if (userState.updateFlag == 1) {
                        zegoUserStateArrayList.add(userState);
                    }
                }
            }
        }

        @Override
        public void onUpdateOnlineCount(String roomId, int count) {

        }

        @Override
        public void onRecvRoomMessage(String roomId, ZegoRoomMessage[] roomMessage) {
            String msgContent = roomMessage[0].content;
            Log.d(StringLookup.get(6866), msgContent);
        }

        @Override
        public void onRecvBigRoomMessage(String roomId, ZegoBigRoomMessage[] zegoBigRoomMessages) {

        }
    };

    /**
     * Forwards disconnect, kick-out and stream updates to roomCallback when one is set. Reconnect
     * and temporary-break events are accepted and dropped.
     */
    private IZegoRoomCallback zegoRoomCallback = new IZegoRoomCallback() {
        @Override
        public void onDisconnect(int errorCode, String roomID) {
            Log.e(StringLookup.get(7038), StringLookup.get(7039));
            if (roomCallback != null)
                roomCallback.onDisconnect(errorCode, roomID);
        }

        @Override
        public void onKickOut(int reason, String roomID) {
            Log.e(StringLookup.get(7040), StringLookup.get(7041));
            if (roomCallback != null)
                roomCallback.onKickOut(reason, roomID);
        }

        @Override
        public void onReconnect(int errorCode, String roomID) {

        }

        @Override
        public void onTempBroken(int errorCode, String roomID) {

        }

        @Override
        public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
            if (roomCallback != null)
                roomCallback.onStreamUpdated(type, streamList, roomID);
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String roomID) {

            String logString = StringLookup.get(7050) + roomID + StringLookup.get(7051) + zegoStreamInfos[0].extraInfo;

            Log.e(StringLookup.get(7052), logString);
        }


        @Override
        public void onRecvCustomCommand(String userId, String userName, String content, String roomID) {
            String logString = StringLookup.get(7042) + userId + StringLookup.get(7043) + content;
            Log.e(StringLookup.get(7044), logString);

            if (content.contains(StringLookup.get(7045))) {
                // A body that is not valid JSON, or that lacks the key, throws inside the try. The
                // stack trace is printed and the share callback is not called.
                try {
                    JSONObject jsonRoot = new JSONObject(content);
                    String resultValue = jsonRoot.getString(StringLookup.get(7046));
                    if (shareWhiteDocCallback != null) {
                        shareWhiteDocCallback.onSharingWhiteDocChanged(resultValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (content.contains(StringLookup.get(7047))) {
                try {
                    JSONObject jsonRoot = new JSONObject(content);
                    // Both keys are read, so a missing source key also fails the parse, even
                    // though only the file ID is passed on.
                    String shareFileID = jsonRoot.getString(StringLookup.get(7048));
                    String shareFileSource = jsonRoot.getString(StringLookup.get(7049));
                    if (shareWhiteDocCallback != null) {
                        shareWhiteDocCallback.onSharingWhiteDocChanged(shareFileID);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void setShareWhiteDocCallback(ShareWhiteDocCallback shareWhiteDocCallback) {
        this.shareWhiteDocCallback = shareWhiteDocCallback;
    }

    public void setRoomCallback(RoomCallback roomCallback) {
        this.roomCallback = roomCallback;
    }


    /**
     * Needs initZegoSDK to have run, since it uses both zegoLiveRoom and screenCaptureFactory. The
     * capture resolution is copied from the same config given to the SDK.
     */
    public void setMediaProjection(ZegoAvConfig avConfig, MediaProjection mediaProjection) {
        zegoLiveRoom.setAVConfig(avConfig, 1);
        screenCaptureFactory.setMediaProjection(mediaProjection);
        screenCaptureFactory.setCaptureResolution(avConfig.getVideoCaptureResolutionWidth(),
                                                  avConfig.getVideoCaptureResolutionHeight());
    }

    /**
     * initQueue installs the default fetcher, so a fetcher set before initZegoSDK is replaced by
     * it.
     */
    public void setFetchTokenCallback(IZegoQueueServiceFetchTokenCallback mFetchTokenCallback) {
        this.mFetchTokenCallback = mFetchTokenCallback;
    }


    /**
     * WaitInitState holds at start and after unInitZegoSDK. The other two states are set only by
     * the onInitSDK callback in initZegoSDK.
     */
    public enum ZGBaseState {
        WaitInitState,
        InitSuccessState,
        InitFailureState
    }
}
