package com.sc.retail.sc_livebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.di.InjectionContext;
import com.sc.retail.scmobile.Start;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** launch(token, isFlow) from the Dart side: the SDK builds its graph and opens its initializing screen. */
@RunWith(RobolectricTestRunner.class)
public class ScLivebankPluginTest {
    @Test
    public void launchFromDartOpensTheInitializingScreen() {
        Start start = Start.launch();

        String reply = start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true));

        assertEquals("reply [null]", reply);
        Activity top = start.topActivity();
        assertTrue(InjectionContext.INSTANCE.isUiComponentBuilt());
        assertTrue(String.valueOf(top), top instanceof DemoInitializingActivity);
    }
}
