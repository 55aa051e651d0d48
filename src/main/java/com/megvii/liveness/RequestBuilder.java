/*
 * Assembles the request strings the SDK sends: each build method gathers device facts, stored
 * preferences, config values and runtime checks, then passes them to an Acdd serializer (a1, b2,
 * c3 or d4). buildDeviceInfo and getConnectionType are shared helpers that read the context from
 * SdkCore's singleton. That instance must therefore hold a context before any builder except
 * buildAuthToken runs. buildAuthToken additionally passes its payload through Spring.C1 and
 * Base64-encodes it. buildFullRequest can also attach a JSON report describing methods found by
 * reflection on classes named in the stored config.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.safe.SafeConfigBean;
import com.evvemex.csg.lv5.sdk.utils.A11;
import com.evvemex.csg.lv5.sdk.utils.Acdd;
import com.evvemex.csg.lv5.sdk.utils.Bi;
import com.evvemex.csg.lv5.sdk.utils.ScreenVideoInfo;
import com.evvemex.csg.lv5.sdk.utils.WhiteBalanceDeltaParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public class RequestBuilder {
    /**
     * Resolves a class by name, trying the name as given first. On failure it replaces the last
     * occurrence of one decoded separator with another and recurses. Once no such separator is
     * left, the ClassNotFoundException of that last attempt is thrown.
     */
    public static Class<?> findClass(String className) throws ClassNotFoundException {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            int lastIndexOf = className.lastIndexOf(StringDecoder.decode(3007));
            if (lastIndexOf == -1) {
                throw e;
            }
            // retry with the last separator replaced, e.g. for nested classes
            return findClass(className.substring(0, lastIndexOf) + StringDecoder.decode(3008) + className.substring(lastIndexOf + 1));
        }
    }

    /**
     * Shorthand for buildFullRequest that forwards only the preview, sharpness, ratio and
     * blood-flow values. Null goes in place of headerPairs, previewY and ngImage, and every later
     * argument is false, zero or null. Because srcImgBlobStr is false, no reflection report is
     * built.
     */
    public static String buildDefaultParams(int firstPreview, int secondPreview, int[] headerPairs, List<Integer> previewY, int sharpness, float ratio, String[] ngImage, int bloodFlow) {
        return buildFullRequest(firstPreview, secondPreview, null, null, sharpness, ratio, null, bloodFlow, null, false, 0, null, 0.0f, 0, 0, 0.0f, 0.0f, false);
    }

    /**
     * Produces a short text for a method's parameter list. Each type adds a decoded separator,
     * then either a decoded short name for int, String, boolean, long or byte[] (boxed forms
     * included) or the class's simple name. substring(1) then removes the first character of the
     * result, the start of the first separator.
     */
    public static String describeParamTypes(Method method) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Methods without parameters return a fixed decoded text instead of going through the
        // loop.
        if (parameterTypes == null || parameterTypes.length == 0) {
            return StringDecoder.decode(3034);
        }
        StringBuilder sb = new StringBuilder();
        for (Class<?> cls : parameterTypes) {
            sb.append(StringDecoder.decode(3028));
            if (cls == Integer.TYPE || cls == Integer.class) {
                sb.append(StringDecoder.decode(3033));
            } else if (cls == String.class) {
                sb.append(StringDecoder.decode(3029));
            } else if (cls == Boolean.TYPE || cls == Boolean.class) {
                sb.append(StringDecoder.decode(3032));
            } else if (cls == Long.TYPE || cls == Long.class) {
                sb.append(StringDecoder.decode(3031));
            } else if (cls == byte[].class) {
                sb.append(StringDecoder.decode(3030));
            } else {
                sb.append(cls.getSimpleName());
            }
        }
        return sb.toString().substring(1);
    }

    /**
     * Collects the settings for an auth token. In debug mode most values come from ClientConfig
     * and the active state's config, otherwise from ConfigBean. The stored device id, the hex
     * digest of the app's first signing certificate and build facts are added. Everything is
     * serialized by Acdd.d4, passed through Spring.C1 and Base64-encoded with flag 2 (NO_WRAP, so
     * no line breaks).
     */
    public static String buildAuthToken(Context context, ConfigBean configBean, ClientConfig clientConfig, String token, int type, String extraInfo) {
        // A null or empty title is replaced by a decoded default.
        String title = TextUtils.isEmpty(configBean.title) ? StringDecoder.decode(3021) : configBean.title;
        String packageName = context.getPackageName();
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        boolean debugMode = DebugFlags.debugMode;
        // signature starts as a decoded default and is replaced only if the digest below succeeds.
        // In debug mode this default also fills url and networkInfo.
        String signature = StringDecoder.decode(3022);
        // -1 marks a value that does not belong to the current state. strict, enabled and paused
        // stay false outside debug mode.
        int stateCode = -1;
        int level = -1;
        int actionCount = -1;
        int[] actions = null;
        int[] thresholds = null;
        int flashCount = -1;
        int flashDuration = -1;
        int minInterval = -1;
        int stepCount = -1;
        int maxInterval = -1;
        int timeout = -1;
        int digitCount = -1;
        int readTimeout = -1;
        int retryLimit = -1;
        boolean strict = false;
        boolean enabled = false;
        boolean paused = false;
        boolean showTips;
        boolean shake;
        boolean mouth;
        boolean nod;
        boolean random;
        boolean blink;
        int frameCount;
        int quality;
        boolean enableSound;
        boolean enableLiveness;
        boolean useFrontCamera;
        String url;
        String networkInfo;
        if (debugMode) {
            stateCode = clientConfig.state.code;
            strict = clientConfig.getConfig().strict;
            enabled = clientConfig.enabled;
            paused = clientConfig.paused;
            thresholds = clientConfig.getConfig().thresholds;
            showTips = clientConfig.showTips;
            level = clientConfig.getConfig().level;
            // only the values belonging to the current state are sent, the rest stay -1
            int ordinal = clientConfig.state.ordinal();
            // Example: state ordinal 1 fills only flashCount and flashDuration. Ordinal 2 fills
            // flashDuration too, along with its interval, step and timeout values. Any ordinal
            // above 3 fills none.
            if (ordinal == 0) {
                actionCount = clientConfig.getConfig().actionCount;
                actions = clientConfig.getConfig().actionTypes;
            } else if (ordinal == 1) {
                flashCount = clientConfig.getConfig().flashCount;
                flashDuration = clientConfig.getConfig().flashDuration;
            } else if (ordinal == 2) {
                minInterval = clientConfig.getConfig().minInterval;
                stepCount = clientConfig.getConfig().stepCount;
                maxInterval = clientConfig.getConfig().maxInterval;
                timeout = clientConfig.getConfig().timeout;
                flashDuration = clientConfig.getConfig().flashDuration;
            } else if (ordinal == 3) {
                digitCount = clientConfig.getConfig().digitCount;
                readTimeout = clientConfig.getConfig().readTimeout;
                retryLimit = clientConfig.getConfig().retryLimit;
            }
            LivenessStrategy strategy = clientConfig.strategy;
            shake = strategy.shake;
            mouth = strategy.mouth;
            nod = strategy.nod;
            random = strategy.random;
            blink = strategy.blink;
            frameCount = clientConfig.frameCount;
            quality = clientConfig.quality;
            enableSound = clientConfig.enableSound;
            enableLiveness = clientConfig.enableLiveness;
            useFrontCamera = clientConfig.useFrontCamera;
            // In debug mode no network lookup happens, and url and networkInfo both carry the
            // default signature text.
            url = signature;
            networkInfo = url;
        } else {
            LivenessStrategy strategy = configBean.strategy;
            shake = strategy.shake;
            mouth = strategy.mouth;
            nod = strategy.nod;
            random = strategy.random;
            blink = strategy.blink;
            url = configBean.url;
            // Outside debug mode the network info is looked up from the context and the url comes
            // from ConfigBean.
            networkInfo = NetworkInfoUtils.getNetworkInfo(context);
            frameCount = configBean.frameCount;
            enableSound = configBean.enableSound;
            quality = configBean.quality;
            enableLiveness = configBean.enableLiveness;
            useFrontCamera = configBean.useFrontCamera;
            showTips = configBean.showTips;
        }
        // A device id is read from storage. When it is empty, a random UUID is created and stored,
        // so later calls reuse it.
        String deviceId = ByteUtils.readStoredString(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            ByteUtils.writeStoredString(context, deviceId);
        }
        String ownPackageName = context.getPackageName();
        String algorithm = StringDecoder.decode(3023);
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature is hashed
            // with the decoded algorithm name.
            byte[] byteArray = context.getPackageManager().getPackageInfo(ownPackageName, 64).signatures[0].toByteArray();
            MessageDigest instance = null;
            // If the algorithm is unavailable, the error is printed and signature keeps its
            // default.
            try {
                instance = MessageDigest.getInstance(algorithm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (instance != null) {
                byte[] digest = instance.digest(byteArray);
                StringBuffer stringBuffer = new StringBuffer();
                for (byte b : digest) {
                    // Masking maps the signed byte to 0..255. Values below 16 get a decoded prefix
                    // before their one-digit hex; for example, 10 becomes the prefix followed by
                    // "a".
                    int value = b & 255;
                    if (value < 16) {
                        stringBuffer.append(StringDecoder.decode(3024));
                    }
                    stringBuffer.append(Integer.toHexString(value));
                }
                signature = stringBuffer.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getBytes encodes the serialized text with the platform default charset before Spring.C1
        // receives it.
        return Base64.encodeToString(Spring.C1(debugMode, Acdd.d4(title, extraInfo, StringDecoder.decode(3025), packageName, token, type, StringDecoder.decode(3026), model, release, debugMode, showTips, url, false, networkInfo, stateCode, level, actionCount, strict, enabled, paused, actions, thresholds, flashCount, flashDuration, minInterval, stepCount, maxInterval, timeout, digitCount, readTimeout, retryLimit, shake, mouth, nod, random, blink, frameCount, quality, enableSound, enableLiveness, useFrontCamera, signature, deviceId).getBytes()), 2);
    }

    /**
     * Builds the main detection request from the stored config, token and decoded config JSON. It
     * derives a request type, a seconds timestamp, device info, tool and screen-video info, an
     * optional reflective check result, a lock flag and a connection type. It optionally builds
     * the reflection report, then passes everything with the caller's measurements to Acdd.a1.
     */
    public static String buildFullRequest(int firstPreview, int secondPreview, int[] headerPairs, List<Integer> previewY, int sharpness, float ratio, String[] ngImage, int bloodFlow, List<String> moles, boolean acnePixs, int acnePixLevel, List<Point> freckles, float poreLevel, int pores, int hair, float wrinkles, float eyeBags, boolean srcImgBlobStr) {
        boolean initialized = SdkCore.busy;
        Context context = SdkCore.InstanceHolder.instance.context;
        DetectConfig2 config = ContextUtils.getConfig(context);
        String loadDetectionConfig = ContextUtils.getStoredToken(context);
        int configId = config.configId;
        String loadDetectionConfigDecoded = ContextUtils.getDecodedConfigJson(context);
        // requestType is 2001 when firstPreview is nonzero, otherwise 2000. firstPreview is used
        // for nothing else.
        int requestType = 2000;
        if (firstPreview != 0) {
            requestType = 2001;
        }
        // Stored integer preference, 0 when absent.
        int intValueFromFile = (Integer) ByteUtils.getPreference(context, StringDecoder.decode(3009), Integer.valueOf(0));
        // Whole seconds since the epoch.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        A11 deviceInfo = buildDeviceInfo();
        // The safe config is read from a static field of SafeConfigFilter, so it is whatever was
        // last stored there.
        SafeConfigBean safeConfigBean = SafeConfigFilter.safeConfig;
        // The boolean is turned into 1 or 0 for the serializer.
        int checkEnabled = ContextUtils.getConfig(context).checkEnabled ? 1 : 0;
        // Tool info: version, enabled flag and status from SdkReflector, all read with the same
        // context.
        Bi bi = new Bi(SdkReflector.getInstance().getVersion(context), SdkReflector.getInstance().isEnabled(context), SdkReflector.getInstance().getStatus(context));
        // Screen-video values come from static fields on ByteUtils.
        ScreenVideoInfo screenVideoInfo = new ScreenVideoInfo(ByteUtils.videoWidth, ByteUtils.videoHeight, ByteUtils.videoDuration, ByteUtils.videoFrameRate, ByteUtils.videoFileSizeKb);
        String checkInput = ContextUtils.getConfig(context).checkInput;
        // checkResult keeps a decoded default unless checkInput is non-empty, the reflected class
        // exists and the static call succeeds. Any of the three caught reflection failures is
        // printed and leaves the default.
        String checkResult = StringDecoder.decode(3010);
        if (checkInput != null && !checkInput.isEmpty()) {
            Class sdkClass = SdkReflector.getInstance().targetClass;
            if (sdkClass != null) {
                String checkMethodName = StringDecoder.decode(3011);
                try {
                    checkResult = (String) sdkClass.getMethod(checkMethodName, String.class).invoke(null, checkInput);
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean primaryCheck = config.primaryCheck;
        boolean secondaryCheck = config.secondaryCheck;
        // checkFlag is 1 only when the config is locked and primaryCheck or secondaryCheck is set.
        // For example, locked with only secondaryCheck gives 1, while unlocked gives 0.
        int checkFlag = (!config.locked || (!primaryCheck && !secondaryCheck)) ? 0 : 1;
        boolean debugMode = DebugFlags.debugMode;
        String packageName = context.getPackageName();
        int padding = config.padding;
        // Outside debug mode connectionType is 1 unless the UI strategy is 3, in which case it is
        // derived from the switch and recording settings. In debug mode it is always derived.
        int connectionType;
        if (!DebugFlags.debugMode) {
            boolean initializedState = SdkCore.busy;
            if (SdkCore.InstanceHolder.instance.uiState.strategy != 3) {
                connectionType = 1;
            } else {
                connectionType = getConnectionType();
            }
        } else {
            connectionType = getConnectionType();
        }
        String reportJson;
        // The report is built only when the caller asks for it and the config is locked; otherwise
        // a decoded default is sent. It may hold up to four arrays under decoded keys: method
        // descriptions per configured class, tracker query results, a filtered list and an extra
        // list.
        if (srcImgBlobStr && config.locked) {
            JSONObject reportObject = new JSONObject();
            ParamEntry[] points = config.pairs;
            String orderKey = StringDecoder.decode(3012);
            String paramTypesKey = StringDecoder.decode(3013);
            String methodKey = StringDecoder.decode(3014);
            if (points != null && points.length > 0) {
                JSONArray pointArray = new JSONArray();
                // For each point with both key and value set, the class named by key is loaded.
                // Every public method whose name equals value is then described along with its
                // parameter types. Overloads each add an entry to both arrays in the same order.
                for (ParamEntry paramEntry : points) {
                    String key = paramEntry.key;
                    String value = paramEntry.value;
                    int order = paramEntry.order;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        try {
                            JSONObject pointObject = new JSONObject();
                            Method[] methods = findClass(key).getMethods();
                            pointObject.put(orderKey, order);
                            JSONArray methodArray = new JSONArray();
                            JSONArray typeArray = new JSONArray();
                            for (Method method : methods) {
                                if (method.getName().equals(value)) {
                                    methodArray.put(SdkReflector.getInstance().describeMethod(method));
                                    typeArray.put(describeParamTypes(method));
                                    method.getName();
                                }
                            }
                            pointObject.put(methodKey, methodArray);
                            pointObject.put(paramTypesKey, typeArray);
                            // A point whose class loads is added even when no method matched, with
                            // empty arrays. A class that fails to load skips only that entry.
                            pointArray.put(pointObject);
                        } catch (ClassNotFoundException | SecurityException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // An empty array is left out of the report entirely; the same holds for the
                    // other arrays below.
                    if (pointArray.length() > 0) {
                        reportObject.put(StringDecoder.decode(3015), pointArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ParamEntry[] trackers = config.trackers;
            if (trackers != null && trackers.length > 0) {
                JSONArray trackerArray = new JSONArray();
                // Unlike points, a tracker is added only when both key and value are set and
                // queryList returns exactly two items: the method description followed by the type
                // description.
                for (ParamEntry paramEntry : trackers) {
                    JSONObject trackerObject = new JSONObject();
                    String key = paramEntry.key;
                    String value = paramEntry.value;
                    int order = paramEntry.order;
                    try {
                        trackerObject.put(orderKey, order);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            List<String> queryList = SdkReflector.getInstance().queryList(key, value);
                            if (queryList != null && queryList.size() == 2) {
                                String methodDescription = queryList.get(0);
                                String typeDescription = queryList.get(1);
                                trackerObject.put(methodKey, methodDescription);
                                trackerObject.put(StringDecoder.decode(3016), typeDescription);
                                trackerArray.put(trackerObject);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (trackerArray.length() > 0) {
                        reportObject.put(StringDecoder.decode(3017), trackerArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ListConfig listConfig = config.callback;
            if (listConfig != null) {
                String[] includeNames = listConfig.includeNames;
                String[] excludeNames = listConfig.excludeNames;
                int maxCount = listConfig.maxCount;
                // The list query runs only when at least one name filter is non-empty and maxCount
                // is positive.
                if (((includeNames != null && includeNames.length != 0) || (excludeNames != null && excludeNames.length != 0)) && maxCount > 0) {
                    JSONArray listArray = new JSONArray();
                    Class cls = SdkReflector.getInstance().targetClass;
                    List<String> foundList = null;
                    if (cls != null) {
                        try {
                            // The static method is looked up by the same decoded name used as the
                            // parameter-types key. It takes the include names, the exclude names
                            // and the limit.
                            foundList = (List) cls.getMethod(paramTypesKey, String[].class, String[].class, int.class).invoke(null, includeNames, excludeNames, maxCount);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    if (foundList != null && foundList.size() > 0) {
                        for (String value : foundList) {
                            listArray.put(value);
                        }
                    }
                    try {
                        if (listArray.length() > 0) {
                            // These results go under the decoded method key at the top level of
                            // the report.
                            reportObject.put(methodKey, listArray);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
            JSONArray extraArray = new JSONArray();
            Class cls = SdkReflector.getInstance().targetClass;
            List<String> extraList = null;
            if (cls != null) {
                String listMethodName = StringDecoder.decode(3018);
                try {
                    // A static no-argument method supplies the extra list. On a caught reflection
                    // failure the list is reset to null and nothing is added.
                    extraList = (List) cls.getMethod(listMethodName).invoke(null, new Object[0]);
                    extraList.size();
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    e.getMessage();
                    extraList = null;
                }
            }
            if (extraList != null && extraList.size() > 0) {
                extraList.size();
                for (String value : extraList) {
                    extraArray.put(value);
                }
            }
            try {
                if (extraArray.length() > 0) {
                    // The extra list is stored under the parameter-types key.
                    reportObject.put(paramTypesKey, extraArray);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            Thread.currentThread().getName();
            reportObject.toString();
            reportJson = reportObject.toString();
        } else {
            reportJson = StringDecoder.decode(3019);
        }
        // All gathered values and the caller's measurements are handed to Acdd.a1 in a fixed
        // positional order, together with a decoded constant. secondPreview and the other caller
        // values pass through unchanged.
        return Acdd.a1(debugMode, secondPreview, headerPairs, previewY, sharpness, ratio, ngImage, bloodFlow, moles, loadDetectionConfig, packageName, configId, loadDetectionConfigDecoded, requestType, intValueFromFile, currentTimeMillis, StringDecoder.decode(3020), padding, checkEnabled, deviceInfo, bi, screenVideoInfo, safeConfigBean, connectionType, acnePixs, acnePixLevel, freckles, poreLevel, pores, hair, wrinkles, eyeBags, checkResult, reportJson, checkFlag);
    }

    /**
     * Lighter request holding the given brand, package name, a seconds timestamp, a decoded
     * constant, device info, tool info, screen-video info and the safe config, serialized by
     * Acdd.b2. The context argument supplies only the package name, since buildDeviceInfo reads
     * SdkCore's context.
     */
    public static String buildSimpleRequest(Context context, String brand) {
        String packageName = context.getPackageName();
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        A11 deviceInfo = buildDeviceInfo();
        SafeConfigBean safeConfigBean = SafeConfigFilter.safeConfig;
        Bi bi = new Bi(SdkReflector.getInstance().getVersion(context), SdkReflector.getInstance().isEnabled(context), SdkReflector.getInstance().getStatus(context));
        ScreenVideoInfo screenVideoInfo = new ScreenVideoInfo(ByteUtils.videoWidth, ByteUtils.videoHeight, ByteUtils.videoDuration, ByteUtils.videoFrameRate, ByteUtils.videoFileSizeKb);
        return Acdd.b2(DebugFlags.debugMode, brand, packageName, currentTimeMillis, StringDecoder.decode(3027), deviceInfo, bi, screenVideoInfo, safeConfigBean);
    }

    /**
     * Gathers device facts into an A11: Android release, model, brand, SDK level, CPU ABI, two
     * stored limits, network info, tool status, the stored device id and hardware name. A decoded
     * suffix is appended to the SDK level and to both limits.
     */
    public static A11 buildDeviceInfo() {
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String brand = Build.BRAND;
        int sdkInt = Build.VERSION.SDK_INT;
        String suffix = StringDecoder.decode(3003);
        StringBuilder sb = new StringBuilder();
        sb.append(sdkInt);
        sb.append(suffix);
        String sdkVersion = sb.toString();
        String cpuAbi = Build.CPU_ABI;
        boolean initialized = SdkCore.busy;
        Context context = SdkCore.InstanceHolder.instance.context;
        boolean enabled = ContextUtils.enabled;
        StringBuilder upperBuilder = new StringBuilder();
        // The stored upper and lower limits default to 12 and -12. With nothing stored they read
        // as "12" and "-12", each followed by the suffix.
        upperBuilder.append(((Integer) ByteUtils.getPreference(context, StringDecoder.decode(3004), Integer.valueOf(12))).intValue());
        upperBuilder.append(suffix);
        String upperLimit = upperBuilder.toString();
        StringBuilder lowerBuilder = new StringBuilder();
        lowerBuilder.append(((Integer) ByteUtils.getPreference(context, StringDecoder.decode(3005), Integer.valueOf(-12))).intValue());
        lowerBuilder.append(suffix);
        String lowerLimit = lowerBuilder.toString();
        String networkInfo = NetworkInfoUtils.getNetworkInfo(context);
        int status = SdkReflector.getInstance().getStatus(context);
        // This uses the same device-id store as buildAuthToken, so a UUID written by either is
        // reported by both afterwards.
        String textFile = ByteUtils.readStoredString(context);
        if (TextUtils.isEmpty(textFile)) {
            textFile = UUID.randomUUID().toString();
            ByteUtils.writeStoredString(context, textFile);
        }
        String hardware = Build.HARDWARE;
        String prefix = StringDecoder.decode(3006);
        return new A11(prefix, release, model, brand, sdkVersion, cpuAbi, upperLimit, lowerLimit, networkInfo, status, textFile, hardware);
    }

    /**
     * Returns 2 when the switch setting is on, else 3 when recording is enabled, else 1. When both
     * are on, the switch wins.
     */
    public static int getConnectionType() {
        boolean initialized = SdkCore.busy;
        Context context = SdkCore.InstanceHolder.instance.context;
        boolean isDetectionInProgress = ContextUtils.isSwitchOn(context);
        boolean isRecordingActive = ContextUtils.isRecordingEnabled(context);
        if (isDetectionInProgress) {
            return 2;
        }
        if (isRecordingActive) {
            return 3;
        }
        return 1;
    }

    /**
     * Request for the white-balance step. It combines device, screen-video, safe-config and tool
     * info with a WhiteBalanceDeltaParams, serialized by Acdd.c3. That object is built from the
     * stored token, package name, config id, decoded config JSON, a stored int (0 when absent),
     * the seconds timestamp, a decoded tag, the connection type and the debug flag.
     */
    public static String buildWhiteBalanceRequest() {
        A11 deviceInfo = buildDeviceInfo();
        int videoWidth = ByteUtils.videoWidth;
        int videoHeight = ByteUtils.videoHeight;
        float videoDuration = ByteUtils.videoDuration;
        float videoFrameRate = ByteUtils.videoFrameRate;
        long videoFileSizeKb = ByteUtils.videoFileSizeKb;
        ScreenVideoInfo screenVideoInfo = new ScreenVideoInfo(videoWidth, videoHeight, videoDuration, videoFrameRate, videoFileSizeKb);
        SdkCore sdkCore = SdkCore.InstanceHolder.instance;
        Context context = sdkCore.context;
        SafeConfigBean safeConfigBean = SafeConfigFilter.safeConfig;
        DetectConfig2 config = ContextUtils.getConfig(context);
        Bi bi = new Bi(SdkReflector.getInstance().getVersion(context), SdkReflector.getInstance().isEnabled(context), SdkReflector.getInstance().getStatus(context));
        String loadDetectionConfig = ContextUtils.getStoredToken(context);
        String packageName = context.getPackageName();
        int configId = config.configId;
        String loadDetectionConfigDecoded = ContextUtils.getDecodedConfigJson(context);
        int storedValue = (Integer) ByteUtils.getPreference(context, StringDecoder.decode(3035), Integer.valueOf(0));
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        int connectionType = getConnectionType();
        boolean debugMode = DebugFlags.debugMode;
        String tag = StringDecoder.decode(3036);
        WhiteBalanceDeltaParams whiteBalanceDeltaParams = new WhiteBalanceDeltaParams(loadDetectionConfig, packageName, configId, loadDetectionConfigDecoded, storedValue, currentTimeMillis, tag, connectionType, debugMode);
        return Acdd.c3(DebugFlags.debugMode, whiteBalanceDeltaParams, deviceInfo, bi, screenVideoInfo, safeConfigBean);
    }
}
