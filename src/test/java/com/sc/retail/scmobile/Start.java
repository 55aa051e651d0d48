package com.sc.retail.scmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import keystore.AndroidKeyStoreProvider;
import localserver.LogServer;

/**
 * The start command: starts the app under Robolectric as Android would (the manifest's Application, then the
 * launcher MainActivity with the app's plugins registered on the Flutter-engine stand-in), then plays the Dart
 * side: each (channel, method, arguments) triple of the command line goes to the registered plugins as Dart would
 * send it, and each reply is printed. Method "@message" sends the arguments as a BasicMessageChannel message
 * (Pigeon APIs). Arguments are JSON (a plain word is taken as a string). Last it prints the screen that results:
 * the top Activity, its visible texts, and a PNG screenshot.
 * Usage (see README): ./start [CHANNEL METHOD ARGS]...
 */
public final class Start {
    static final String ARGS_FILE = "start.argsFile";
    static final String SCREENSHOT = "start.screenshot";
    static final String LOG_SERVER = "start.logServer";

    private final ActivityController<MainActivity> main;
    private Activity top;

    private Start(ActivityController<MainActivity> main) {
        this.main = main;
        this.top = main.get();
    }

    /** Starts the launcher activity; Robolectric has already created the manifest's Application. */
    public static Start launch() {
        HiddenServiceNames.serve();
        // Robolectric's stand-in animation runner takes a view's parent for a View, which a window's root view
        // (the secure keyboard's window) doesn't have; the real runner draws as Android does
        ShadowView.setUseRealViewAnimations(true);
        Start start = new Start(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        return start;
    }

    public MainActivity mainActivity() {
        return main.get();
    }

    /** The Dart end of the engine's channels. */
    public BinaryMessenger dart() {
        return main.get().getFlutterEngine().getDartExecutor().getDartSideMessenger();
    }

    /** Sends a method call as Dart would and returns the printed form of its reply. */
    public String call(String channel, String method, Object arguments) {
        final String[] out = {"no reply"};
        if ("@message".equals(method)) {
            new BasicMessageChannel<>(dart(), channel, StandardMessageCodec.INSTANCE)
                    .send(arguments, reply -> out[0] = "reply " + reply);
        } else {
            new MethodChannel(dart(), channel).invokeMethod(method, arguments, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    out[0] = "success " + result;
                }

                @Override
                public void error(String code, String message, Object details) {
                    out[0] = "error " + code + " " + message + (details == null ? "" : " " + details);
                }

                @Override
                public void notImplemented() {
                    out[0] = "not implemented";
                }
            });
        }
        // Plugins that work on a background thread reply later: wait a moment for the reply, as Dart would.
        for (long end = System.currentTimeMillis() + 5000; ; ) {
            idle();
            if (!"no reply".equals(out[0]) || System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        return out[0];
    }

    /** Opens the activities that were started since, as Android would, and returns the one on top. */
    public Activity topActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // A top activity that finishes hands over to one that its background work may still start: wait for it.
        for (long end = System.currentTimeMillis() + 5000; ; ) {
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                try {
                    Class<? extends Activity> type =
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    top = Robolectric.buildActivity(type, next).setup().get();
                    idle();
                } catch (ClassNotFoundException | RuntimeException e) {
                    System.out.println("could not open " + next + ": " + e);
                }
            }
            if (top == null || !top.isFinishing() || System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
            idle();
        }
        return top;
    }

    /** The texts that the top activity shows. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(topActivity().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = topActivity().getWindow().getDecorView();
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** JSON text to the values Flutter's standard codec carries; a text that is no JSON stays a string. */
    public static Object parseArguments(String text) {
        try {
            return fromJson(new JSONTokener(text).nextValue());
        } catch (Exception e) {
            return text;
        }
    }

    private static Object fromJson(Object value) throws Exception {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value;
    }

    /** Runs inside Robolectric's sandbox: the start itself. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            List<String> args = readArgs();
            AndroidKeyStoreProvider.install();
            OnlineNetwork.set();
            Start start = launch();
            System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName()
                    + ", " + start.mainActivity().getClass().getName() + " with plugins "
                    + start.mainActivity().getFlutterEngine().getPlugins());
            for (int i = 0; i + 3 <= args.size(); i += 3) {
                String channel = args.get(i);
                String method = args.get(i + 1);
                String arguments = args.get(i + 2).replace("LOGSERVER", System.getProperty(LOG_SERVER, ""));
                String reply = start.call(channel, method, parseArguments(arguments));
                System.out.println(channel + " " + method + " -> " + reply);
            }
            // Work the calls started in the background (uploads, ...) gets a moment, as on a device.
            for (int i = 0; i < 20 && !args.isEmpty(); i++) {
                Thread.sleep(100);
                idle();
            }
            Activity top = start.topActivity();
            System.out.println("screen: " + top.getClass().getName());
            for (String text : start.visibleTexts()) {
                System.out.println("  text: " + text);
            }
            File png = new File(System.getProperty(SCREENSHOT, "app/target/screen.png"));
            try {
                start.screenshot(png);
                System.out.println("screenshot: " + png.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("no screenshot: " + e);
            }
        }

        private static List<String> readArgs() throws Exception {
            String file = System.getProperty(ARGS_FILE);
            if (file == null || !new File(file).exists()) {
                return new ArrayList<>();
            }
            String text = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
            List<String> args = new ArrayList<>(Arrays.asList(text.split("\0", -1)));
            if (!args.isEmpty() && args.get(args.size() - 1).isEmpty()) {
                args.remove(args.size() - 1);
            }
            return args;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            File file = File.createTempFile("start", ".args");
            StringBuilder text = new StringBuilder();
            for (String arg : args) {
                text.append(arg).append('\0');
            }
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty(ARGS_FILE, file.getAbsolutePath());
        }
        // The servers the app talks to, on this machine: the log server, and the video-call endpoints pointed at it.
        LogServer logServer = LogServer.start(0);
        System.setProperty(LOG_SERVER, logServer.url());
        for (String endpoint : new String[] {"cupd.BASE_URL", "cupd.BASE_WEB", "cupd.IMAGE_WEB"}) {
            System.setProperty(endpoint, System.getProperty(endpoint, logServer.url()));
        }
        System.setProperty("cupd.BASE_WEBSOCKET",
                System.getProperty("cupd.BASE_WEBSOCKET", logServer.url().replaceFirst("^http", "ws")));
        // hke: the HKE certificate server (CSLInterface) stand-in; it sets hke.csl.baseUrl
        cn.com.lorvatix.hke.network.CslServerStandIn.start();
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        List<LogServer.Upload> uploads = logServer.awaitUploads(1, 2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("log server " + logServer.url() + " received " + uploads.size() + " upload(s)");
        logServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
