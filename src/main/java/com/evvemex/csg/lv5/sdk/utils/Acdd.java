/*
 * Each public method forwards its arguments, in declared order, to pack. pack converts every value
 * with toJson and collects them in one JSON array, so a value's position, not a key, tells which
 * argument it was. toJson recurses: strings, numbers and booleans pass through, arrays and
 * collections become JSON arrays, null becomes JSON null, and any other object becomes a JSON
 * object of its non-static fields. No method keeps state between calls.
 */
package com.evvemex.csg.lv5.sdk.utils;

import android.graphics.Point;

import com.evvemex.csg.lv5.sdk.safe.SafeConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the plain text of the SDK's requests: the given values in order, as a JSON array (data
 * holders become objects of their fields). The caller encrypts it before sending.
 */
public class Acdd {

    /**
     * Passes thirty-five values in this order, so the array has thirty-five elements; reordering
     * or dropping a parameter shifts every later position in the array. Each Point in freckles
     * goes through the reflective branch and becomes an object of its instance fields.
     */
    public static String a1(boolean debugMode, int secondPreview, int[] headerPairs, List<Integer> previewY, int sharpness,
                            float ratio, String[] ngImage, int bloodFlow, List<String> moles, String storedToken,
                            String packageName, int configId, String decodedConfig, int requestType, int storedValue,
                            long timestamp, String tag, int padding, int checkEnabled, A11 deviceInfo, Bi bi,
                            ScreenVideoInfo screenVideoInfo, SafeConfigBean safeConfig, int connectionType,
                            boolean acnePixs, int acnePixLevel, List<Point> freckles, float poreLevel, int pores,
                            int hair, float wrinkles, float eyeBags, String checkResult, String reportJson,
                            int checkFlag) {
        return pack(debugMode, secondPreview, headerPairs, previewY, sharpness, ratio, ngImage, bloodFlow, moles,
                storedToken, packageName, configId, decodedConfig, requestType, storedValue, timestamp, tag, padding,
                checkEnabled, deviceInfo, bi, screenVideoInfo, safeConfig, connectionType, acnePixs, acnePixLevel,
                freckles, poreLevel, pores, hair, wrinkles, eyeBags, checkResult, reportJson, checkFlag);
    }

    /**
     * Passes nine values; the last four are holders, so each becomes a nested JSON object.
     */
    public static String b2(boolean debugMode, String brand, String packageName, long timestamp, String tag,
                            A11 deviceInfo, Bi bi, ScreenVideoInfo screenVideoInfo, SafeConfigBean safeConfig) {
        return pack(debugMode, brand, packageName, timestamp, tag, deviceInfo, bi, screenVideoInfo, safeConfig);
    }

    /**
     * Passes six values; params is neither a scalar, an array nor a collection, so the array reads
     * [debugMode, {params' fields}, {deviceInfo's fields}, ...].
     */
    public static String c3(boolean debugMode, WhiteBalanceDeltaParams params, A11 deviceInfo, Bi bi,
                            ScreenVideoInfo screenVideoInfo, SafeConfigBean safeConfig) {
        return pack(debugMode, params, deviceInfo, bi, screenVideoInfo, safeConfig);
    }

    /**
     * Passes forty-three flat values and no holder objects, so apart from the actions and
     * thresholds arrays every element is a string, number, boolean or null.
     */
    public static String d4(String title, String extraInfo, String version, String packageName, String token, int type,
                            String platform, String model, String release, boolean debugMode, boolean showTips,
                            String url, boolean flag, String networkInfo, int stateCode, int level, int actionCount,
                            boolean strict, boolean enabled, boolean paused, int[] actions, int[] thresholds,
                            int flashCount, int flashDuration, int minInterval, int stepCount, int maxInterval,
                            int timeout, int digitCount, int readTimeout, int retryLimit, boolean shake,
                            boolean mouth, boolean nod, boolean random, boolean blink, int frameCount, int quality,
                            boolean enableSound, boolean enableLiveness, boolean useFrontCamera, String signature,
                            String deviceId) {
        return pack(title, extraInfo, version, packageName, token, type, platform, model, release, debugMode,
                showTips, url, flag, networkInfo, stateCode, level, actionCount, strict, enabled, paused, actions,
                thresholds, flashCount, flashDuration, minInterval, stepCount, maxInterval, timeout, digitCount,
                readTimeout, retryLimit, shake, mouth, nod, random, blink, frameCount, quality, enableSound,
                enableLiveness, useFrontCamera, signature, deviceId);
    }

    /**
     * Autoboxing turns primitive arguments into Integer, Long, Float or Boolean before toJson sees
     * them, while an int[] stays an array object.
     */
    private static String pack(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(toJson(value));
        }
        return array.toString();
    }

    /**
     * Example: pack(true, new int[]{1, 2}, null, "a") gives [true,[1,2],null,"a"].
     */
    private static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // An int[] is not an Object[], so it needs a branch of its own.
        if (value instanceof int[]) {
            JSONArray array = new JSONArray();
            for (int item : (int[]) value) {
                array.put(item);
            }
            return array;
        }
        // String arrays such as ngImage land here; each element goes back through toJson, so a
        // null entry becomes JSON null.
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJson(item));
            }
            return array;
        }
        // Lists such as previewY, moles and freckles, and the lists inside SafeConfigBean, are
        // converted element by element in iteration order.
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        // Any other object becomes a JSON object keyed by its declared field names; inherited
        // fields are not included, since getDeclaredFields reads only the object's own class.
        JSONObject object = new JSONObject();
        for (Field field : value.getClass().getDeclaredFields()) {
            // Static fields such as constants are skipped, so only per-instance data is written.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // setAccessible lets private fields such as SafeConfigBean's lists be read; the
                // value recurses through toJson, so a SafeConfigBean's files entry becomes an
                // array of FilesBean objects.
                field.setAccessible(true);
                object.put(field.getName(), toJson(field.get(value)));
            } catch (Exception ignored) {
                // a field that can't be read is left out
            }
        }
        return object;
    }
}
