/*
 * Runs one liveness-detection session at a time through a process-wide singleton. start validates
 * the caller's configuration, loads the native libraries, checks a licence and the device, and
 * resets the event log. It then either asks a server for a detect configuration (requestDetect)
 * or, in the preload strategy, parses the preloaded data and tries a list of hosts in turn
 * (requestVerify). Server replies go to parseResponse, which decrypts them, stores values in
 * preferences and hands the config to handleConfig; for most strategies it then checks a signature
 * and an expiry before showDialog opens a Session and tells the event listener. Errors go through
 * notifyError, which for most codes clears the static busy flag, records an event, may upload the
 * event log through sendStatus, and delivers the error to the error listener before dropping it.
 * finish delivers the final outcome to resultCallback, and only then releases busy.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.lib.jni.Winter;
import com.evvemex.csg.lv5.sdk.safe.NativeSafeDataUtil;
import com.evvemex.csg.lv5.sdk.safe.SafeConfigBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public class SdkCore {
    /**
     * Set by start inside the lock and cleared by notifyError (for codes other than 1000 and 1006)
     * or by finish when a result callback is present. While it is set, another start is turned
     * away through reportParams.
     */
    public static volatile boolean busy;
    static {
        // Runs before any StringDecoder.decode call, including the one in extraData's instance
        // initializer, because the singleton is only built after class initialization. lock is
        // assigned here although it is declared below, which Java allows for a plain assignment in
        // a static initializer.
        StringDecoder.init(SdkCore.class, 479);
        lock = new Object();
    }
    /**
     * The only shown use is start's check-and-set of busy, which makes that test and assignment
     * atomic across threads.
     */
    public static volatile Object lock;
    /**
     * Assigned from detectParams.bizToken only after every check in start has passed. Errors
     * reported before that point carry the previous session's id, or null on the first run.
     */
    public String sessionId;
    public Context context ;
    /**
     * Chosen from the runtime type of the config passed to start. Together with
     * DebugFlags.debugMode it selects the advanced or basic branch in almost every method below.
     */
    public boolean isAdvanced;
    public ClientConfig advancedConfig ;
    public ConfigBean detectParams ;
    public BasicConfig basicConfig;
    public Session dialog = null;
    public UiState uiState = new UiState();
    /**
     * Taken from the server config in handleConfig. It is passed as the last argument of the
     * events built in parseResponse and finish. If a response lacks the key, the previous
     * session's value is kept.
     */
    public int interval = 0;
    /**
     * Holds the ordered host list for the preload strategy; requestVerify's error handler advances
     * it to the next host.
     */
    public PrefixCursor resourceQueue;
    /**
     * Read from the decrypted response in parseResponse and passed to showDialog.
     */
    public String nextUrl;
    /**
     * Default value, replaced in handleConfig by the server's field (or a fallback) and copied
     * into uiState in showDialog.
     */
    public String extraData = StringDecoder.decode(9707);

    /**
     * Holder idiom: the nested class is initialized on the first getInstance call, and JVM class
     * initialization guarantees a single, fully built instance across threads.
     */
    public static final class InstanceHolder {
        public static final SdkCore instance = new SdkCore();
    }

    public static SdkCore getInstance() {
        return InstanceHolder.instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reads the callback under the instance monitor; the thread-name call does not affect the
     * value returned.
     */
    public ModelHolder getResultCallback() {
        synchronized ( this ) {
            Thread.currentThread().getName();
            return resultCallback ;
        }
    }

    public EventListener eventListener;
    /**
     * Receives errors from notifyError and is set to null after each delivery, so only the first
     * non-1006 error of a session reaches the caller.
     */
    public ErrorListener resultListener;
    public ModelHolder resultCallback;
    /**
     * Set only for advanced configs with networkType 2; requestDetect hands it the auth data and
     * waits for onConfigResult.
     */
    public ResultCallback networkHandler;

    public BoolListener reporter;
    /**
     * Transport supplied by the host app for basic strategy 5. requestDetect, reportParams and
     * sendStatus send through it, and showDialog gives it to the Session as its uploader.
     */
    public LoadingCallback httpClient;
    /**
     * Per-request timeout timer; cancelTimeout stops it and clears the reference.
     */
    public Timer timeoutTimer = null;

    /**
     * Reset to 0 by start and increased by handleRetryResponse before it is compared with the
     * retry limit.
     */
    public int retryCount = 0;
    /**
     * Overwritten in requestDetect from whichever config is active; multiplied by 1000 when
     * scheduling, so 30 becomes 30000 ms.
     */
    public int timeoutSeconds = 30;

    /**
     * Turns a non-zero result from Winter.A2 into message text for the 1003 errors. The codes 1,
     * 2, 3, 101 to 104, -1 and 201 each have their own entry; any other value, such as 5, falls
     * through to the last entry.
     */
    public final String describeCode(int code) {
        if (code == 1) return StringDecoder.decode(9728);
        if (code == 2) return StringDecoder.decode(9729);
        if (code == 3) return StringDecoder.decode(9730);
        if (code == 101) return StringDecoder.decode(9731);
        if (code == 102) return StringDecoder.decode(9732);
        if (code == 103) return StringDecoder.decode(9733);
        if (code == 104) return StringDecoder.decode(9734);
        if (code == -1) return StringDecoder.decode(9735);
        if (code == 201) return StringDecoder.decode(9736);
        return StringDecoder.decode(9737);
    }

    /**
     * A single shared timer. The strategy 5 branch of requestDetect schedules its timeout task
     * here rather than on timeoutTimer, so that task is cancelled through its own reference in
     * onResponse.
     */
    public Timer scheduler = new Timer();

    /**
     * Calling this twice is harmless because the field is set to null after the first cancel.
     * Timer.cancel also discards every task still scheduled on that timer.
     */
    public final void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * A null object gives null, and handleConfig's worker relies on that for an absent part.
     * Otherwise the serialized JSON gets three literal replacements in order, and any Throwable
     * yields a fixed fallback string instead.
     */
    public static String sanitizeJson(JSONObject obj) {
        if (obj == null) return null;
        try {
            return obj.toString()
                    .replace(StringDecoder.decode(9708), StringDecoder.decode(9709))
                    .replace(StringDecoder.decode(9710), StringDecoder.decode(9711))
                    .replace(StringDecoder.decode(9712), StringDecoder.decode(9713));
        } catch (Throwable e) {
            return StringDecoder.decode(9714);
        }
    }

    /**
     * Called when a server reply has no encrypted payload, so the body is read as an error
     * description. It first takes one message field, with a default, from the JSON; if the body
     * cannot be parsed, the caller gets 1005. It then logs the message and sorts it into one of
     * the 1002 messages described below.
     */
    public final void handleVerifyResponse(String responseStr) {
        String val1 = StringDecoder.decode(9857);
        String val2 = StringDecoder.decode(9858);
        String message;
        try {
            // A null responseStr throws here, and the catch reports it as 1005.
            JSONObject errorJson = new JSONObject(new String(responseStr));
            message = errorJson.optString(
                    StringDecoder.decode(9859),
                    StringDecoder.decode(9860)
            );
        } catch (Throwable err) {
            err.printStackTrace();
            notifyError(1005, String.format(StringDecoder.decode(9868), ByteUtils.describeThrowable(err)));
            return;
        }
        try {
            String prefix = StringDecoder.decode(9861);
            // EventReporter.appKey is static and is set just before each event is built, so it
            // must be set right before the build call it belongs to.
            EventReporter.appKey = prefix;
            EventLog.appendEvent(
                    EventReporter.Holder.INSTANCE.buildFilteredEvent(StringDecoder.decode(9862) + message, sessionId, 4)
            );
            // A message holding either marker is split on the delimiter, and its second piece is
            // put into the template. If the delimiter is absent, the split gives one element,
            // parts[1] throws, and the outer catch reports 1005.
            boolean hasParts = message.contains(StringDecoder.decode(9863));
            String error;
            String delimiter = StringDecoder.decode(9864);
            String template = StringDecoder.decode(9865);
            if (hasParts) {
                String[] parts = message.split(delimiter);
                error = String.format(template, parts[1]);
            } else if (message.contains(StringDecoder.decode(9866))) {
                String[] parts = message.split(delimiter);
                error = String.format(template, parts[1]);
            } else if (message.equals(val2)) {
                notifyError(1002, val2);
                return;
            } else if (message.equals(val1)) {
                notifyError(1002, val1);
                return;
            } else {
                error = String.format(template, StringDecoder.decode(9867));
            }
            notifyError(1002, error);
        } catch (Throwable th) {
            th.printStackTrace();
            notifyError(1005, String.format(StringDecoder.decode(9868), ByteUtils.describeThrowable(th)));
        }
    }

        /**
         * Entry point for a session. Validates, loads the native libraries, checks licence and
         * device, seeds the event log and chooses the request path, in that order. An error at any
         * step reports through notifyError and returns before later steps run.
         */
        public void start(Context context,
                ConfigBean configBean,
                EventListener eventListener,
                ErrorListener errorListener,
                ResultCallback resultCallback) {
        // Unless both listeners are given, the call returns at once without reporting anything.
        if (eventListener != null && errorListener != null) {
            // The running session's listeners are saved so a call turned away by the busy check
            // can put them back.
            EventListener runningEvents = this.eventListener;
            ErrorListener runningErrors = this.resultListener;
            this.eventListener = eventListener;
            this.resultListener = errorListener;

            // Errors up to the busy check go to the listeners this call just installed.
            if (context == null) {
                notifyError(1002,
                        String.format(StringDecoder.decode(9763), StringDecoder.decode(9762)));
                return;
            }
            this.context = context;

            if (configBean == null) {
                notifyError(1002,
                        String.format(StringDecoder.decode(9765), StringDecoder.decode(9764)));
                return;
            }

            // Checking and setting busy under one monitor stops two concurrent starts from both
            // going on. reportParams runs while this call's listeners are installed, so its
            // closing REQUEST_FREQUENTLY error reaches this caller; only after that are the
            // running session's listeners restored.
            synchronized (lock) {
                if (busy) {
                    reportParams(configBean);
                    this.eventListener = runningEvents;
                    this.resultListener = runningErrors;
                    return;
                }
                busy = true;
            }

            // DebugFlags.debugMode is true only for ClientConfig, and later code uses it as the
            // advanced-mode switch. A config of neither subtype leaves isAdvanced, debugMode and
            // both typed config fields as a previous call left them.
            if (configBean instanceof BasicConfig) {
                isAdvanced = false;
                basicConfig = (BasicConfig) configBean;
                DebugFlags.debugMode = false;
                ContextUtils.setEnabled(false);
            } else if (configBean instanceof ClientConfig) {
                isAdvanced = true;
                advancedConfig = (ClientConfig) configBean;
                DebugFlags.debugMode = true;
                ContextUtils.setEnabled(true);
            }

            detectParams = configBean;

            // Loads two native libraries by name. If that throws, advanced mode fails at once,
            // while basic mode retries from the two file paths in its config.
            try {
                System.loadLibrary(StringDecoder.decode(9766));
                System.loadLibrary(StringDecoder.decode(9767));
            } catch (Throwable loadError) {
                if (isAdvanced) {
                    fail(ErrorCode.LOAD_LIB_FAILED);
                    return;
                }
                try {
                    if (!TextUtils.isEmpty(basicConfig.firstLibPath) && !TextUtils.isEmpty(basicConfig.secondLibPath)) {
                        String primary, secondary;
                        // The path containing the marker is always loaded first, so the caller may
                        // list the two paths in either order; if either path is empty,
                        // LOAD_LIB_FAILED is reported.
                        if (basicConfig.firstLibPath.contains(StringDecoder.decode(9768))) {
                            primary = basicConfig.firstLibPath;
                            secondary = basicConfig.secondLibPath;
                        } else {
                            secondary = basicConfig.firstLibPath;
                            primary = basicConfig.secondLibPath;
                        }
                        System.load(primary);
                        System.load(secondary);
                    } else {
                        fail(ErrorCode.LOAD_LIB_FAILED);
                        return;
                    }
                } catch (Throwable fallbackError) {
                    fail(ErrorCode.LOAD_LIB_FAILED);
                    return;
                }
            }

            retryCount = 0;

            if (isAdvanced) {
                DetectConfig advConfig = advancedConfig.getConfig();
                ConfigState state = advancedConfig.state;

                // Flash state: given flash types must pass isValidIndexArray, and the count must
                // match them or is derived from them. For example, types {0,2,1} with a null or 0
                // count set the count to 3; with a count of 2 the call fails. With no types and no
                // count, the count becomes 1.
                if (state == ConfigState.Initiative_Flash) {
                    Integer actiVer = advConfig.flashCount;
                    int[] flashTypes = advConfig.flashTypes;
                    if (flashTypes != null && flashTypes.length > 0) {
                        if (!ByteUtils.isValidIndexArray(flashTypes)) {
                            notifyError(1002,
                                    String.format(StringDecoder.decode(9770), StringDecoder.decode(9769)));
                            return;
                        }
                        if (actiVer == null || actiVer == 0) {
                            actiVer = flashTypes.length;
                            advConfig.setFlashCount(actiVer);
                        } else if (actiVer != flashTypes.length) {
                            notifyError(1002,
                                    String.format(StringDecoder.decode(9772), StringDecoder.decode(9771)));
                            return;
                        }
                    } else if (actiVer == null || actiVer == 0) {
                        actiVer = 1;
                        advConfig.setFlashCount(actiVer);
                    }

                } else if (state == ConfigState.Active) {
                    Integer actCount = advConfig.actionCount;
                    int[] actTypes = advConfig.actionTypes;
                    if (actTypes != null && actTypes.length > 0) {
                        if (!ByteUtils.isValidIndexArray(actTypes)) {
                            notifyError(1002,
                                    String.format(StringDecoder.decode(9774), StringDecoder.decode(9773)));
                            return;
                        }
                        if (actCount == null || actCount == 0) {
                            actCount = actTypes.length;
                            advConfig.setActionCount(actCount);
                        } else if (actCount != actTypes.length) {
                            notifyError(1002,
                                    String.format(StringDecoder.decode(9776), StringDecoder.decode(9775)));
                            return;
                        }
                    } else if (actCount == null || actCount == 0) {
                        actCount = 3;
                        advConfig.setActionCount(actCount);
                    }
                }

                // networkType 1 needs hostUrl; 2 needs the resultCallback argument, which becomes
                // networkHandler. Any other value is rejected.
                int netType = advancedConfig.networkType;
                if (netType == 1) {
                    if (TextUtils.isEmpty(advancedConfig.hostUrl)) {
                        notifyError(1002,
                                String.format(StringDecoder.decode(9778), StringDecoder.decode(9777)));
                        return;
                    }
                } else if (netType == 2) {
                    if (resultCallback == null) {
                        notifyError(1002,
                                String.format(StringDecoder.decode(9780), StringDecoder.decode(9779)));
                        return;
                    }
                    networkHandler = resultCallback;
                } else {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9782), StringDecoder.decode(9781)));
                    return;
                }
            } else {
                // Basic checks, in order: bizToken must be present; then, unless the strategy is
                // 5, hostUrl must be present and start with the required prefix; then the strategy
                // must be 0, 3 or 5; and strategy 3 also needs preloadData. So strategy 7 with no
                // host fails on the host check, not the strategy check.
                if (TextUtils.isEmpty(basicConfig.bizToken)) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9784), StringDecoder.decode(9783)));
                    return;
                }
                if (basicConfig.strategy != 5 && (TextUtils.isEmpty(basicConfig.hostUrl)
                        || !basicConfig.hostUrl.startsWith(StringDecoder.decode(9785)))) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9787), StringDecoder.decode(9786)));
                    return;
                }
                int strategy = basicConfig.strategy;
                if (strategy != 0 && strategy != 3 && strategy != 5) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9789), StringDecoder.decode(9788)));
                    return;
                }
                if (strategy == 3 && TextUtils.isEmpty(basicConfig.preloadData)) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9791), StringDecoder.decode(9790)));
                    return;
                }
            }

            // A licence string in the config is verified directly. Otherwise the licence is read
            // from a raw resource, which is looked up by name in the package recorded in
            // ContextHolder.cachedValue.
            if (!TextUtils.isEmpty(detectParams.license)) {
                if (!ByteUtils.verifyAndExtract(context, detectParams.license, null)) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9793), StringDecoder.decode(9792)));
                    return;
                }
            } else {
                // ContextHolder is created once per process. cachedValue becomes the stored token
                // when one exists; otherwise it keeps its earlier value or, if unset, takes the
                // app's package name.
                if (ContextHolder.instance == null) {
                    if (ByteUtils.isNullOrEmpty(ContextUtils.getStoredToken(context))) {
                        ContextHolder.cachedValue = (ContextHolder.cachedValue == null)
                                ? context.getPackageName()
                                : ContextHolder.cachedValue;
                    } else {
                        ContextHolder.cachedValue = ContextUtils.getStoredToken(context);
                    }
                    ContextHolder.instance = new ContextHolder(context);
                }
                Resources resources = ContextHolder.instance.context.getResources();
                // getIdentifier returns 0 when nothing matches, so openRawResource throws. The
                // catch only logs, licenseData stays null, and the verification below receives
                // null.
                int resId = resources.getIdentifier(StringDecoder.decode(9794), StringDecoder.decode(9795), ContextHolder.cachedValue);
                InputStream inputStream = null;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                byte[] licenseData = null;
                try {
                    inputStream = context.getResources().openRawResource(resId);
                    int bytesRead;
                    // Copies the stream in 1024-byte chunks until read returns -1.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                    // the bytes copied.
                    byteArrayOutputStream.close();
                    licenseData = byteArrayOutputStream.toByteArray();
                } catch (Throwable resError) {
                    resError.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ioError) {
                            ioError.printStackTrace();
                        }
                    }
                }
                if (!ByteUtils.verifyAndExtract(context, null, licenseData)) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9797), StringDecoder.decode(9796)));
                    return;
                }
            }

            // level must be 1, 2 or 3 (4 is rejected); threshold must lie in 0 to 100, inclusive.
            int maxVer = detectParams.level;
            if (maxVer <= 0 || maxVer >= 4) {
                notifyError(1002,
                        String.format(StringDecoder.decode(9815), StringDecoder.decode(9814)));
                return;
            }

            int distance = detectParams.threshold;
            if (distance < 0 || distance > 100) {
                notifyError(1002,
                        String.format(StringDecoder.decode(9813), StringDecoder.decode(9812)));
                return;
            }

            PackageManager pm = this.context.getPackageManager();
            // Both system features and a front camera are required; if any is missing,
            // DEVICE_NOT_SUPPORT is reported.
            if (!pm.hasSystemFeature(StringDecoder.decode(9798)) ||
                    !pm.hasSystemFeature(StringDecoder.decode(9799)) ||
                    !ByteUtils.hasFrontCamera()) {
                fail(ErrorCode.DEVICE_NOT_SUPPORT);
                return;
            }

            if (this.context.checkSelfPermission(StringDecoder.decode(9800))
                    != PackageManager.PERMISSION_GRANTED) {
                fail(ErrorCode.NO_CAMERA_PERMISSION);
                return;
            }

            // From here on, sessionId tags every event and error of this session.
            sessionId = detectParams.bizToken;
            EventLog.unusedKey = StringDecoder.decode(9801);
            // Replaces the pending event array under EventLog.class, the monitor reportParams also
            // holds, so a snapshot never sees a half-reset log.
            synchronized (EventLog.class) {
                EventLog.pendingEvents = new JSONArray();
            }
            EventReporter.appKey = StringDecoder.decode(9802);
            EventReporter instance = EventReporter.Holder.INSTANCE;
            Context appContext = this.context;
            String sessId = sessionId;
            EventReporter.filterEnabled = false;
            // The sequence is reset to 0 and then 1 is recorded, so the device-info event of a new
            // session always has sequence 1.
            EventReporter.sequence = 0;

            Map<String, Object> deviceInfo = new DeviceInfo(appContext).getDeviceInfo(sessId);

            EventReporter.appKey = StringDecoder.decode(9803);
            int seq = EventReporter.sequence + 1;
            deviceInfo.put(StringDecoder.decode(9804), seq);

            EventReporter.appKey = StringDecoder.decode(9805);
            if (seq == 0) {
                EventReporter.filterEnabled = false;
            }
            EventReporter.sequence = seq;
            EventLog.appendEvent(instance.buildMapEvent(deviceInfo));

            EventReporter.appKey = StringDecoder.decode(9806);
            String currentSession = sessionId;
            EventLog.appendEvent(instance.buildFilteredEvent(StringDecoder.decode(9807), currentSession, 4));

            EventReporter.appKey = StringDecoder.decode(9808);
            EventLog.appendEvent(instance.buildFilteredEvent(StringDecoder.decode(9809), configBean.bizToken, 4));

            // The native layer gets a cache directory under the app's files directory, then a mode
            // flag: 0 in debug/advanced mode, 1 otherwise.
            String cacheDirPath;
            if (this.context == null) {
                cacheDirPath = StringDecoder.decode(9810);
            } else {
                File filesDir = this.context.getFilesDir();
                File cacheDir = new File(filesDir, StringDecoder.decode(9811));
                cacheDirPath = cacheDir.getAbsolutePath();
            }

            Winter.A4(cacheDirPath);
            Winter.A5(DebugFlags.debugMode ? 0 : 1);

            // The probe runs on its own thread, in parallel with the request started below.
            new Thread(new CodecProbeTask(this)).start();

            // Advanced mode and basic strategies 0 and 5 request a config from the server.
            // Strategy 3 instead builds a host list, primary first and then backups, and starts
            // verification with the first entry.
            if (isAdvanced || basicConfig.strategy != 3) {
                requestDetect();
            } else {
                // Try the primary host first, then each backup host in turn
                ArrayList<String> fallbackUrls = new ArrayList<>();
                fallbackUrls.add(basicConfig.hostUrl);
                if (basicConfig.backupHosts != null && basicConfig.backupHosts.size() > 0) {
                    fallbackUrls.addAll(basicConfig.backupHosts);
                }
                resourceQueue = new PrefixCursor(fallbackUrls);
                if (resourceQueue.moveToNext()) {
                    requestVerify(basicConfig, resourceQueue.current());
                }
            }
        }
    }

    /**
     * Accepts the server's config object. It stores an encrypted copy in preferences, checks
     * counts in debug mode, starts a background build of the safe config, and records optional
     * flags. Returns false after reporting 1002 when the object is missing or a count does not
     * match.
     */
    public final boolean handleConfig(final JSONObject responseJson) throws JSONException {
        if (!responseJson.has(StringDecoder.decode(9869))) {
            notifyError(1002,
                    String.format(StringDecoder.decode(9904), StringDecoder.decode(9903)));
            return false;
        }
        final JSONObject configJson = responseJson.getJSONObject(StringDecoder.decode(9870));
        configJson.toString();
        Context ctx = this.context;
        String jsonStr = configJson.toString();
        String sessId = this.sessionId;
        // Under the ContextUtils.class monitor, the cached config is cleared and then the new one
        // is written. The encryption key comes from ContextUtils.baseUrl unless the session id
        // counts as a long token, in which case encodeHead32 derives it from the id. The result is
        // stored Base64 without line breaks.
        synchronized (ContextUtils.class) {
            ContextUtils.cachedConfig = null;
            String token = !ContextUtils.isLongToken(sessId)
                    ? ContextUtils.baseUrl
                    : ByteUtils.encodeHead32(sessId);
            byte[] encoded = Spring.C3(false, token, jsonStr.getBytes());
            String encodedStr = new String(Base64.encode(encoded, Base64.NO_WRAP));
            ByteUtils.putPreference(ctx, StringDecoder.decode(9871), encodedStr);
        }

        // In debug mode the server must agree with the client config. Flag 2 compares actionCount
        // with the server's count, and flag 5 compares flashCount with the length of the server's
        // list. For example, a flashCount of 3 against a two-item list reports 1002 and returns
        // false.
        if (DebugFlags.debugMode) {
            ClientConfig config = advancedConfig;
            int flag = configJson.optInt(StringDecoder.decode(9872));
            if (flag == 2) {
                int count = configJson.optInt(StringDecoder.decode(9873));
                if (config.getConfig().actionCount != count) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9876), StringDecoder.decode(9875)));
                    return false;
                }
            } else if (flag == 5) {
                JSONArray acts = configJson.optJSONArray(StringDecoder.decode(9874));
                int size = (acts != null) ? acts.length() : 0;
                if (config.getConfig().flashCount != size) {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9876), StringDecoder.decode(9875)));
                    return false;
                }
            }
        }

        // The extra object is passed on only if its key is present; otherwise the worker gets
        // null.
        final JSONObject extraJson = configJson.has(StringDecoder.decode(9877))
                ? configJson.optJSONObject(StringDecoder.decode(9878))
                : null;

        // Builds the safe config off the calling thread. Inside run, the local configJson hides
        // the outer one: it stays null in debug mode, and otherwise comes from an embedded value
        // that is Base64-decoded and decrypted with Spring.C4. Any Throwable is only printed,
        // leaving SafeConfigFilter.safeConfig as it was.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject configJson = null;
                try {
                    if (!DebugFlags.debugMode) {
                        String encodedData = StringDecoder.decode(48395);
                        byte[] dataBytes = encodedData.getBytes();
                        byte[] dataDecoded = Base64.decode(dataBytes, Base64.DEFAULT);

                        String plainKey = StringDecoder.decode(48396);

                        byte[] configBytes = Spring.C4(false, plainKey, dataDecoded);
                        configJson = new JSONObject(new String(configBytes));
                    }

                    String configStr = sanitizeJson(configJson);
                    String extraStr = sanitizeJson(extraJson);
                    String jsonA = configJson == null ? null : configStr;
                    String jsonB = extraJson == null ? null : extraStr;

                    SafeConfigBean safeConfig = NativeSafeDataUtil.decodeNative(jsonA, jsonB, false);
                    List<SafeConfigBean.ExecBean> execList = safeConfig.getExec();
                    // NativeSafeDataUtil.sSafeEnabled is set when an exec entry has the matching
                    // name, and nothing here clears it.
                    for (SafeConfigBean.ExecBean item : execList) {
                        if (StringDecoder.decode(48397).equals(item.getName())) {
                            NativeSafeDataUtil.sSafeEnabled = true;
                        }
                    }
                    SafeConfigFilter.safeConfig = SafeConfigFilter.filterConfig(context, safeConfig);
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }).start();

        // interval changes only when the key is present; otherwise the previous session's value
        // stays.
        if (configJson.has(StringDecoder.decode(9879))) {
            interval = configJson.optInt(StringDecoder.decode(9880));
        }

        // Each optional switch is stored as true only when its value is exactly 1; a missing key
        // or any other value stores false. The object-valued settings below store their serialized
        // JSON, or a default string when absent.
        if (configJson.has(StringDecoder.decode(9881))) {
            int videoExists = configJson.optInt(StringDecoder.decode(9882), 0);
            ByteUtils.putPreference(context, StringDecoder.decode(9883), videoExists == 1);
        } else {
            ByteUtils.putPreference(context, StringDecoder.decode(9884), false);
        }
        if (configJson.has(StringDecoder.decode(9885))) {
            ByteUtils.putPreference(context, StringDecoder.decode(9888),
                    configJson.optJSONObject(StringDecoder.decode(9886)).toString());
        } else {
            ByteUtils.putPreference(context, StringDecoder.decode(9888),
                    StringDecoder.decode(9887));
        }

        if (configJson.has(StringDecoder.decode(9889))) {
            int secCall = configJson.optInt(StringDecoder.decode(9890), 0);
            ByteUtils.putPreference(context, StringDecoder.decode(9891), secCall == 1);
        } else {
            ByteUtils.putPreference(context, StringDecoder.decode(9892), false);
        }
        if (configJson.has(StringDecoder.decode(9893))) {
            ByteUtils.putPreference(context, StringDecoder.decode(9896),
                    configJson.optJSONObject(StringDecoder.decode(9894)).toString());
        } else {
            ByteUtils.putPreference(context, StringDecoder.decode(9896),
                    StringDecoder.decode(9895));
        }

        if (configJson.has(StringDecoder.decode(9897))) {
            int deepDetect = configJson.optInt(StringDecoder.decode(9898), 0);
            ByteUtils.putPreference(context, StringDecoder.decode(9899), deepDetect == 1);
        } else {
            ByteUtils.putPreference(context, StringDecoder.decode(9900), false);
        }

        // Falls back to a default when the field is absent; showDialog later copies this into
        // uiState.
        extraData = configJson.optString(StringDecoder.decode(9901), StringDecoder.decode(9902));

        long threadId = Thread.currentThread().getId();
        return true;
    }

    /**
     * Called from requestVerify once every host has failed. A 400 body is matched against known
     * server messages: one gives BIZ_TOKEN_DENIED, two others give INVALID_BUNDLE_ID, and anything
     * else gives 1002; an unreadable body gives 1005. Other statuses are mapped: -1001 to a
     * timeout, -1003 to a network error, the rest to an internal error.
     */
    public static void handleHttpError(SdkCore core, int httpCode,
                                        byte[] responseBody, int showDialogFlag) {
        if (httpCode == 400) {
            try {
                JSONObject jsonBody = new JSONObject(new String(responseBody));
                String serverMsg = jsonBody.optString(StringDecoder.decode(9716), StringDecoder.decode(9717));
                if (StringDecoder.decode(9718).equals(serverMsg)) {
                    core.fail(ErrorCode.BIZ_TOKEN_DENIED);
                } else if (StringDecoder.decode(9719).equals(serverMsg) ||
                        StringDecoder.decode(9720).equals(serverMsg)) {
                    core.fail(ErrorCode.INVALID_BUNDLE_ID);
                } else {
                    core.notifyError(1002,
                            String.format(StringDecoder.decode(9721),
                                    StringDecoder.decode(9722)));
                }
            } catch (Throwable err) {
                core.notifyError(1005,
                        String.format(StringDecoder.decode(9723),
                                ByteUtils.describeThrowable(err)));
            }
        } else {
            ErrorCode mapped;
            switch (httpCode) {
                case -1001:
                    mapped = ErrorCode.NETWORK_TIME_OUT;
                    break;
                case -1003:
                    mapped = ErrorCode.NETWORK_ERROR;
                    break;
                default:
                    mapped = ErrorCode.INTERNAL_ERROR;
                    break;
            }
            // When showDialogFlag is 0, meaning the stored validity was positive when the request
            // was built, the dialog opens despite the network failure; otherwise the mapped error
            // is reported.
            core.completeOrFail(showDialogFlag, mapped);
        }
    }

    /**
     * Success path for the HTTP requests in requestDetect. It logs an event, takes one field from
     * the JSON body and decrypts it with the random key of the request that produced the reply;
     * malformed JSON reports 1005.
     */
    public static void handleJsonResult(SdkCore core, String jsonBody, String key) {
        EventReporter.appKey = StringDecoder.decode(9724);
        EventReporter instance = EventReporter.Holder.INSTANCE;
        String sessId = core.sessionId;
        EventLog.appendEvent(
                instance.buildFilteredEvent(StringDecoder.decode(9725), sessId, 4)
        );
        try {
            JSONObject json = new JSONObject(jsonBody);
            String response = json.optString(StringDecoder.decode(9726));
            core.parseResponse(response, key);
        } catch (Throwable err) {
            core.notifyError(1005,
                    String.format(StringDecoder.decode(9727),
                            ByteUtils.describeThrowable(err)));
        }
    }

    /**
     * In debug mode a failure goes straight to handleFailure. Otherwise the request is retried
     * while retryCount stays below retryLimit, and a limit of 0 or less is saved back as 2. With a
     * limit of 2, the first failure makes retryCount 1 (below 2) and retries; the second makes it
     * 2 and goes to handleFailure.
     */
    public static void handleRetryResponse(SdkCore core, int httpCode, byte[] errorBody) {
        int maxRetries;
        try {
            if (DebugFlags.debugMode) {
                core.handleFailure(httpCode, errorBody);
            } else {
                int retryNum = ++core.retryCount;
                maxRetries = core.basicConfig.retryLimit;
                if (maxRetries <= 0) {
                    maxRetries = 2;
                    core.basicConfig.retryLimit = 2;
                }
                if (retryNum < maxRetries) {
                    core.requestDetect();
                } else {
                    core.handleFailure(httpCode, errorBody);
                }
            }
        } catch (Throwable innerErr) {
            if (DebugFlags.debugMode) {
                maxRetries = ++core.retryCount;
                int limit = core.basicConfig.retryLimit;
                if (limit <= 0) {
                    limit = 2;
                    core.basicConfig.retryLimit = 2;
                }
                if (maxRetries < limit) {
                    core.requestDetect();
                    return;
                }
            }
            innerErr.printStackTrace();
            core.notifyError(1005,
                    String.format(StringDecoder.decode(9715),
                            ByteUtils.describeThrowable(innerErr)));
        }
    }

    /**
     * Builds an auth token around a fresh random key; every response handler below captures that
     * key to decrypt its reply. The transport depends on mode: the app's httpClient for basic
     * strategy 5, a queued JSON POST for networkType 1, networkHandler for networkType 2, or a
     * form POST for the other basic strategies.
     */
    public final void requestDetect() {
        ContextUtils.setEnabled(DebugFlags.debugMode);

        // The flag is 0 when the stored validity is positive and 1 otherwise; it is built into the
        // auth token.
        int validUntilNotExpired = (ByteUtils.getValidUntil(context) > 0) ? 0 : 1;
        String uuid = UUID.randomUUID().toString();
        uuid = Winter.A1(uuid, StringDecoder.decode(9738));
        String randomKey = ByteUtils.generateRandomKey();
        String authData = RequestBuilder.buildAuthToken(context, detectParams,
                advancedConfig, randomKey, validUntilNotExpired, uuid);
        timeoutSeconds = isAdvanced ? advancedConfig.timeoutSeconds : basicConfig.timeoutSeconds;

        // Strategy 5 needs an httpClient from the host app; without one, ILLEGAL_PARAMETER is
        // reported.
        if (!isAdvanced && basicConfig != null && basicConfig.strategy == 5) {
            if (httpClient != null) {
                // Any earlier timeoutTimer is cancelled and a fresh one made, but the timeout task
                // itself runs on the shared scheduler. If no response arrives within
                // timeoutSeconds, for example 30000 ms for 30 seconds, the task reports
                // NETWORK_TIME_OUT.
                cancelTimeout();
                timeoutTimer = new Timer();
                final TimerTask timeoutTask = new TimerTask() {
                    @Override
                    public void run() {
                        cancelTimeout();
                        fail(ErrorCode.NETWORK_TIME_OUT);
                    }
                };
                scheduler.schedule(timeoutTask, timeoutSeconds * 1000L);
                httpClient.onRequest(sessionId, 1, authData, new StatusCallback() {
                    @Override
                    public void onResponse(int status, String responseBody) {
                        timeoutTask.cancel();
                        cancelTimeout();
                        try {
                            // A non-empty content field is treated as the encrypted payload;
                            // otherwise the whole body goes to handleVerifyResponse as an error
                            // description.
                            JSONObject wrapper = new JSONObject(responseBody);
                            String innerContent = wrapper.optString(StringDecoder.decode(48241));
                            if (!TextUtils.isEmpty(innerContent)) {
                                parseResponse(innerContent, randomKey);
                            } else {
                                handleVerifyResponse(responseBody);
                            }
                        } catch (Throwable err) {
                            notifyError(1005,
                                    String.format(StringDecoder.decode(48242),
                                            ByteUtils.describeThrowable(err)));
                        }
                    }
                });
            } else {
                fail(ErrorCode.ILLEGAL_PARAMETER);
            }
        } else if (authData != null) {
            String headerField = StringDecoder.decode(9739);
            String dataField = StringDecoder.decode(9740);
            String tokenField = StringDecoder.decode(9741);

            if (DebugFlags.debugMode) {
                int netType = advancedConfig.networkType;
                if (netType == 1) {
                    NetworkClient client = NetworkClient.getInstance();
                    Context appContext = context;
                    String hostUrl = advancedConfig.hostUrl;
                    String bizToken = advancedConfig.bizToken;
                    ResponseCallback callback = new ResponseCallback() {
                        @Override
                        public void onError(int httpCode, byte[] errorData) {
                            handleRetryResponse(SdkCore.this, httpCode, errorData);
                        }

                        @Override
                        public void onSuccess(String responseBody) {
                            handleJsonResult(SdkCore.this, responseBody, randomKey);
                        }
                    };
                    JSONObject body = new JSONObject();
                    try {
                        // An empty advanced bizToken is replaced by a default before the JSON body
                        // is built.
                        if (ByteUtils.isNullOrEmpty(bizToken)) {
                            bizToken = StringDecoder.decode(9742);
                        }
                        body.put(tokenField, bizToken);
                        body.put(dataField, authData);
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put(headerField, new DeviceInfo(appContext).getUserAgent());
                    JsonPostRequest request = new JsonPostRequest(client, hostUrl, body,
                            new SuccessWrapper(client, callback),
                            new ErrorWrapper(client, callback), headers);
                    // The queue timeout is set to 2000 ms before the request is added, so it
                    // applies to this request.
                    RequestManager.getInstance(appContext).timeoutMs = 2000;
                    RequestManager.getInstance(appContext).add(request);
                } else if (netType == 2) {
                    // The networkType 2 timeout is scheduled on timeoutTimer itself, so
                    // cancelTimeout in the callback stops it.
                    timeoutTimer = new Timer();
                    final TimerTask timeoutTask = new TimerTask() {
                        @Override
                        public void run() {
                            cancelTimeout();
                            fail(ErrorCode.NETWORK_TIME_OUT);
                        }
                    };
                    timeoutTimer.schedule(timeoutTask, timeoutSeconds * 1000L);
                    networkHandler.onResult(authData, new ConfigCallbackListener() {
                        @Override
                        public void onConfigResult(String responseBody) {
                            String customKey = StringDecoder.decode(48398);
                            try {
                                cancelTimeout();
                                JSONObject wrapper = new JSONObject(responseBody);
                                boolean hasCustom = wrapper.has(customKey);
                                String resultField = StringDecoder.decode(48399);
                                String outer;
                                // The result is taken from the nested object under the custom key
                                // when that holds a non-empty value, else from the top-level
                                // result field. If both are empty, the body goes to
                                // handleVerifyResponse.
                                if (hasCustom) {
                                    JSONObject inner = wrapper.optJSONObject(customKey);
                                    outer = inner != null
                                            ? inner.optString(resultField, null)
                                            : null;
                                } else {
                                    outer = null;
                                }
                                String value = TextUtils.isEmpty(outer)
                                        ? wrapper.optString(resultField, null)
                                        : outer;

                                if (!TextUtils.isEmpty(value)) {
                                    parseResponse(value, randomKey);
                                } else {
                                    handleVerifyResponse(responseBody);
                                }
                            } catch (Throwable err) {
                                notifyError(1005,
                                        String.format(StringDecoder.decode(48400),
                                                ByteUtils.describeThrowable(err)));
                            }
                        }
                    });
                } else {
                    notifyError(1002,
                            String.format(StringDecoder.decode(9744), StringDecoder.decode(9743)));
                }
            } else {
                NetworkClient client = NetworkClient.getInstance();
                Context appContext = context;
                BasicConfig config = basicConfig;
                String hostUrl = config.hostUrl;
                String bizToken = config.bizToken;
                // A timeout of 0 or less is written back as 10 seconds, and passed as 10000 ms.
                if (config.requestTimeout <= 0) {
                    config.requestTimeout = 10;
                }
                int requestTimeout = config.requestTimeout;
                ResponseCallback callback = new ResponseCallback() {
                    @Override
                    public void onError(int httpCode, byte[] errorData) {
                        handleRetryResponse(SdkCore.this, httpCode, errorData);
                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        handleJsonResult(SdkCore.this, responseBody, randomKey);
                    }
                };
                HashMap<String, String> params = new HashMap<>();
                // A null bizToken is left out of the form fields rather than sent empty.
                if (bizToken != null) {
                    params.put(tokenField, bizToken);
                }
                params.put(dataField, authData);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(headerField, new DeviceInfo(appContext).getUserAgent());
                client.postRequest(appContext, hostUrl + StringDecoder.decode(9745),
                        requestTimeout * 1000, params, headers, callback);
            }
        }
    }

    /**
     * Reached from handleRetryResponse once retries are used up or in debug mode. A 400 body is
     * handled as in handleHttpError, but the message is logged first. For other statuses, -1001
     * and -1003 log and report their own codes; anything else logs a generic message and reports
     * 1008.
     */
    public final void handleFailure(int httpStatus, byte[] responseBody) {
        String prefix = StringDecoder.decode(9749);
        String keyInfo = StringDecoder.decode(9750);
        if (httpStatus == 400) {
            try {
                JSONObject errorJson = new JSONObject(new String(responseBody));
                String errorMsg = errorJson.optString(StringDecoder.decode(9751), StringDecoder.decode(9752));

                EventReporter.appKey = keyInfo;
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
                        prefix + errorMsg, sessionId, 4));

                if (StringDecoder.decode(9753).equals(errorMsg)) {
                    fail(ErrorCode.BIZ_TOKEN_DENIED);
                    return;
                }

                if (StringDecoder.decode(9754).equals(errorMsg) ||
                        StringDecoder.decode(9755).equals(errorMsg)) {
                    fail(ErrorCode.INVALID_BUNDLE_ID);
                    return;
                }

                String globalMsg = String.format(StringDecoder.decode(9756),
                        StringDecoder.decode(9757));
                notifyError(1002, globalMsg);

            } catch (Throwable err) {
                err.printStackTrace();
                notifyError(1005,
                        String.format(StringDecoder.decode(9758), ByteUtils.describeThrowable(err)));
            }
        } else {
            String message = StringDecoder.decode(9759);

            if (httpStatus == -1001) {
                message = StringDecoder.decode(9760);
                EventReporter.appKey = keyInfo;
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
                        prefix + message, sessionId, 4));
                fail(ErrorCode.NETWORK_TIME_OUT);
                return;
            } else if (httpStatus == -1003) {
                message = StringDecoder.decode(9761);
                EventReporter.appKey = keyInfo;
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
                        prefix + message, sessionId, 4));
                fail(ErrorCode.NETWORK_ERROR);
                return;
            } else {
                EventReporter.appKey = keyInfo;
                EventLog.appendEvent(EventReporter.Holder.INSTANCE.buildFilteredEvent(
                        prefix + message, sessionId, 4));
            }

            notifyError(1008, message);
        }
    }

    /**
     * Copies display settings into uiState (the basic-only fields only outside debug mode; a
     * negative uiTimeout becomes 5). It then creates and initializes a Session that uploads
     * through httpClient.
     */
    public final void showDialog(String url) {
        uiState.extraData = extraData;
        uiState.retryCount = detectParams.retryCount;
        uiState.enableDebug = detectParams.enableDebug;

        if (!DebugFlags.debugMode) {
            BasicConfig config = basicConfig;
            uiState.uiTimeout = config.uiTimeout < 0 ? 5 : config.uiTimeout;
            uiState.url = config.hostUrl;
            uiState.strategy = config.strategy;
        }
        dialog = new Session();
        dialog.uploader = httpClient;
        dialog.init(context);
        // the session is ready: start()'s listener opens the detect screen of the server's detect type
        ResultHolder ready = new ResultHolder();
        // ConfigState.Active is an enum constant, so setting its data changes the value every
        // holder of that constant sees.
        ready.result = ConfigState.Active;
        ready.result.data = ContextUtils.getConfig(context).detectType;
        eventListener.onEvent(sessionId, ready);
    }

    /**
     * Handles a start that arrived while another session was busy. It records and possibly uploads
     * events describing the rejected config, then always reports REQUEST_FREQUENTLY. Here basic is
     * the rejected config, while basicConfig and isAdvanced still belong to the running session.
     */
    public final void reportParams(ConfigBean detectConfig) {
        BasicConfig basic = null;
        int configType = 0;
        if (detectConfig instanceof BasicConfig) {
            configType = 0;
            basic = (BasicConfig) detectConfig;
        } else if (detectConfig instanceof ClientConfig) {
            configType = 1;
        }

        // Only a basic config with a non-empty bizToken different from the running session's, and
        // with a host, counts as a different session. A ClientConfig always resets and logs.
        boolean differentSession = configType == 0
                && !TextUtils.isEmpty(detectConfig.bizToken)
                && !detectConfig.bizToken.equals(sessionId)
                && !TextUtils.isEmpty(basic.hostUrl);
        // Clears the pending events, then records device info with sequence 0 and two finish
        // events under the rejected config's bizToken.
        if (configType != 0 || differentSession) {
            synchronized (EventLog.class) {
                EventLog.pendingEvents = new JSONArray();
            }

            EventLog.unusedKey = StringDecoder.decode(9816);
            Map<String, Object> deviceInfo = new DeviceInfo(context)
                    .getDeviceInfo(detectConfig.bizToken);
            deviceInfo.put(StringDecoder.decode(9817), 0);
            EventReporter.appKey = StringDecoder.decode(9818);
            EventReporter instance = EventReporter.Holder.INSTANCE;
            EventLog.appendEvent(instance.buildMapEvent(deviceInfo));

            EventReporter.appKey = StringDecoder.decode(9819);
            EventLog.appendEvent(
                    instance.buildFinishEvent(StringDecoder.decode(9820),
                            detectConfig.bizToken, 4, 1)
            );

            EventReporter.appKey = StringDecoder.decode(9821);
            EventLog.appendEvent(
                    instance.buildFinishEvent(StringDecoder.decode(9822),
                            detectConfig.bizToken, 4, 2)
            );
        }

        if (configType == 0 && context != null && basic != null && basic.hostUrl != null && basic.bizToken != null) {
            DetectConfig2 meta = ContextUtils.getConfig(context);
            // Upload happens only when the running session's strategy is not 3 and the stored
            // config's recordMode is non-zero.
            if (basicConfig != null && basicConfig.strategy != 3 && meta.recordMode != 0) {
                String headerJson = RequestBuilder.buildDefaultParams(4, 3003,
                        null, null, 0, 0.0f, null, 0);
                String recordedEvent;
                synchronized (EventLog.class) {
                    String eventStr;
                    // Snapshot taken under the EventLog monitor; an empty or null log becomes an
                    // empty JSON array.
                    if (EventLog.pendingEvents == null || EventLog.pendingEvents.length() <= 0) {
                        eventStr = new JSONArray().toString();
                    } else {
                        eventStr = EventLog.pendingEvents.toString();
                        EventLog.unusedKey = eventStr;
                    }
                    recordedEvent = eventStr;
                }
                byte[] packed = Spring.C6(isAdvanced, recordedEvent, headerJson,
                        StringDecoder.decode(9823));
                // Strategy 5 sends the packed log Base64-encoded through httpClient, and is
                // skipped when there is none; other strategies upload the raw bytes to the
                // rejected config's host.
                if (basicConfig.strategy == 5) {
                    String encoded = Base64.encodeToString(packed, Base64.DEFAULT);
                    LoadingCallback client = httpClient;
                    if (client != null) {
                        client.onRequest(sessionId, 2, encoded, new PollResponseListener(SdkCore.this));
                    }
                } else {
                    NetworkClient.getInstance().upload(context, basic.hostUrl, basic.bizToken,
                            2, packed, null);
                }
            }
        }
        fail(ErrorCode.REQUEST_FREQUENTLY);
    }

    /**
     * Preload-strategy verification against one host. It builds auth data, clears the SDK
     * preference file and parses the preloaded data locally, and stops if that parse fails. It
     * then posts to the host with a 2000 ms timeout, and on success checks the server's signature
     * and expiry before opening the dialog.
     */
    public final void requestVerify(ConfigBean detectConfig, final String bizTokenUrl) {
        int expiredFlag = (ByteUtils.getValidUntil(context) > 0) ? 0 : 1;
        String uuid = UUID.randomUUID().toString();
        uuid = Winter.A1(uuid, StringDecoder.decode(9824));
        final String randomKey = ByteUtils.generateRandomKey();
        String authData = RequestBuilder.buildAuthToken(context, detectConfig,
                advancedConfig, randomKey, expiredFlag, uuid);
        if (authData != null) {
            Context prefsContext = context;
            if (prefsContext != null) {
                // Clearing before the local parse means the values parseResponse writes next are
                // the only ones left; commit writes synchronously, before parsing starts.
                SharedPreferences.Editor editor = prefsContext.getSharedPreferences(ByteUtils.prefsName, 0).edit();
                editor.clear();
                editor.commit();
            }
            ContextUtils.setEnabled(false);
            // A null key is enough here, because in strategy 3 outside debug mode parseResponse
            // derives its key from sessionId, and it skips the dialog for that strategy.
            if (!parseResponse(basicConfig.preloadData, null)) {
                return;
            }

            NetworkClient client = NetworkClient.getInstance();
            Context appContext = context;
            String bizToken = detectConfig.bizToken;
            final int dialogFlag = expiredFlag;
            ResponseCallback callback = new ResponseCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    String signature;
                    int strategy;
                    // The reply's payload is decrypted with this request's random key. A missing
                    // strategy field defaults to 1, which requires the signature check below; a
                    // JSON error reports 1002, and any other failure 1005.
                    try {
                        JSONObject json = new JSONObject(responseBody);
                        byte[] encrypted = Base64.decode(
                                json.optString(StringDecoder.decode(48182)),
                                Base64.DEFAULT);
                        byte[] dataBytes = Spring.C4(
                                false,
                                randomKey, encrypted);
                        JSONObject decodedJson = new JSONObject(new String(dataBytes));
                        signature = decodedJson.optString(
                                StringDecoder.decode(48183));
                        strategy = decodedJson.optInt(
                                StringDecoder.decode(48184), 1);
                    } catch (JSONException e) {
                        notifyError(1002,
                                String.format(StringDecoder.decode(48190),
                                        StringDecoder.decode(48189)));
                        return;
                    } catch (Throwable e) {
                        notifyError(1005,
                                String.format(StringDecoder.decode(48181),
                                        ByteUtils.describeThrowable(e)));
                        return;
                    }

                    String errAccount = StringDecoder.decode(48185);

                    if (strategy == 1) {
                        int errorCode = Winter.A2(signature);
                        if (errorCode != 0) {
                            notifyError(1003,
                                    String.format(errAccount, describeCode(errorCode)));
                            return;
                        }
                    }

                    // Winter.A3 yields seconds and the preference stores milliseconds, so 3600
                    // becomes 3600000.
                    long expirySeconds = Winter.A3(
                            StringDecoder.decode(48186));
                    ByteUtils.putPreference(context,
                            StringDecoder.decode(48187),
                            expirySeconds * 1000L);

                    // A validity that is still not positive after storing is reported as 1003, and
                    // the dialog stays closed.
                    if (ByteUtils.getValidUntil(context) <= 0) {
                        notifyError(1003,
                                String.format(errAccount,
                                        StringDecoder.decode(48188)));
                        return;
                    }
                    showDialog(nextUrl);
                }

                @Override
                public void onError(int code, byte[] errorBody) {
                    // Tries hosts in list order: with [primary, b1, b2], a failure on primary
                    // moves to b1, then to b2, and only a failure on b2 reaches handleHttpError.
                    // Each retry calls requestVerify again, which clears preferences and parses
                    // the preloaded data again.
                    try {
                        if (resourceQueue.moveToNext()) {
                            requestVerify(basicConfig, resourceQueue.current());
                        } else {
                            handleHttpError(SdkCore.this, code, errorBody, dialogFlag);
                        }
                    } catch (Throwable err) {
                        if (resourceQueue.moveToNext()) {
                            requestVerify(basicConfig, resourceQueue.current());
                        } else {
                            notifyError(1005,
                                    String.format(StringDecoder.decode(48181),
                                            ByteUtils.describeThrowable(err)));
                        }
                    }
                }
            };
            String logTag = StringDecoder.decode(9826);
            Logger3.debug(logTag, StringDecoder.decode(9825) + bizToken);
            Logger3.debug(logTag, StringDecoder.decode(9827) + authData);
            String pathSuffix = StringDecoder.decode(9829);
            Logger3.debug(logTag, StringDecoder.decode(9828) + (bizTokenUrl + pathSuffix));
            HashMap<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(9830), bizToken);
            params.put(StringDecoder.decode(9831), authData);
            HashMap<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(9832), new DeviceInfo(appContext).getUserAgent());
            client.postRequest(appContext, bizTokenUrl + pathSuffix, 2000, params, headers, callback);
        } else {
            notifyError(1002,
                    String.format(StringDecoder.decode(9834),
                            StringDecoder.decode(9833)));
        }
    }

    /**
     * Shortcut that reports an ErrorCode's own code and message.
     */
    public void fail(ErrorCode errorCode) {
        notifyError(errorCode.code, errorCode.message);
    }

    /**
     * A flag of 0 opens the dialog instead of reporting the error; any other value reports it.
     */
    public final void completeOrFail(int showDialog, ErrorCode errorCode) {
        if (showDialog == 0) {
            showDialog(nextUrl);
        } else {
            notifyError(errorCode.code, errorCode.message);
        }
    }

    /**
     * Code 1006 only forwards the error: busy stays set, nothing is logged, and the listener is
     * kept for later calls. Code 1000 logs an event but leaves busy set. Every other code clears
     * busy, logs the description, and in basic mode (except code 4200) uploads the event log
     * through sendStatus.
     */
    public void notifyError(int code, String description) {
        if (code == 1006) {
            if (resultListener != null) {
                resultListener.onError(sessionId, code, description);
            }
            return;
        }

        if (code == 1000) {
            EventReporter.appKey = StringDecoder.decode(9746);
            EventReporter instance = EventReporter.Holder.INSTANCE;
            String currentSession = sessionId;
            EventLog.appendEvent(instance.buildFilteredEvent(
                    StringDecoder.decode(9747), currentSession, 4));
        } else {
            busy = false;
            EventReporter.appKey = StringDecoder.decode(9746);
            EventReporter instance = EventReporter.Holder.INSTANCE;
            EventLog.appendEvent(instance.buildFilteredEvent(
                    StringDecoder.decode(9748) + description, sessionId, 4));
            if (!isAdvanced && code != 4200) {
                sendStatus();
            }
        }

        // The listener is cleared after delivery, so later errors in the same session are dropped
        // until start installs a new one.
        if (resultListener != null) {
            resultListener.onError(sessionId, code, description);
            resultListener = null;
        }
    }

    /**
     * Decrypts a Base64 server payload, stores its values, passes it to handleConfig and, except
     * for basic strategy 3, checks signature and expiry and opens the dialog. Returns true once
     * the config is accepted. A null payload or the sentinel label reports 1002; any exception
     * reports 1005; both return false.
     */
    public final boolean parseResponse(String encodedData, String randomKey) {
        String errorLabel = StringDecoder.decode(9839);
        String detectLabel = StringDecoder.decode(9840);
        try {
            if (encodedData != null && !detectLabel.equals(encodedData)) {
                byte[] headerBytes = Base64.decode(encodedData, Base64.DEFAULT);
                // Basic strategy 3 outside debug mode uses a key derived from sessionId; every
                // other case uses the caller's random key. In debug mode, basicConfig is never
                // read here or in the strategy test below, because both conditions short-circuit
                // on debugMode.
                String key = (!DebugFlags.debugMode && basicConfig.strategy == 3)
                        ? ByteUtils.encodeHead32(sessionId) : randomKey;

                byte[] actualBytes = Spring.C4(DebugFlags.debugMode, key, headerBytes);
                JSONObject json = new JSONObject(new String(actualBytes));

                String contactSign = json.optString(StringDecoder.decode(9841));
                // Debug mode always treats the message as type 1, so the signature check below
                // always runs.
                int msgType = DebugFlags.debugMode ? 1 : json.optInt(StringDecoder.decode(9842), 1);
                String cacheKey = json.optString(StringDecoder.decode(9843), detectLabel);
                nextUrl = json.optString(StringDecoder.decode(9844), detectLabel);

                // The server names a preference key, and the current time is stored under that
                // key.
                ByteUtils.putPreference(context, StringDecoder.decode(9845), cacheKey);
                ByteUtils.putPreference(context, cacheKey, System.currentTimeMillis());

                // Missing keys store 0 as the error code; the session id is stored beside it.
                int errorCode = json.has(errorLabel) ? json.optInt(errorLabel, 0) : 0;
                ByteUtils.putPreference(context, StringDecoder.decode(9846), errorCode);
                ByteUtils.putPreference(context, StringDecoder.decode(9847), sessionId);

                if (!handleConfig(json)) {
                    return false;
                }

                EventReporter.appKey = StringDecoder.decode(9848);
                EventReporter instance = EventReporter.Holder.INSTANCE;
                EventLog.appendEvent(instance.buildFilteredEvent(
                        StringDecoder.decode(9849), sessionId, interval));

                // In the preload strategy (3) the licence check and the dialog are skipped here
                if (DebugFlags.debugMode || basicConfig.strategy == 0 ||
                        basicConfig.strategy == 5) {
                    String template = StringDecoder.decode(9850);
                    if (msgType == 1) {
                        int signResult = Winter.A2(contactSign);
                        if (signResult != 0) {
                            notifyError(1003,
                                    String.format(template,
                                            describeCode(signResult)));
                            return false;
                        }
                    }

                    // Converts seconds to milliseconds as in requestVerify; a stored validity that
                    // is still not positive reports 1003.
                    long serverTime = Winter.A3(StringDecoder.decode(9851));
                    ByteUtils.putPreference(context, StringDecoder.decode(9852),
                            serverTime * 1000L);

                    if (ByteUtils.getValidUntil(context) <= 0) {
                        notifyError(1003,
                                String.format(template,
                                        StringDecoder.decode(9853)));
                        return false;
                    }

                    showDialog(nextUrl);
                }
                // Strategy 3 also returns true here without opening the dialog, which lets
                // requestVerify go on to its network step.
                return true;
            }

            notifyError(1002,
                    String.format(StringDecoder.decode(9854),
                            StringDecoder.decode(9855)));
            return false;
        } catch (Throwable err) {
            err.printStackTrace();
            notifyError(1005,
                    String.format(StringDecoder.decode(9856),
                            ByteUtils.describeThrowable(err)));
            return false;
        }
    }

    /**
     * Delivers the session's final result. LIVENESS_FINISH first logs a finish event and uploads
     * the event log. The result callback is used only once: afterwards it is set to null and busy
     * is cleared. If no callback is set, busy stays as it was.
     */
    public void finish(ErrorCode errorCode,
                       FrameProcessor frameProcessor,
                       byte[] finalImageBytes,
                       HashMap<String, byte[]> extraData,
                       String livenessId) {
        if (errorCode == ErrorCode.LIVENESS_FINISH) {
            EventReporter.appKey = StringDecoder.decode(9835);
            EventReporter instance = EventReporter.Holder.INSTANCE;
            String currentSession = sessionId;
            // Copies the interval field, and the finish event carries the copied value.
            int interval = this.interval;
            EventLog.appendEvent(instance.buildFilteredEvent(
                    StringDecoder.decode(9836), currentSession, interval));
            sendStatus();
        }

        if (resultCallback != null) {
            // The extraData argument, not the field of that name, is passed as headers, and only
            // in basic mode.
            if (!isAdvanced && extraData != null) {
                resultCallback.setHeaders(extraData);
            }
            String message = errorCode.message;
            // Only FACE_INIT_FAIL with a non-empty livenessId has the id formatted into its
            // message.
            if (!TextUtils.isEmpty(livenessId) && errorCode == ErrorCode.FACE_INIT_FAIL) {
                message = String.format(message, livenessId);
            }
            // The transaction bytes come from the map's entry when a map is given, else from a
            // default string's bytes.
            if (extraData != null) {
                byte[] transId = extraData.get(StringDecoder.decode(9837));
                resultCallback.complete(errorCode.code, message, frameProcessor,
                        finalImageBytes, transId);
            } else {
                resultCallback.complete(errorCode.code, message, frameProcessor,
                        finalImageBytes, StringDecoder.decode(9838).getBytes());
            }
            resultCallback = null;
            busy = false;
        }
    }

    /**
     * Uploads the session's event log. It needs a context, a basic config with a host and a
     * session id, and is skipped for strategy 3 or when the stored recordMode is 0. Strategy 5
     * sends it Base64-encoded through httpClient, whose reply is ignored; other strategies upload
     * the packed bytes to the host.
     */
    public final void sendStatus() {
        if (context == null || basicConfig == null
                || basicConfig.hostUrl == null || sessionId == null) {
            return;
        }
        DetectConfig2 meta = ContextUtils.getConfig(context);
        if (basicConfig.strategy != 3 && meta.recordMode != 0) {
            String headerJson = RequestBuilder.buildDefaultParams(4, 3003,
                    null, null, 0, 0.0f, null, 0);
            String eventLogJson = EventLog.flushEventLogJson();
            byte[] encrypted = Spring.C6(isAdvanced, eventLogJson, headerJson,
                    StringDecoder.decode(9905));
            if (basicConfig.strategy == 5) {
                String base64 = Base64.encodeToString(encrypted, Base64.DEFAULT);
                LoadingCallback client = httpClient;
                if (client != null) {
                    client.onRequest(sessionId, 2, base64, new StatusCallback() {
                        @Override
                        public void onResponse(int status, String responseBody) {
                        }
                    });
                }
            } else {
                NetworkClient.getInstance().upload(context, basicConfig.hostUrl, sessionId,
                        2, encrypted, null);
            }
        }
    }

}
