/*
 * Robolectric tests of a plugin reached over a Flutter MethodChannel from the Dart side of an
 * activity's engine. The first test starts a FlutterFragmentActivity, sends the call for id 46042
 * and expects the window's FLAG_SECURE set, then sends the call for id 46043 and expects it
 * cleared. The second test detaches the engine from its activity first and expects the call to
 * fail with the error code ACTIVITY_NOT_ATTACHED.
 */
package app.keyboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.WindowManager;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import strings2.StringDecoder;

/** The secure-keyboard plugin, registered by the app's plugin registrant, sets and clears FLAG_SECURE. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureKeyboardPluginTest {
    private static final String CHANNEL = StringDecoder.decode(46039);

    /**
     * Masks the window's layout flags down to the FLAG_SECURE bit, so other flags set on the
     * window do not affect the result.
     */
    private static boolean secure(FlutterFragmentActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void secureFlagIsSetAndClearedFromTheDartSide() {
        FlutterFragmentActivity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        MethodChannel dart = new MethodChannel(activity.getFlutterEngine().getDartExecutor().getDartSideMessenger(), CHANNEL);

        dart.invokeMethod(StringDecoder.decode(46042), null);
        assertTrue(secure(activity));

        dart.invokeMethod(StringDecoder.decode(46043), null);
        assertEquals(false, secure(activity));
    }

    @Test
    public void callWithoutActivityIsRefused() {
        ActivityController<FlutterFragmentActivity> controller = Robolectric.buildActivity(FlutterFragmentActivity.class).setup();
        FlutterEngine engine = controller.get().getFlutterEngine();
        // Leaves the engine running with no activity attached, which is the case the plugin must
        // refuse.
        engine.getActivityControlSurface().detachFromActivity();
        // One-slot array so the anonymous Result can hand the error code out; it stays null if
        // success or notImplemented is called instead, and the assertion then fails.
        String[] error = new String[1];
        new MethodChannel(engine.getDartExecutor().getDartSideMessenger(), CHANNEL)
                .invokeMethod(StringDecoder.decode(46042), null, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        error[0] = errorCode;
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        assertEquals("ACTIVITY_NOT_ATTACHED", error[0]);
    }
}
