/*
 * Tests the shared ZGCommonHelper with a callback that records each queue, room and disconnect
 * event as a string, so that both values and order can be asserted. Because the helper is one
 * process-wide instance, tearDown logs out and undoes SDK setup after each test. The tests cover
 * login before setup, setup followed by queue and room login, a room message with nobody logged
 * in, and the result mapping for a queue token error.
 */
package cydavan.example.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.callback.ILoginRoomCallback;
import cydavan.example.sdk.entity.BaseRet;
import cydavan.example.sdk.entity.QueueLoginRet;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZGCommonHelperTest {
    private final List<String> events = new ArrayList<>();
    private final ILoginRoomCallback callback = new ILoginRoomCallback() {
        @Override
        public void onLoginCompletion(int result, ZegoStreamInfo[] streamList) {
            events.add("room:" + result + ":" + streamList.length);
        }

        @Override
        public void onLoginQueue(BaseRet code, String msg) {
            events.add("queue:" + code.getCode() + ":" + msg);
        }

        @Override
        public void onQueueDisconnect() {
            events.add("disconnect");
        }
    };

    @After
    public void tearDown() {
        ZGCommonHelper.sharedInstance().logoutRoom();
        ZGCommonHelper.sharedInstance().unInitZegoSDK();
    }

    @Test
    public void loginNeedsTheSdkSetUpFirst() {
        // Without initZegoSDK the login is refused with false and no callback fires.
        assertFalse(ZGCommonHelper.sharedInstance().loginQueueAndRoom("room-2", 2, callback));
        assertTrue(events.isEmpty());
    }

    @Test
    public void queueLoginWithTheSessionTokenThenRoomLogin() {
        VideoStartInfoBean info = VideoStartInfoBean.getInstances();
        info.setVideoDispatchUrl("https://127.0.0.1/dispatch");
        info.setUserID("u1");
        info.setUserName("u1");
        info.setToken("t1");
        List<Integer> init = new ArrayList<>();
        ZGCommonHelper helper = ZGCommonHelper.sharedInstance();
        // Idling the main looper lets any posted init result arrive before the result code 0 and
        // the state are checked.
        assertTrue(helper.initZegoSDK(RuntimeEnvironment.getApplication(), 1, "sign", false, init::add));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), init);
        assertEquals(ZGCommonHelper.ZGBaseState.InitSuccessState, helper.getZGBaseState());

        assertTrue(helper.loginQueueAndRoom("room-2", 2, callback));
        shadowOf(Looper.getMainLooper()).idle();
        // The queue step reports code 0 with the session token t1 as its message, then the room
        // login reports result 0 and no streams.
        assertEquals(List.of("queue:0:t1", "room:0:0"), events);
    }

    @Test
    public void customInfoToNobodyReportsMinusOne() {
        List<Integer> codes = new ArrayList<>();
        // With no room joined, the callback gets -1 at once, without any idling of the looper.
        ZGCommonHelper.sharedInstance().sendCustomInfoToAllUser("hello", (errCode, roomID) -> codes.add(errCode));
        assertEquals(List.of(-1), codes);
    }

    @Test
    public void aQueueLoginTokenErrorIsAFailureWithItsOwnMessage() {
        // The token-error message is compared only against the success and timeout results, not
        // against any other code.
        BaseRet ret = QueueLoginRet.createResultCodeByLoginQueueResult(QueueLoginRet.LOGIN_TOKEN_ERROR);
        assertFalse(ret.isSuccess());
        assertNotEquals(QueueLoginRet.createResultCodeByLoginQueueResult(QueueLoginRet.SUCCESS).getMsg(), ret.getMsg());
        assertNotEquals(QueueLoginRet.createResultCodeByLoginQueueResult(QueueLoginRet.LOGIN_TIMEOUT_ERROR).getMsg(), ret.getMsg());
    }
}
