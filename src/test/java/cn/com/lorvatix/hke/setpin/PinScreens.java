package cn.com.lorvatix.hke.setpin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.keyboard.secure.SipKeyboardController;
import cn.com.lorvatix.hke.network.CslServerStandIn;

import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText;
import com.sc.retail.scmobile.Start;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings2.StringDecoder;

/** The Dart side of the HKE channel and the secure keyboard of the PIN screens, for the PIN tests. */
public final class PinScreens {
    final Map<String, Object> dartCalls = new ConcurrentHashMap<>();
    public final Start start;

    public PinScreens() throws Exception {
        CslServerStandIn.start();
        start = Start.launch();
        new MethodChannel(start.dart(), StringDecoder.decode(1186)).setMethodCallHandler((call, result) -> {
            dartCalls.put(call.method, call.arguments == null ? "" : call.arguments);
            result.success(null);
        });
    }

    /** Dart: authenticate the user on the device (as the app does before any PIN work). */
    void authenticate(String user, String device) {
        Map<String, Object> args = new HashMap<>();
        args.put(StringDecoder.decode(1143), user);
        args.put(StringDecoder.decode(1146), device);
        args.put(StringDecoder.decode(1147), "phone");
        args.put(StringDecoder.decode(1148), "model");
        args.put(StringDecoder.decode(1149), user);
        start.call(StringDecoder.decode(1186), StringDecoder.decode(1221), args);
    }

    Object await(String method) throws InterruptedException {
        for (int i = 0; i < 200 && !dartCalls.containsKey(method); i++) {
            idle();
        }
        return dartCalls.get(method);
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }

    static List<HKELocalSipEditText> edits(View view, List<HKELocalSipEditText> found) {
        if (view instanceof HKELocalSipEditText) {
            found.add((HKELocalSipEditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                edits(group.getChildAt(i), found);
            }
        }
        return found;
    }

    public static HKELocalSipEditText edit(Activity screen) {
        return edits(screen.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0);
    }

    /**
     * Presses the keys of pin on the field's secure keyboard, each with the code its key carries. The field shows
     * its text through a hidden format text (SipEditTextBase.appendCharacter); its placeholder is six characters
     * long, so the field reads full after the first key and only that key reaches the cryptor: PINs that a test
     * tells apart differ in their first digit.
     */
    public static HKELocalSipEditText enter(HKELocalSipEditText edit, String pin) throws InterruptedException {
        SipKeyboardController keyboard = edit.sipKeyboardController;
        for (char c : pin.toCharArray()) {
            String key = String.valueOf(c);
            keyboard.commitKey(key, keyboard.cryptor.encode(key));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return edit;
    }

    /** Waits until the screen on top is no longer this one (the server has answered). */
    Activity awaitNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 200 && start.topActivity() == screen && !screen.isFinishing(); i++) {
            idle();
        }
        return start.topActivity();
    }
}
