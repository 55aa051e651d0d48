// Stand-in for the ZegoLiveRoom SDK (vendor native SDK, not served): only the members the app calls.
// Rooms, members and streams live in this process: login, publish, play and custom commands act on that
// local state, and the callbacks arrive on the main thread as the SDK delivers them.
package com.zego.zegoliveroom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoCustomCommandCallback;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUser;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveRoom {
    /** Stream update types of IZegoRoomCallback.onStreamUpdated. */
    static final int STREAM_ADDED = 2001;
    static final int STREAM_DELETED = 2002;
    /** Error of a play request for a stream that is not in the room. */
    static final int STREAM_NOT_EXIST = 1;

    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    private static final class Room {
        final List<ZegoLiveRoom> members = new ArrayList<>();
        final Map<String, ZegoStreamInfo> streams = new LinkedHashMap<>();
    }

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static SDKContext sdkContext;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String userID;
    private String userName;
    private String roomID;
    private String publishingStreamID;
    private final List<String> playingStreamIDs = new ArrayList<>();
    private boolean micEnabled = true;
    private boolean cameraEnabled = true;
    private boolean previewing;
    private ZegoAvConfig avConfig;
    private IZegoRoomCallback roomCallback;
    private IZegoIMCallback imCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;

    public static void setSDKContext(SDKContext context) {
        sdkContext = context;
    }

    public boolean setDomainName(String domain, boolean secure, boolean test) {
        return domain != null;
    }

    public boolean setUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
        return true;
    }

    /** Needs the SDK context; the result comes through the callback. */
    public boolean initSDK(long appID, String appSign, IZegoInitSDKCompletionCallback callback) {
        if (sdkContext == null) {
            return false;
        }
        initialized = true;
        main.post(() -> callback.onInitSDK(0));
        return true;
    }

    public boolean unInitSDK() {
        logoutRoom();
        initialized = false;
        return true;
    }

    public void setRoomConfig(boolean audienceCreateRoom) {
    }

    public boolean loginChatRoom(String token) {
        return initialized;
    }

    public boolean logoutChatRoom() {
        return true;
    }

    /** Joins the room and reports the streams already published there. */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        if (!initialized || roomID == null) {
            return false;
        }
        ZegoStreamInfo[] streams;
        List<ZegoLiveRoom> others;
        synchronized (ROOMS) {
            Room room = ROOMS.computeIfAbsent(roomID, id -> new Room());
            others = new ArrayList<>(room.members);
            room.members.add(this);
            streams = room.streams.values().toArray(new ZegoStreamInfo[0]);
        }
        this.roomID = roomID;
        ZegoUserState joined = userState(1);
        for (ZegoLiveRoom other : others) {
            other.post(() -> {
                if (other.imCallback != null) other.imCallback.onUserUpdate(new ZegoUserState[]{joined}, 2);
            });
        }
        post(() -> callback.onLoginCompletion(0, streams));
        return true;
    }

    public boolean logoutRoom() {
        if (roomID == null) {
            return true;
        }
        stopPublishing();
        playingStreamIDs.clear();
        List<ZegoLiveRoom> others;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomID);
            room.members.remove(this);
            others = new ArrayList<>(room.members);
            if (room.members.isEmpty()) ROOMS.remove(roomID);
        }
        ZegoUserState left = userState(2);
        for (ZegoLiveRoom other : others) {
            other.post(() -> {
                if (other.imCallback != null) other.imCallback.onUserUpdate(new ZegoUserState[]{left}, 2);
            });
        }
        roomID = null;
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    /** Hands the command to the named members of the room. */
    public boolean sendCustomCommand(ZegoUser[] users, String content, IZegoCustomCommandCallback callback) {
        String room = roomID;
        if (room == null) {
            return false;
        }
        for (ZegoLiveRoom member : members()) {
            for (ZegoUser user : users) {
                if (member != this && user.userID != null && user.userID.equals(member.userID)) {
                    member.post(() -> {
                        if (member.roomCallback != null)
                            member.roomCallback.onRecvCustomCommand(userID, userName, content, room);
                    });
                }
            }
        }
        post(() -> callback.onSendCustomCommand(0, room));
        return true;
    }

    /** Adds the stream to the room: the other members are told, then the publisher. */
    public boolean startPublishing(String streamID, String title, int flag) {
        if (roomID == null || streamID == null) {
            return false;
        }
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.streamID = streamID;
        info.userID = userID;
        info.userName = userName;
        info.extraInfo = title;
        synchronized (ROOMS) {
            ROOMS.get(roomID).streams.put(streamID, info);
        }
        publishingStreamID = streamID;
        notifyOthers(STREAM_ADDED, info);
        post(() -> {
            if (publisherCallback != null) publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<>());
        });
        return true;
    }

    public boolean stopPublishing() {
        if (publishingStreamID == null || roomID == null) {
            return false;
        }
        ZegoStreamInfo info;
        synchronized (ROOMS) {
            info = ROOMS.get(roomID).streams.remove(publishingStreamID);
        }
        publishingStreamID = null;
        if (info != null) notifyOthers(STREAM_DELETED, info);
        return true;
    }

    /** Plays a stream of the room; a stream that is not there fails in the player callback. */
    public boolean startPlayingStream(String streamID, View view) {
        boolean exists;
        synchronized (ROOMS) {
            Room room = roomID == null ? null : ROOMS.get(roomID);
            exists = room != null && room.streams.containsKey(streamID);
        }
        // Only the state callback follows, and no media is received or drawn into the view. The
        // SDK, by contrast, plays the stream's audio and video.
        if (exists && !playingStreamIDs.contains(streamID)) playingStreamIDs.add(streamID);
        int state = exists ? 0 : STREAM_NOT_EXIST;
        post(() -> {
            if (playerCallback != null) playerCallback.onPlayStateUpdate(state, streamID);
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playingStreamIDs.remove(streamID);
    }

    /**
     * The view is ignored and nothing is drawn. The SDK renders the local camera preview into this
     * view.
     */
    public boolean setPreviewView(View view) {
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    /**
     * Only a flag changes and no video is captured. The SDK, by contrast, starts capture for the
     * preview.
     */
    public boolean startPreview() {
        previewing = true;
        return true;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean setViewRotation(int rotation, String streamID) {
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        avConfig = config;
        return true;
    }

    /**
     * The channel is ignored, so one config serves every channel. The SDK keeps a separate config
     * for each publish channel.
     */
    public boolean setAVConfig(ZegoAvConfig config, int channel) {
        return setAVConfig(config);
    }

    public void setLatencyMode(int mode) {
    }

    public void setAudioChannelCount(int count) {
    }

    public boolean enableBeautifying(int feature) {
        return true;
    }

    /**
     * The camera and mic flags are stored and read nowhere, so no audio or video is captured or
     * sent either way. The SDK, by contrast, turns the device on or off.
     */
    public boolean enableCamera(boolean enable) {
        cameraEnabled = enable;
        return true;
    }

    public boolean enableMic(boolean enable) {
        micEnabled = enable;
        return true;
    }

    /**
     * Empty here, as is resumeModule. The SDK pauses or resumes the named audio or video module.
     */
    public void pauseModule(int moduleType) {
    }

    public void resumeModule(int moduleType) {
    }

    private List<ZegoLiveRoom> members() {
        synchronized (ROOMS) {
            Room room = roomID == null ? null : ROOMS.get(roomID);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.members);
        }
    }

    private void notifyOthers(int type, ZegoStreamInfo info) {
        String room = roomID;
        for (ZegoLiveRoom member : members()) {
            if (member == this) continue;
            member.post(() -> {
                if (member.roomCallback != null)
                    member.roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{info}, room);
            });
        }
    }

    private ZegoUserState userState(int flag) {
        ZegoUserState state = new ZegoUserState();
        state.userID = userID;
        state.userName = userName;
        state.updateFlag = flag;
        return state;
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
