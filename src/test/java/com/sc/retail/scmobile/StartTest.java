/*
 * Launches the app through Start under Robolectric, then checks that the application is a
 * VelocityApplication, that the main activity is the one on top, and that its Flutter engine holds
 * AppPlugin.
 */
package com.sc.retail.scmobile;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.plugin.AppPlugin;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndLauncherComeUpWithThePluginsRegistered() {
        Start start = Start.launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof VelocityApplication);
        // assertSame compares identity, so this fails if a different activity instance, even
        // another main activity, is on top.
        assertSame(start.mainActivity(), start.topActivity());
        assertTrue(start.mainActivity().getFlutterEngine().getPlugins().has(AppPlugin.class));
    }
}
