/*
 * Runs the video-call SDK's screens under Robolectric against local log, STOMP and file-share
 * servers, with a second room client acting as the agent. Each test reaches the call the way a
 * user does: callFromTheStart goes through the Flutter channel, the room-entry page and its JS
 * bridge, and returns the intent that opens VideoCallActivity. setUp points the SDK at the local
 * servers through system properties and fills the shared start-info bean. tearDown undoes that,
 * unregisters every screen recorded by opened and logs the process-wide helper out.
 * Floating-window tests register the service binder with windowServiceForBinding before the action
 * that binds, then call createBoundService to deliver it.
 */
package cydavan.example.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.constants.CupdIniter;
import cydavan.example.sdk.service.FloatVideoWindowService;
import cydavan.example.sdk.util.SdkWebviewClient;

import com.sc.retail.scmobile.Start;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import localserver.FileShareServer;
import localserver.LogServer;
import localserver.StompServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowLog;

import org.json.JSONObject;

import bus.EventBus;
import strings.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    /**
     * The room that both the customer session and the agent join; the call intent must carry it.
     */
    private static final String ROOM = "room-1";

    private LogServer server;
    private StompServer stomp;
    /**
     * Filled by the agent's room callback with type:userID for each stream update it sees.
     */
    private final List<String> agentSaw = new ArrayList<>();
    /** The SDK screens a test opened: they leave the (process-wide) event bus with the test. */
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LogServer.start(0);
        stomp = StompServer.start();
        // The log server's URL, with /logs cut back to /, becomes the SDK's base URL.
        String base = server.url().replace("/logs", "/");
        System.setProperty("cupd.BASE_URL", base);
        System.setProperty("cupd.BASE_WEBSOCKET", stomp.url());
        // Runs after the properties are set; tests that change a property later call it again in
        // the same way.
        CupdIniter.init(false);
        // Fills the shared start-info bean with the same customer, token, room, bank and dispatch
        // values that the session JSON passes later.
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
        for (Object screen : screens) {
            EventBus.getInstance().unregister(screen);
        }
        // the SDK helper is process-wide: the call's room and users leave with the test
        ZGCommonHelper.sharedInstance().logoutRoom();
        ZGCommonHelper.sharedInstance().unInitZegoSDK();
        // Servers stop before the properties are cleared; the picture test leaves its own
        // cupd.BASE_URL for this clear.
        server.stop();
        stomp.stop();
        System.clearProperty("cupd.BASE_URL");
        System.clearProperty("cupd.BASE_WEBSOCKET");
    }

    /**
     * Builds a second room client as the agent: it sets up with the same app id and sign, joins
     * ROOM and records only stream updates, taking the user id of the first stream in each.
     */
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

    /**
     * Polls every 50 ms for up to 10 seconds until at least count uploads have gone to exactly
     * path; on timeout it returns whatever it found, so callers assert on the size.
     */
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

    /**
     * From the start: Dart asks the bundle-id plugin to check the user's token, which opens the room-entry page;
     * the page hands the session to the JS bridge, which sets up the SDK and starts the call for its channel.
     */
    private Intent callFromTheStart() throws Exception {
        // The Flutter channel call must reply with a null result and start EnterRoomActivity,
        // which is only peeked, so its intent stays queued.
        Start start = Start.launch();
        assertEquals("reply [null]",
                start.call("dev.flutter.pigeon.BundleIdHostApi.checkBundleId", "@message", List.of("queue-token")));
        Application app = RuntimeEnvironment.getApplication();
        Intent enterIntent = shadowOf(app).peekNextStartedActivity();
        assertEquals(EnterRoomActivity.class.getName(), enterIntent.getComponent().getClassName());
        EnterRoomActivity enter = (EnterRoomActivity) start.topActivity();
        screens.add(enter);
        // The room-entry page is the first child of the activity's content view.
        WebView page = (WebView) ((ViewGroup) enter.findViewById(android.R.id.content)).getChildAt(0);
        // Session values match setUp's bean: app id 1, the sign, ROOM, the customer names, the
        // queue token, the bank and the dispatch URL.
        JSONObject session = new JSONObject().put(StringLookup.get(34474), 1).put(StringLookup.get(34472), "sign")
                .put(StringLookup.get(34473), ROOM).put(StringLookup.get(34469), "customer")
                .put(StringLookup.get(34468), "customer").put(StringLookup.get(34467), "queue-token")
                .put(StringLookup.get(34464), "bank").put(StringLookup.get(34470), "http://127.0.0.1/dispatch");
        ((SdkWebviewClient) shadowOf(page).getWebViewClient()).jsBridge
                .startVideoChat(new JSONObject().put(StringLookup.get(34477), session));
        // Runs what the bridge posted to the main looper before the started call activity is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Records the screen for tearDown to unregister and hands it back, so it can wrap activity
     * construction inline.
     */
    private <T> T opened(T screen) {
        screens.add(screen);
        return screen;
    }

    @Test
    public void callOpensForTheRoomPublishesPlaysAndTogglesMicAndCamera() throws Exception {
        // The agent joins first so that its callback sees the customer publish.
        ZegoLiveRoom agent = agentInRoom();
        Intent callIntent = callFromTheStart();
        assertEquals(VideoCallActivity.class.getName(), callIntent.getComponent().getClassName());
        // The room reaches the call through an extra under a looked-up key.
        assertEquals(ROOM, callIntent.getStringExtra(StringLookup.get(18394)));

        VideoCallActivity call = opened(Robolectric.buildActivity(VideoCallActivity.class, callIntent).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        // the customer logged in through the queue and published into the agent's room
        assertEquals(List.of("2001:customer"), agentSaw);
        // and asked the local server for its token and the list of shared files
        assertEquals(1, uploadsTo("/" + StringLookup.get(25637), 1).size());
        // uploadsTo may return more than it was asked for, so asserting the size pins each path to
        // exactly one upload.
        assertEquals(1, uploadsTo("/" + StringLookup.get(25646), 1).size());

        // Once the agent publishes, the call plays its stream and logs the play-success text,
        // which is matched against the log messages.
        agent.startPublishing("agent-stream", "agent", 0);
        shadowOf(Looper.getMainLooper()).idle();
        String played = call.getString(R.string.tx_play_success);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> played.equals(log.msg)));

        ImageView sound = call.findViewById(R.id.sound);
        sound.performClick();
        // Each click swaps the button's drawable to its off icon; the shadow tells which resource
        // the drawable was built from.
        assertEquals(R.mipmap.icon_sdk_mic_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        ImageView camera = call.findViewById(R.id.camera);
        camera.performClick();
        assertEquals(R.mipmap.icon_sdk_vidicon_off, shadowOf(camera.getDrawable()).getCreatedFromResId());
        // each toggle is reported to the server
        String deviceLogPath = "/" + StringLookup.get(18413);
        // Waits for both toggle reports; each carries flag false, one with type 1 and the other
        // with type 0.
        List<LogServer.Upload> reports = uploadsTo(deviceLogPath, 2);
        assertEquals(2, reports.size());
        assertNotNull(reports.stream().filter(r -> r.body.contains("\"type\":1") && r.body.contains("\"flag\":false"))
                .findFirst().orElse(null));
        assertNotNull(reports.stream().filter(r -> r.body.contains("\"type\":0") && r.body.contains("\"flag\":false"))
                .findFirst().orElse(null));
        // tearDown logs out only the customer's helper, so the agent's client leaves the room
        // here.
        agent.logoutRoom();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the call from the start and records the screen; used by tests that need no controller.
     */
    private VideoCallActivity openCall() throws Exception {
        return opened(Robolectric.buildActivity(VideoCallActivity.class, callFromTheStart()).setup().get());
    }

    /**
     * Counts the window roots, across all windows, that hold the small preview, which marks a
     * floating window.
     */
    private static int floatingWindows() {
        int count = 0;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.small_size_preview) != null) count++;
        }
        return count;
    }

    /** The floating-window service whose binder a later bindService hands over (the host binds at the call). */
    private static ServiceController<FloatVideoWindowService> windowServiceForBinding() {
        // Registers the built service's binder for its component so that the next bindService to
        // it connects with that binder; the service itself is not created yet.
        ServiceController<FloatVideoWindowService> service = Robolectric.buildService(FloatVideoWindowService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FloatVideoWindowService.class),
                service.get().onBind(null));
        return service;
    }

    /** As Android does for the service just bound: onCreate, then the connection gets the binder. */
    private static void createBoundService(ServiceController<FloatVideoWindowService> service) {
        // The bind shows up as the next started service, and its intent is checked to be for the
        // window service before that service is created.
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatVideoWindowService.class.getName(), bound.getComponent().getClassName());
        service.create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hangUpAskedAndConfirmedLeavesTheCallForTheRoomEntry() throws Exception {
        VideoCallActivity call = opened(Robolectric.buildActivity(VideoCallActivity.class, callFromTheStart()).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        // Hang-up first shows a dialog; clicking its tv_select_1 option confirms.
        call.findViewById(R.id.hangup).performClick();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.findViewById(R.id.tv_select_1).performClick();

        assertTrue(!asked.isShowing());
        assertTrue(call.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterRoomActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void miniButtonShowsTheFloatingWindowAndComingBackClosesIt() throws Exception {
        // Makes Settings.canDrawOverlays return true, which the floating window needs.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<VideoCallActivity> controller =
                Robolectric.buildActivity(VideoCallActivity.class, callFromTheStart()).setup();
        VideoCallActivity call = opened(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        // The binder must be registered before the mini click, since that click is what binds.
        ServiceController<FloatVideoWindowService> window = windowServiceForBinding();
        call.findViewById(R.id.iv_mini).performClick();
        createBoundService(window);
        // isConnected turns true with the bind, and the running service shows exactly one floating
        // window.
        assertTrue(call.isConnected);
        assertTrue(FloatVideoWindowService.isServiceRunning());
        assertEquals(1, floatingWindows());

        // a tap on the window brings the call back
        View preview = null;
        // Takes the preview from the root that holds it; floatingWindows has just found exactly
        // one.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.small_size_preview) != null) preview = root.findViewById(R.id.small_size_preview);
        }
        preview.performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
        // A pause and resume, as on returning to the call, unbinds, so isConnected turns false.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!call.isConnected);
        // unbound by its last client, Android destroys the service, which takes its window away
        window.destroy();
        assertTrue(!FloatVideoWindowService.isServiceRunning());
        assertEquals(0, floatingWindows());
    }

    @Test
    public void appGoingToTheBackgroundOpensTheFloatingWindow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        VideoCallActivity call = openCall();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController<FloatVideoWindowService> window = windowServiceForBinding();
        // what ZegoApplication posts when the app's last screen stops
        EventBus.getInstance().post(false, StringLookup.get(36910));
        // isConnected is already true before the service is created, so the post alone binds.
        assertTrue(call.isConnected);
        createBoundService(window);
        assertEquals(1, floatingWindows());
        window.destroy();
    }

    @Test
    public void endOfCallTopicMessageClosesTheCall() throws Exception {
        VideoCallActivity call = openCall();
        // The end-of-call topic is built from looked-up parts around the bank code set in setUp
        // and 0.
        String destination = StringLookup.get(18403) + "bank" + StringLookup.get(18404) + 0;
        // One 10-second deadline bounds both the wait for the subscription and the wait for the
        // call to finish.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The looper is idled between 50 ms waits so that the call's subscription can go out.
        while (!stomp.awaitSubscription(destination, 50, TimeUnit.MILLISECONDS) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // send must report 1 for the end-of-call message with the looked-up type.
        assertEquals(1, stomp.send(destination, "{\"type\":\"" + StringLookup.get(18395) + "\"}"));
        while (!call.isFinishing() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(call.isFinishing());
    }

    @Test
    public void pictureTheAgentSharedIsListedFromTheServerAndOpensBesideTheFloatingWindow() throws Exception {
        FileShareServer files = FileShareServer.start();
        try {
            // Points both cupd.BASE_URL and cupd.IMAGE_WEB at this server before the call opens;
            // the finally block stops the server and clears IMAGE_WEB, and tearDown clears
            // BASE_URL.
            System.setProperty("cupd.BASE_URL", files.url());
            System.setProperty("cupd.IMAGE_WEB", files.url());
            CupdIniter.init(false);
            files.share("customer", "contract.png", "contract.png");
            ShadowSettings.setCanDrawOverlays(true);
            Application app = RuntimeEnvironment.getApplication();
            // Registered ahead of time, because picking the picture is what binds the window
            // service.
            ServiceController<FloatVideoWindowService> window = windowServiceForBinding();
            VideoCallActivity call = openCall();
            shadowOf(Looper.getMainLooper()).idle();

            call.findViewById(R.id.file).performClick();
            PopupWindow list = null;
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
            // The list pops up only after the server answers, so the test idles the looper every
            // 20 ms until a popup appears or 10 seconds pass.
            while ((list = shadowOf(app).getLatestPopupWindow()) == null && System.nanoTime() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(list);
            list.getContentView().findViewById(R.id.bt_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            createBoundService(window);
            assertEquals(1, floatingWindows());
            // The viewer gets the file name and a URL on the file server through looked-up extras.
            Intent viewer = shadowOf(app).getNextStartedActivity();
            assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals("contract.png", viewer.getStringExtra(StringLookup.get(18400)));
            assertTrue(viewer.getStringExtra(StringLookup.get(18399)).startsWith(files.url()));
            window.destroy();
        } finally {
            files.stop();
            System.clearProperty("cupd.IMAGE_WEB");
        }
    }

    @Test
    public void callEndingWhileInTheFloatingWindowUnbindsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<VideoCallActivity> controller =
                Robolectric.buildActivity(VideoCallActivity.class, callFromTheStart()).setup();
        VideoCallActivity call = opened(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController<FloatVideoWindowService> window = windowServiceForBinding();
        // The same background post as above binds the window service through the call's
        // mVideoServiceConnection.
        EventBus.getInstance().post(false, StringLookup.get(36910));
        createBoundService(window);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(call.mVideoServiceConnection));

        // Destroying the call activity drops that connection from the bound ones.
        controller.destroy();

        assertTrue(!shadowOf(app).getBoundServiceConnections().contains(call.mVideoServiceConnection));
        window.destroy();
    }

    @Test
    public void fileListTheServerCannotBeReachedForIsToldToTheUser() throws Exception {
        VideoCallActivity call = openCall();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset first so that the toast awaited below can only come from this click.
        org.robolectric.shadows.ShadowToast.reset();
        // nothing listens on port 1: the request fails to connect
        System.setProperty("cupd.BASE_URL", "http://127.0.0.1:1/");
        // The new base URL is applied after the call has opened, so the call opens normally and
        // the file-list request goes to the closed port.
        CupdIniter.init(false);

        call.findViewById(R.id.file).performClick();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The failure shows as a toast; the looper is idled every 20 ms until one appears or 10
        // seconds pass.
        while (org.robolectric.shadows.ShadowToast.getLatestToast() == null && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast());
    }
}
