/*
 * Sends the Pigeon launch message to the app that Start.launch brings up, then inspects what the
 * video-banking SDK does next. Each test sends a token and a boolean as a list through the
 * "@message" path of Start.call and then reads the activities that were started. One test counts
 * the intents aimed at LauncherActivity. Another checks the screen on top. The third drives that
 * screen's error dialog until the screen finishes.
 */
package com.sc.retail.sc_livebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.di.InjectionContext;
import com.sc.retail.scmobile.Start;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent;
import com.zennotor.vcc.testing.Branding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** launch(token, isFlow) from the Dart side: the SDK builds its graph and opens its initializing screen. */
@RunWith(RobolectricTestRunner.class)
public class ScLivebankPluginTest {
    @Test
    public void launchFromDartOpensTheInitializingScreen() {
        Start start = Start.launch();

        // With "@message", Start.call sends the list as a BasicMessageChannel message in the
        // standard codec, the form that Pigeon uses.
        String reply = start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true));

        // The reply is a one-element list holding null, meaning launch returned nothing and raised
        // no error.
        assertEquals("reply [null]", reply);
        Activity top = start.topActivity();
        assertTrue(InjectionContext.INSTANCE.isUiComponentBuilt());
        assertTrue(String.valueOf(top), top instanceof DemoInitializingActivity);
    }

    @Test
    public void launchStartsTheLauncherOnce() {
        Start start = Start.launch();

        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", false));

        List<Intent> launchers = new ArrayList<>();
        // Drains every intent started on the application so far and keeps only those aimed at
        // LauncherActivity. This test never calls topActivity, which would take intents from the
        // same queue, so none are lost before the count.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (LauncherActivity.class.getName().equals(next.getComponent().getClassName())) launchers.add(next);
        }
        assertEquals(String.valueOf(launchers), 1, launchers.size());
    }

    @Test
    public void initializingErrorShowsItsMessageInADialogWhoseButtonClosesTheScreen() throws Exception {
        Start start = Start.launch();
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true));
        DemoInitializingActivity initializing = (DemoInitializingActivity) start.topActivity();
        // the dialog's theme parses the branding colours
        Branding.colourEveryColour(initializing.styleProvider.getFastCustomizationConfig());

        // Calls the error handler directly, with the same title, message and button texts that the
        // assertions below expect. Idling the looper afterwards lets the dialog show.
        initializing.onInitializingError(new LivebankErrorEvent("No session", "The session could not start", null, "Close"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No session", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("The session could not start", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        TextView close = dialog.findViewById(R.id.dialog_positive_button);
        assertEquals("Close", close.getText().toString());

        // its button leaves the video banking
        close.performClick();
        // Lets anything the click queued on the main looper run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(initializing.isFinishing());
    }
}
