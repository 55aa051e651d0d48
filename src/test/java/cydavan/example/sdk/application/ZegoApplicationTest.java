/*
 * Runs under Robolectric, which creates the VelocityApplication before the test. The test checks
 * that the application's setup stored itself in ZegoApplication, copied the ZegoDataCenter user's
 * id and name into ZGCommonHelper, and chose BASE_URL equal to TRIP_BASE_URL. It then registers a
 * listener on the shared EventBus, starts two activities and stops them one at a time. This checks
 * that the app posts a single foreground event and, only after the last activity stops, a
 * background event.
 */
package cydavan.example.sdk.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.sc.retail.scmobile.VelocityApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bus.EventBus;
import bus.OnEvent;
import cydavan.example.sdk.ZGCommonHelper;
import cydavan.example.sdk.ZegoDataCenter;
import cydavan.example.sdk.constants.CupdConstants;

@RunWith(RobolectricTestRunner.class)
public class ZegoApplicationTest {
    /** Receives the app's foreground/background posts; the tags are the placeholder texts of their lookups. */
    public static class AppStateListener {
        /**
         * Records each delivered post in arrival order, prefixed by the handler that received it,
         * so the assertions check both the order and the boolean each post carried.
         */
        final List<String> got = new ArrayList<>();

        @OnEvent(tag = "s36911")
        public void onFront(boolean front) {
            got.add("front:" + front);
        }

        @OnEvent(tag = "s36910")
        public void onBack(boolean front) {
            got.add("back:" + front);
        }
    }

    /**
     * One instance is shared by the test and tearDown, so the same object that was registered on
     * the singleton bus is the one unregistered after the test.
     */
    private final AppStateListener listener = new AppStateListener();

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(listener);
    }

    @Test
    public void applicationSetsUpTheSdkAndPostsForegroundAndBackground() {
        // The cast fails unless the test application is a VelocityApplication, and its setup has
        // already run by this point.
        VelocityApplication app = (VelocityApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ZegoApplication.zegoApplication);
        assertEquals(ZegoDataCenter.ZEGO_USER.userID, ZGCommonHelper.sharedInstance().userID);
        assertEquals(ZegoDataCenter.ZEGO_USER.userName, ZGCommonHelper.sharedInstance().userName);
        // CupdIniter.init(false) picked the non-debug endpoints
        assertEquals(CupdConstants.TRIP_BASE_URL, CupdConstants.BASE_URL);

        // Registered before any activity is built, so the foreground post made while the first
        // activity is set up is caught.
        EventBus.getInstance().register(listener);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is still started, so stopping the first must post nothing new: the
        // list still holds only the foreground entry. The list is the failure message.
        first.pause().stop();
        assertTrue(listener.got.toString(), listener.got.equals(List.of("front:true")));
        // With no started activity left, exactly one background post arrives, carrying false.
        second.pause().stop();
        assertEquals(List.of("front:true", "back:false"), listener.got);
    }
}
