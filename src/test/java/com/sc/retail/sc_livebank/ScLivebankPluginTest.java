package com.sc.retail.sc_livebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.di.InjectionContext;
import com.sc.retail.scmobile.Start;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

import java.lang.reflect.Method;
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

        String reply = start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true));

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
        // the branding server would fill the colours the dialog's theme parses; here each gets one
        FastCustomizationConfig config = initializing.styleProvider.getFastCustomizationConfig();
        for (Method setter : config.getClass().getMethods()) {
            if (setter.getName().startsWith("set") && Arrays.equals(setter.getParameterTypes(), new Class<?>[] {String.class})) {
                setter.invoke(config, "#336699");
            }
        }

        initializing.onInitializingError(new LivebankErrorEvent("No session", "The session could not start", null, "Close"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        TextView close = null;
        List<String> shown = new ArrayList<>();
        for (TextView text : texts) {
            shown.add(text.getText().toString());
            if ("Close".contentEquals(text.getText())) close = text;
        }
        assertTrue(String.valueOf(shown), shown.containsAll(Arrays.asList("No session", "The session could not start")));

        // its button leaves the video banking
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(initializing.isFinishing());
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
