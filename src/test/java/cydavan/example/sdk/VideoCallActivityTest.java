package cydavan.example.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.constants.CupdIniter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import localserver.LogServer;
import localserver.StompServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import strings.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    private static final String ROOM = "room-1";

    private LogServer server;
    private StompServer stomp;
    private final List<String> agentSaw = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LogServer.start(0);
        stomp = StompServer.start();
        String base = server.url().replace("/logs", "/");
        System.setProperty("cupd.BASE_URL", base);
        System.setProperty("cupd.BASE_WEBSOCKET", stomp.url());
        CupdIniter.init(false);
        VideoStartInfoBean info = VideoStartInfoBean.getInstances();
        info.setAppID(1);
        info.setAppSign("sign");
        info.setUserID("customer");
        info.setUserName("customer");
        info.setToken("queue-token");
        info.setChannel(ROOM);
        info.setBankCode("bank");
        info.setVideoDispatchUrl("http://127.0.0.1/dispatch");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        stomp.stop();
        System.clearProperty("cupd.BASE_URL");
        System.clearProperty("cupd.BASE_WEBSOCKET");
    }

    private ZegoLiveRoom agentInRoom() {
        ZegoLiveRoom agent = new ZegoLiveRoom();
        agent.setUser("agent", "agent");
        agent.initSDK(1, "sign", errorCode -> { });
        agent.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID) {
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
                agentSaw.add(type + ":" + streamList[0].userID);
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }
        });
        agent.loginRoom(ROOM, 1, (errorCode, streams) -> { });
        return agent;
    }

    private List<LogServer.Upload> uploadsTo(String path, int count) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        List<LogServer.Upload> found;
        do {
            found = server.uploads().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
            if (found.size() >= count) break;
            Thread.sleep(50);
        } while (System.nanoTime() < end);
        return found;
    }

    @Test
    public void callOpensForTheRoomPublishesPlaysAndTogglesMicAndCamera() throws Exception {
        ZegoLiveRoom agent = agentInRoom();
        EnterRoomActivity enter = Robolectric.buildActivity(EnterRoomActivity.class).setup().get();
        enter.startVideoChat();
        shadowOf(Looper.getMainLooper()).idle();
        Intent callIntent = shadowOf(enter).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), callIntent.getComponent().getClassName());

        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, callIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the customer logged in through the queue and published into the agent's room
        assertEquals(List.of("2001:customer"), agentSaw);
        // and asked the local server for its token and the list of shared files
        assertEquals(1, uploadsTo("/" + StringLookup.get(25637), 1).size());
        assertEquals(1, uploadsTo("/" + StringLookup.get(25646), 1).size());

        agent.startPublishing("agent-stream", "agent", 0);
        shadowOf(Looper.getMainLooper()).idle();
        String played = call.getString(R.string.tx_play_success);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> played.equals(log.msg)));

        ImageView sound = call.findViewById(R.id.sound);
        sound.performClick();
        assertEquals(R.mipmap.icon_sdk_mic_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        ImageView camera = call.findViewById(R.id.camera);
        camera.performClick();
        assertEquals(R.mipmap.icon_sdk_vidicon_off, shadowOf(camera.getDrawable()).getCreatedFromResId());
        // each toggle is reported to the server
        String deviceLogPath = "/" + StringLookup.get(18413);
        List<LogServer.Upload> reports = uploadsTo(deviceLogPath, 2);
        assertEquals(2, reports.size());
        assertNotNull(reports.stream().filter(r -> r.body.contains("\"type\":1") && r.body.contains("\"flag\":false"))
                .findFirst().orElse(null));
        assertNotNull(reports.stream().filter(r -> r.body.contains("\"type\":0") && r.body.contains("\"flag\":false"))
                .findFirst().orElse(null));
        agent.logoutRoom();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VideoCallActivity openCall() {
        EnterRoomActivity enter = Robolectric.buildActivity(EnterRoomActivity.class).setup().get();
        enter.startVideoChat();
        shadowOf(Looper.getMainLooper()).idle();
        Intent callIntent = shadowOf(enter).getNextStartedActivity();
        return Robolectric.buildActivity(VideoCallActivity.class, callIntent).setup().get();
    }

    @Test
    public void endOfCallTopicMessageClosesTheCall() throws Exception {
        VideoCallActivity call = openCall();
        String destination = StringLookup.get(18403) + "bank" + StringLookup.get(18404) + 0;
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!stomp.awaitSubscription(destination, 50, TimeUnit.MILLISECONDS) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, stomp.send(destination, "{\"type\":\"" + StringLookup.get(18395) + "\"}"));
        while (!call.isFinishing() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(call.isFinishing());
    }
}
