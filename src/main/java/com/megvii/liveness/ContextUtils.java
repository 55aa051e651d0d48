/*
 * Reads liveness-detection settings from stored preferences and turns them into plain values or a
 * DetectConfig2 object. Most small getters fetch a preference string through
 * ByteUtils.getPreference, parse it as a JSON object and return one field. Each falls back to a
 * fixed default when the string is empty, is not valid JSON, or lacks the field. getConfig and
 * getDecodedConfigJson work differently: they Base64-decode a stored value and pass it to
 * Spring.C4 with a key chosen from the stored token, then read the output as text. getConfig
 * caches its result in a static field, and the static enabled flag changes several of the defaults
 * it applies, so setEnabled should run before the first getConfig call.
 */
package com.megvii.liveness;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

/**
 * Every member is static, so baseUrl, enabled and cachedConfig are shared by all callers in the
 * process.
 */
public class ContextUtils {

    /**
     * Set once when the class loads, from ByteUtils.generateRandomKey. getConfig and
     * getDecodedConfigJson use it as the key whenever the stored token is 32 characters or
     * shorter.
     */
    public static String baseUrl = ByteUtils.generateRandomKey();

    public static String getStoredToken(Context context) {
        // The cast assumes the preference holds a String. The second decoded string is the default
        // that getPreference is given when the token is absent.
        return (String) ByteUtils.getPreference(context, StringDecoder.decode(51288), StringDecoder.decode(51289));
    }

    /**
     * 长度是否超过32
     */
    public static boolean isLongToken(String value) {
        // A null or empty token counts as short, so the key falls back to baseUrl.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // The comparison is strict: a 32-character token is still short and a 33-character one is
        // long.
        return value.length() > 32;
    }
    /**
     * Read inside getConfig. When false, the eight test flags default to 1 and two extra fields
     * are read. Writing the field directly skips the ByteUtils.mode update that setEnabled
     * performs.
     */
    public static boolean enabled;

    /**
     * Keeps this flag and ByteUtils.mode in step, so both must be set through this method.
     */
    public static void setEnabled(boolean enabled) {
        ContextUtils.enabled = enabled;
        // Which of the two decoded strings mode receives depends only on the flag.
        ByteUtils.mode = enabled ? StringDecoder.decode(51291) : StringDecoder.decode(51292);
    }
    public static int getOffset(Context context){
        // If the stored string, or the default from getPreference, is not valid JSON, the catch
        // below returns 0.
        String config  = (String) ByteUtils.getPreference(context, StringDecoder.decode(51604), StringDecoder.decode(51605));
        // An empty string skips parsing, so no JSONException is thrown for it.
        if(!TextUtils.isEmpty(config)){
            try {
                JSONObject obj = new JSONObject(config);
                // optInt coerces a numeric string such as "5" to 5 and truncates 5.9 to 5. A
                // missing or non-numeric field gives 0, the same as the error paths.
                return obj.optInt(StringDecoder.decode(51606),0);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
    public static int getTimeout(Context context) {
        // Follows the getOffset pattern, but every failure path returns 30 instead of 0.
        String config = (String) ByteUtils.getPreference(context, StringDecoder.decode(51310), StringDecoder.decode(51311));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject obj = new JSONObject(config);
                // The three fallbacks agree: an empty preference, invalid JSON and a missing field
                // all give 30.
                return obj.optInt(StringDecoder.decode(51312), 30);
            } catch (JSONException e) {
                e.printStackTrace();
                return 30;
            }
        }
        return 30;
    }

    public static int getRetryCount(Context context) {
        // Follows the same read, parse and field pattern. Each failure path returns 0.
        String config = (String) ByteUtils.getPreference(context, StringDecoder.decode(51313), StringDecoder.decode(51314));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject obj = new JSONObject(config);
                // optInt gives 0 for a non-numeric field as well as for a missing one, so 0 cannot
                // tell those cases apart from a stored 0.
                return obj.optInt(StringDecoder.decode(51315), 0);
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
    public static boolean isSwitchOn(Context context) {
        // The cast assumes the preference is stored as a Boolean, with false as the default.
        // getConfig checks this switch to force detectType to 0.
        return (Boolean) ByteUtils.getPreference(context, StringDecoder.decode(51309), Boolean.FALSE);
    }
    public static Map<Integer, Integer> getSizeMapping(Context context) {
        // Always returns a fresh mutable map, never null, so callers can iterate it without a
        // check.
        HashMap<Integer, Integer> map = new HashMap<>();
        // Pairs each entry of one JSON array with the entry at the same index in a second array.
        // For example, [640,1280] and [480,720] give {640→480, 1280→720}.
        String value = (String) ByteUtils.getPreference(context, StringDecoder.decode(51590), StringDecoder.decode(51591));
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject obj = new JSONObject(value);
                // getJSONArray throws when the key is missing or does not hold an array. That
                // exception is caught below and the map stays empty.
                JSONArray originArray = obj.getJSONArray(StringDecoder.decode(51592));
                JSONArray outArray = obj.getJSONArray(StringDecoder.decode(51593));
                // Arrays of unequal length, or an empty array, are skipped entirely. The result is
                // then an empty map, not a partial one.
                if (originArray.length() > 0 && outArray.length() > 0 && originArray.length() == outArray.length()) {
                    for (int i = 0; i < originArray.length(); i++) {
                        // If the first array repeats a value, the later pairing overwrites the
                        // earlier one. Non-numeric entries become 0.
                        map.put(originArray.optInt(i), outArray.optInt(i));
                    }
                }
            } catch (JSONException e) {
                // Both arrays are fetched before the loop and optInt does not throw, so an
                // exception here always leaves the map empty.
                e.printStackTrace();
            }
        }
        return map;
    }
    public static int getBatchSize(Context context) {
        // Reads a JSON array field from the preference and returns one element of it, not the
        // whole array.
        String config = (String) ByteUtils.getPreference(context, StringDecoder.decode(51306), StringDecoder.decode(51307));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject obj = new JSONObject(config);
                JSONArray array = obj.getJSONArray(StringDecoder.decode(51308));
                // Index 1 is the second element, so [5, 20] gives 20. An array with fewer than two
                // elements, or a non-numeric second element, gives 10.
                return array.optInt(1, 10);
            } catch (JSONException e) {
                e.printStackTrace();
                return 10;
            }
        }
        return 10;
    }
    /**
     * Written at the end of each getConfig call that gets past parsing, including one where a
     * JSONException stopped parsing early. A default-filled config can therefore stay cached. The
     * field is public, so setting it back to null forces the next getConfig to rebuild.
     */
    public static DetectConfig2 cachedConfig = null;
    /**
     * Synchronized on the class, so concurrent first calls build one object and the cache check
     * and the store happen under the same lock. It reads one stored value, Base64-decodes it and
     * passes it with the chosen key to Spring.C4. The output bytes are parsed as JSON, and each
     * field is copied into a new DetectConfig2 with a fixed default where the field is absent.
     */
    public static synchronized DetectConfig2 getConfig(Context context) {
        // Returns the cached object without touching preferences. A preference or token changed
        // after the first build is not seen until cachedConfig is cleared.
        if (cachedConfig != null) {
            return cachedConfig;
        }
        String value = (String) ByteUtils.getPreference(context,StringDecoder.decode(51316), StringDecoder.decode(51317));
        // 令牌长度超过32时由令牌派生密钥，否则使用默认密钥
        String key = !isLongToken(getStoredToken(context)) ? baseUrl : ByteUtils.encodeHead32(getStoredToken(context));
        // Decoding runs before the marker comparison below. A stored value that is not valid
        // Base64 therefore raises IllegalArgumentException here instead of taking the marker path.
        byte[] decoded = Base64.decode(value, Base64.NO_WRAP);
        byte[] config = Spring.C4(false, key, decoded);
        DetectConfig2 detectConfig = new DetectConfig2();
        // When the stored value equals this decoded marker, no JSON is read. The returned config
        // then holds only the defaults that DetectConfig2 sets itself.
        boolean isError = StringDecoder.decode(51318).equals(value);
        if(!isError){
            try {
                // new String uses the platform's default charset to turn the Spring.C4 output into
                // text before parsing.
                JSONObject obj = new JSONObject(new  String(config));
                // With no fallback, a missing field gives 0. This raw value decides which later
                // blocks run: 1, 3, 5 and 7 each open extra sections, and 2 is needed for compare.
                int interaction = obj.optInt(StringDecoder.decode(51319));

                // A raw 1 is stored as type 3, but later checks still test the raw value. So a raw
                // 1 takes the interaction == 1 branch below, not the branch for 3, 5 and 7.
                detectConfig.setInteractionType(interaction == 1 ? 3 : interaction);
                detectConfig.setDetectLevel(obj.optInt(StringDecoder.decode(51320), 0));

                // A raw interaction of 5 defaults the action count to 1, and any other value
                // defaults it to 3. A present field overrides both defaults.
                int defaultCount = (interaction == 5) ? 1 : 3;
                detectConfig.setActionCount(obj.optInt(StringDecoder.decode(51321), defaultCount));
                detectConfig.setFrameRate(obj.optInt(StringDecoder.decode(51322), 10));
                detectConfig.setFrameInterval(obj.optInt(StringDecoder.decode(51323), 10));
                JSONArray typesArray = obj.optJSONArray(StringDecoder.decode(51324));
                // A missing or empty array leaves the action orders at DetectConfig2's default
                // instead of setting an empty array.
                if (typesArray != null && typesArray.length() > 0) {
                    int[] orders = new int[typesArray.length()];
                    for(int i = 0; i < typesArray.length(); i++) {
                        // Non-numeric elements become 0, and the array keeps the same order as the
                        // JSON.
                        orders[i] = typesArray.optInt(i);
                    }
                    detectConfig.setActionOrders(orders);
                }
                if (interaction == 1) {
                    int emotionBarThreshold = obj.optInt(StringDecoder.decode(51325), 1000);
                    // 阈值/1000*24
                    int times = (int) ((float) emotionBarThreshold * 1.0f / 1000.0f * 24.0f);
                    // With the default threshold of 1000, times is 24 and detectTimes becomes 24 /
                    // 4 = 6. A threshold of 500 gives 12 and 3. Integer truncation happens twice,
                    // so any threshold below 167 ends at 0.
                    detectConfig.setChannel(4);
                    detectConfig.setDetectTimes(times / 4);
                    detectConfig.setMultiType(false);
                    obj.optInt(StringDecoder.decode(51326));
                }
                obj.optInt(StringDecoder.decode(51327));
                obj.optInt(StringDecoder.decode(51328), 1);

                // Each optDouble result below is narrowed to float. A missing or non-numeric field
                // takes the literal default shown beside it.
                detectConfig.setFramesPerAction(obj.optInt(StringDecoder.decode(51329), 2));
                detectConfig.setPrimaryFaceThreshold((float) obj.optDouble(StringDecoder.decode(51330), 0.1));
                detectConfig.setPrimaryHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51331), 0.8));
                detectConfig.setPrimaryAngleLimit((float) obj.optDouble(StringDecoder.decode(51332), 0.5));
                detectConfig.setPrimaryOffsetX((float) obj.optDouble(StringDecoder.decode(51333), 0.5));

                detectConfig.setPrimaryOffsetY((float) obj.optDouble(StringDecoder.decode(51334), 0.5));
                detectConfig.setPrimaryBaseRatio((float) obj.optDouble(StringDecoder.decode(51335), 0.2));
                // Margins default to whole numbers such as 220, 30, 240 and 10. The ratio and
                // angle fields default to fractions between 0 and 1.
                detectConfig.setPrimaryTopMargin((float) obj.optDouble(StringDecoder.decode(51336), 220));


                detectConfig.setPrimaryLeftMargin((float) obj.optDouble(StringDecoder.decode(51337), 30));

                detectConfig.setPrimaryRightMargin((float) obj.optDouble(StringDecoder.decode(51338), 240));

                detectConfig.setPrimaryBottomMargin((float) obj.optDouble(StringDecoder.decode(51339), 10));
                detectConfig.setPrimaryNearRatio((float) obj.optDouble(StringDecoder.decode(51340), 0.37));
                detectConfig.setPrimaryFarRatio((float) obj.optDouble(StringDecoder.decode(51341), 0.37));
                // Read here but stored only after the ratio-check flag, where it becomes the
                // primary scale ratio.
                double ratio_threshold = obj.optDouble(StringDecoder.decode(51342), 0.35);

                // Only the exact value 1 turns this flag on. A stored 0, 2 or a missing field all
                // give false, and the same holds for the later "== 1" flags.
                detectConfig.setRatioCheckEnabled(obj.optInt(StringDecoder.decode(51343), 0) == 1 ? true : false);

                detectConfig.setPrimaryScaleRatio((float) ratio_threshold);
                detectConfig.setPrimaryMouthAngle((float) obj.optDouble(StringDecoder.decode(51344), 0.4));
                detectConfig.setPrimaryEyeAngle((float) obj.optDouble(StringDecoder.decode(51345), 0.25));

                detectConfig.setPrimaryVerticalRatio((float) obj.optDouble(StringDecoder.decode(51346), 0.4));

                // The secondary set mirrors the primary set field for field. A few defaults
                // differ: the face threshold and angle limit are 1 instead of 0.1 and 0.5, and the
                // base ratio is 0.25 instead of 0.2.
                detectConfig.setSecondaryFaceThreshold((float) obj.optDouble(StringDecoder.decode(51347), 1));
                detectConfig.setSecondaryHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51348), 0.8));
                detectConfig.setSecondaryAngleLimit((float) obj.optDouble(StringDecoder.decode(51349), 1));

                detectConfig.setSecondaryOffsetX((float) obj.optDouble(StringDecoder.decode(51350), 0.5));

                detectConfig.setSecondaryOffsetY((float) obj.optDouble(StringDecoder.decode(51351), 0.5));
                detectConfig.setSecondaryBaseRatio((float) obj.optDouble(StringDecoder.decode(51352), 0.25));
                detectConfig.setSecondaryTopMargin((float) obj.optDouble(StringDecoder.decode(51353), 220));

                detectConfig.setSecondaryLeftMargin((float) obj.optDouble(StringDecoder.decode(51354), 30));

                detectConfig.setSecondaryRightMargin((float) obj.optDouble(StringDecoder.decode(51355), 240));

                detectConfig.setSecondaryBottomMargin((float) obj.optDouble(StringDecoder.decode(51356), 10));

                detectConfig.setSecondaryNearRatio((float) obj.optDouble(StringDecoder.decode(51357), 0.37));

                detectConfig.setSecondaryFarRatio((float) obj.optDouble(StringDecoder.decode(51358), 0.37));

                detectConfig.setSecondaryScaleRatio((float) obj.optDouble(StringDecoder.decode(51359), 0.35));
                detectConfig.setSecondaryMouthAngle((float) obj.optDouble(StringDecoder.decode(51360), 0.4));
                detectConfig.setSecondaryEyeAngle((float) obj.optDouble(StringDecoder.decode(51361), 0.25));
                detectConfig.setSecondaryVerticalRatio((float) obj.optDouble(StringDecoder.decode(51362), 0.4));
                // Light mode defaults to 1, the threshold to 100, the ratio to 1.0 and the count
                // to 3. The light flag stays off unless the field is exactly 1.
                detectConfig.setLightMode(obj.optInt(StringDecoder.decode(51363), 1));
                detectConfig.setLightThreshold(obj.optInt(StringDecoder.decode(51364), 100));
                detectConfig.setLightEnabled(obj.optInt(StringDecoder.decode(51365), 0) == 1 ? true : false);
                detectConfig.setLightRatio((float) obj.optDouble(StringDecoder.decode(51366), 1.0));
                detectConfig.setLightCount(obj.optInt(StringDecoder.decode(51367), 3));

                // Two decoded names, compared without regard to case, select 1280x720 and
                // 1920x1080. Any other non-empty value gives 640x480.
                String previewFactor = obj.optString(StringDecoder.decode(51368), StringDecoder.decode(51369));
                if (!TextUtils.isEmpty(previewFactor)) {
                    if (StringDecoder.decode(51370).equalsIgnoreCase(previewFactor)) {
                        detectConfig.setPreviewSize(new int[]{1280, 720});
                    } else if (StringDecoder.decode(51371).equalsIgnoreCase(previewFactor)) {
                        detectConfig.setPreviewSize(new int[]{1920, 1080});
                    } else {
                        detectConfig.setPreviewSize(new int[]{640, 480});
                    }
                } else {
                    // optString returns a stored empty string as is instead of the fallback, so
                    // that case also ends here with 640x480.
                    detectConfig.setPreviewSize(new int[]{640, 480});
                }

                // The input size uses a different mapping from the preview size. The first name
                // picks 640x480, the second picks 1920x1080, and anything else, including empty,
                // gives 1280x720.
                String picFactor = obj.optString(StringDecoder.decode(51372), StringDecoder.decode(51373));

                if(!TextUtils.isEmpty(picFactor)) {
                    if (StringDecoder.decode(51374).equalsIgnoreCase(picFactor)) {
                        detectConfig.setInputSize(new int[]{640, 480});
                    } else if (StringDecoder.decode(51375).equalsIgnoreCase(picFactor)) {
                        detectConfig.setInputSize(new int[]{1920, 1080});
                    } else {
                        detectConfig.setInputSize(new int[]{1280, 720});
                    }
                } else {
                    detectConfig.setInputSize(new int[]{1280, 720});
                }

                // The float default 0.53f is widened to a double of about 0.5299999713897705, then
                // narrowed back to exactly 0.53f by the cast.
                detectConfig.setFaceScale((float) obj.optDouble(StringDecoder.decode(51376), 0.53f));

                // Multi-action settings are read only for raw interaction 3, 5 or 7. A raw 1 has
                // already set its channel and detect times in the branch above.
                if (interaction == 3 || interaction == 5 || interaction == 7) {
                    JSONArray multiArray = obj.optJSONArray(StringDecoder.decode(51377));
                    if (multiArray != null && multiArray.length() > 0) {
                        // Each inner array becomes one row of action names. Rows may differ in
                        // length, and an element that is missing takes the decoded fallback
                        // string.
                        String[][] groups = new String[multiArray.length()][];
                        for(int i = 0; i < multiArray.length(); i++) {
                            JSONArray group = multiArray.optJSONArray(i);
                            String[] actions = new String[group.length()];
                            for (int j = 0; j < group.length(); j++) {

                                actions[j] = group.optString(j, StringDecoder.decode(51378));
                            }
                            groups[i] = actions;
                        }

                        detectConfig.setActionGroups(groups);
                        detectConfig.setDetectTimes(groups[0].length);
                    }
                    // Channel defaults to 6 and order type to 2 here. For raw interaction 1, the
                    // channel was already fixed at 4 above.
                    detectConfig.setChannel(obj.optInt(StringDecoder.decode(51379), 6));
                    detectConfig.setOrderType(obj.optInt(StringDecoder.decode(51380), 2));
                    detectConfig.setMultiType(obj.optInt(StringDecoder.decode(51381), 1) == 1);
                    String detectMode = obj.optString(StringDecoder.decode(51382));
                    // With no fallback, a missing field gives NaN, and NaN is what
                    // setRatioThreshold receives after the float cast.
                    double multiRatio = obj.optDouble(StringDecoder.decode(51383));
                    // Pitch defaults to 11 and yaw to 5.5. Both are read as doubles and narrowed
                    // to float when stored.
                    double pitch = obj.optDouble(StringDecoder.decode(51384), 11);
                    double yaw = obj.optDouble(StringDecoder.decode(51385), 5.5);
                    int eyeInterval= obj.optInt(StringDecoder.decode(51386), 120);
                    int headerInterval = obj.optInt(StringDecoder.decode(51387), 0);
                    detectConfig.setPitch((float) pitch);
                    detectConfig.setYaw((float) yaw);
                    detectConfig.setRatioThreshold((float) multiRatio);
                    detectConfig.setDetectMode(detectMode);
                    detectConfig.setEyeInterval(eyeInterval);
                    detectConfig.setHeaderInterval(headerInterval);
                    // This runs after the group loop, so when the branch ends detectTimes holds
                    // this field's value, or 4 by default.
                    detectConfig.setDetectTimes(obj.optInt(StringDecoder.decode(51388), 4));
                    detectConfig.setTimeoutCount(obj.optInt(StringDecoder.decode(51389), 8));
                    detectConfig.setMultiFaceThreshold((float) obj.optDouble(StringDecoder.decode(51390), 1));
                    // The multi set mirrors the secondary geometry fields, with its own keys and
                    // defaults of the same scale.
                    detectConfig.setMultiHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51391), 0.8));
                    detectConfig.setMultiAngleLimit((float) obj.optDouble(StringDecoder.decode(51392), 1));
                    detectConfig.setMultiOffsetX((float) obj.optDouble(StringDecoder.decode(51393), 0.5));
                    detectConfig.setMultiOffsetY((float) obj.optDouble(StringDecoder.decode(51394), 0.5));
                    detectConfig.setMultiBaseRatio((float) obj.optDouble(StringDecoder.decode(51395), 0.25));
                    detectConfig.setMultiTopMargin((float) obj.optDouble(StringDecoder.decode(51396), 220));
                    detectConfig.setMultiLeftMargin((float) obj.optDouble(StringDecoder.decode(51397), 30));
                    detectConfig.setMultiRightMargin((float) obj.optDouble(StringDecoder.decode(51398), 240));
                    detectConfig.setMultiBottomMargin((float) obj.optDouble(StringDecoder.decode(51399), 10));
                    detectConfig.setMultiNearRatio((float) obj.optDouble(StringDecoder.decode(51400), 0.37));
                    detectConfig.setMultiFarRatio((float) obj.optDouble(StringDecoder.decode(51401), 0.37));
                    detectConfig.setMultiScaleRatio((float) obj.optDouble(StringDecoder.decode(51402), 0.35));
                    detectConfig.setMultiMouthAngle((float) obj.optDouble(StringDecoder.decode(51403), 0.4));
                    detectConfig.setMultiEyeAngle((float) obj.optDouble(StringDecoder.decode(51404), 0.4));
                    detectConfig.setMultiVerticalRatio((float) obj.optDouble(StringDecoder.decode(51405), 0.25));
                }
                // The front, middle and back pose sets, plus the verify, retry, time, start and
                // step fields, are read only for raw interaction 7.
                if (interaction == 7) {
                    detectConfig.setFrontFaceThreshold((float) obj.optDouble(StringDecoder.decode(51406), 0.9));

                    detectConfig.setFrontHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51407), 0.5));

                    detectConfig.setFrontAngleLimit((float) obj.optDouble(StringDecoder.decode(51408), 0.8));

                    detectConfig.setFrontOffsetX((float) obj.optDouble(StringDecoder.decode(51409), 0.5));

                    detectConfig.setFrontOffsetY((float) obj.optDouble(StringDecoder.decode(51410), 0.5));
                    detectConfig.setFrontBaseRatio((float) obj.optDouble(StringDecoder.decode(51411), 0.2));
                    detectConfig.setFrontTopMargin((float) obj.optDouble(StringDecoder.decode(51412), 220));
                    detectConfig.setFrontLeftMargin((float) obj.optDouble(StringDecoder.decode(51413), 30));
                    detectConfig.setFrontRightMargin((float) obj.optDouble(StringDecoder.decode(51414), 240));

                    detectConfig.setFrontBottomMargin((float) obj.optDouble(StringDecoder.decode(51415), 10));
                    detectConfig.setFrontNearRatio((float) obj.optDouble(StringDecoder.decode(51416), 0.37));
                    detectConfig.setFrontFarRatio((float) obj.optDouble(StringDecoder.decode(51417), 0.37));
                    detectConfig.setFrontScaleRatio((float) obj.optDouble(StringDecoder.decode(51418), 0.4));

                    detectConfig.setFrontMouthAngle((float) obj.optDouble(StringDecoder.decode(51419), 0.4));

                    detectConfig.setFrontEyeAngle((float) obj.optDouble(StringDecoder.decode(51420), 0.25));

                    detectConfig.setFrontVerticalRatio((float) obj.optDouble(StringDecoder.decode(51421), 0.4));

                    // Front count defaults to 2, and back count below also defaults to 2. Both use
                    // optInt, so a fractional stored value is truncated.
                    detectConfig.setFrontCount(obj.optInt(StringDecoder.decode(51422), 2));

                    detectConfig.setMiddleFaceThreshold((float) obj.optDouble(StringDecoder.decode(51423), 0.9));

                    detectConfig.setMiddleHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51424), 0.8));

                    detectConfig.setMiddleAngleLimit((float) obj.optDouble(StringDecoder.decode(51425), 0.8));

                    detectConfig.setMiddleOffsetX((float) obj.optDouble(StringDecoder.decode(51426), 0.5));

                    detectConfig.setMiddleOffsetY((float) obj.optDouble(StringDecoder.decode(51427), 0.5));
                    detectConfig.setMiddleBaseRatio((float) obj.optDouble(StringDecoder.decode(51428), 0.2));
                    detectConfig.setMiddleTopMargin((float) obj.optDouble(StringDecoder.decode(51429), 220));
                    detectConfig.setMiddleLeftMargin((float) obj.optDouble(StringDecoder.decode(51430), 30));
                    detectConfig.setMiddleRightMargin((float) obj.optDouble(StringDecoder.decode(51431), 240));

                    detectConfig.setMiddleBottomMargin((float) obj.optDouble(StringDecoder.decode(51432), 10));
                    detectConfig.setMiddleNearRatio((float) obj.optDouble(StringDecoder.decode(51433), 0.37));
                    detectConfig.setMiddleFarRatio((float) obj.optDouble(StringDecoder.decode(51434), 0.37));
                    // Middle scale defaults to 0.7, while front defaults to 0.4 and back to 0.35.
                    // The three pose sets differ mainly in these scale and threshold defaults.
                    detectConfig.setMiddleScaleRatio((float) obj.optDouble(StringDecoder.decode(51435), 0.7));

                    detectConfig.setMiddleMouthAngle((float) obj.optDouble(StringDecoder.decode(51436), 0.4));

                    detectConfig.setMiddleEyeAngle((float) obj.optDouble(StringDecoder.decode(51437), 0.25));

                    detectConfig.setMiddleVerticalRatio((float) obj.optDouble(StringDecoder.decode(51438), 0.4));

                    detectConfig.setBackCount(obj.optInt(StringDecoder.decode(51439), 2));

                    detectConfig.setBackFaceThreshold((float) obj.optDouble(StringDecoder.decode(51440), 1));

                    detectConfig.setBackHeadWidthRatio((float) obj.optDouble(StringDecoder.decode(51441), 0.85));

                    detectConfig.setBackAngleLimit((float) obj.optDouble(StringDecoder.decode(51442), 1));

                    detectConfig.setBackOffsetX((float) obj.optDouble(StringDecoder.decode(51443), 0.5));

                    detectConfig.setBackOffsetY((float) obj.optDouble(StringDecoder.decode(51444), 0.5));
                    detectConfig.setBackBaseRatio((float) obj.optDouble(StringDecoder.decode(51445), 0.25));
                    detectConfig.setBackTopMargin((float) obj.optDouble(StringDecoder.decode(51446), 220));

                    detectConfig.setBackLeftMargin((float) obj.optDouble(StringDecoder.decode(51447), 30));

                    detectConfig.setBackRightMargin((float) obj.optDouble(StringDecoder.decode(51448), 240));

                    detectConfig.setBackBottomMargin((float) obj.optDouble(StringDecoder.decode(51449), 10));
                    detectConfig.setBackNearRatio((float) obj.optDouble(StringDecoder.decode(51450), 0.37));

                    detectConfig.setBackFarRatio((float) obj.optDouble(StringDecoder.decode(51451), 0.37));

                    detectConfig.setBackScaleRatio((float) obj.optDouble(StringDecoder.decode(51452), 0.35));

                    detectConfig.setBackMouthAngle((float) obj.optDouble(StringDecoder.decode(51453), 0.4));

                    detectConfig.setBackEyeAngle((float) obj.optDouble(StringDecoder.decode(51454), 0.25));

                    detectConfig.setBackVerticalRatio((float) obj.optDouble(StringDecoder.decode(51455), 0.4));

                    // Verify is on by default (1). Retry limit defaults to 3, time limit to 60,
                    // start offset to 0 and step limit to 10.
                    detectConfig.setVerifyEnabled(obj.optInt(StringDecoder.decode(51456), 1) == 1);

                    detectConfig.setRetryLimit(obj.optInt(StringDecoder.decode(51457), 3));

                    detectConfig.setTimeLimit(obj.optInt(StringDecoder.decode(51458), 60));

                    detectConfig.setStartOffset(obj.optInt(StringDecoder.decode(51459), 0));

                    detectConfig.setStepLimit(obj.optInt(StringDecoder.decode(51460), 10));
                }

                String subTitle;
                // The subtitles are stored as the array's JSON text, for example "[1,2]". When the
                // array is absent or not an array, the decoded fallback string is used.
                if (obj.has(StringDecoder.decode(51461))) {
                    JSONArray order = obj.optJSONArray(StringDecoder.decode(51462));
                    subTitle = order != null ? order.toString() : StringDecoder.decode(51463);
                } else {
                    subTitle = StringDecoder.decode(51463);
                }
                detectConfig.setSubtitles(subTitle);

                detectConfig.setReservedFlag(obj.optInt(StringDecoder.decode(51464)));

                // Type and yaw are always read but stored only when the enable field is exactly 1.
                // The enable flag itself is stored either way, so with it off the config keeps its
                // own type and yaw defaults.
                int live_type = obj.optInt(StringDecoder.decode(51465), 40);
                float live_yaw = (float) obj.optDouble(StringDecoder.decode(51466), 90);

                int live_enable = obj.optInt(StringDecoder.decode(51467), 0);

                if (live_enable == 1) {
                    detectConfig.setLiveType(live_type);
                    detectConfig.setLiveYaw(live_yaw);
                }

                detectConfig.setLiveEnabled(live_enable == 1);
                // The detect type defaults to 1 from the JSON.
                int detectType = obj.optInt(StringDecoder.decode(51468), 1);
                // When the stored switch preference is on, detectType is forced to 0, whatever the
                // JSON holds.
                if (isSwitchOn(context)){
                    detectType = 0;
                }
                detectConfig.setDetectType(detectType);

                obj.optInt(StringDecoder.decode(51469));
                // 未启用时以下开关默认为1
                int defaultFlag = !enabled ? 1 : 0;
                // With enabled false, a missing test field turns that test on; with enabled true,
                // it turns it off. A field present in the JSON wins either way.
                int test_point = obj.optInt(StringDecoder.decode(51470), defaultFlag);
                int test_head = obj.optInt(StringDecoder.decode(51471), defaultFlag);

                int test_eye = obj.optInt(StringDecoder.decode(51472), defaultFlag);
                int test_up = obj.optInt(StringDecoder.decode(51473), defaultFlag);
                int test_bottom = obj.optInt(StringDecoder.decode(51474), defaultFlag);
                int test_left = obj.optInt(StringDecoder.decode(51475), defaultFlag);

                int test_right = obj.optInt(StringDecoder.decode(51476), defaultFlag);
                int test_wdh = obj.optInt(StringDecoder.decode(51477), defaultFlag);

                // These opened flags always default to 0, whatever the enabled flag says.
                int emotion_opened = obj.optInt(StringDecoder.decode(51478), 0);
                int head_weight_opened = obj.optInt(StringDecoder.decode(51479), 0);
                int top_cover_opened = obj.optInt(StringDecoder.decode(51480), 0);
                int bottom_cover_opened = obj.optInt(StringDecoder.decode(51481), 0);
                int left_cover_opened = obj.optInt(StringDecoder.decode(51482), 0);
                int right_cover_opened = obj.optInt(StringDecoder.decode(51483), 0);
                int print_log_opened = obj.optInt(StringDecoder.decode(51484), 0);
                int surface_opened = obj.optInt(StringDecoder.decode(51485), 0);
                // Test level defaults to 3 and is stored as a plain int, not as a flag.
                detectConfig.setTestLevel(obj.optInt(StringDecoder.decode(51486), 3));

                // Each test field maps to true only when it equals 1, so a stored 2 disables the
                // test.
                detectConfig.setTestPointEnabled(test_point == 1);
                detectConfig.setTestHeadEnabled(test_head == 1);
                detectConfig.setTestEyeEnabled(test_eye == 1);
                detectConfig.setTestUpEnabled(test_up == 1);
                detectConfig.setTestBottomEnabled(test_bottom == 1);
                detectConfig.setTestLeftEnabled(test_left == 1);
                detectConfig.setTestRightEnabled(test_right == 1);
                detectConfig.setTestWdhEnabled(test_wdh == 1);

                detectConfig.setEmotionOpened(emotion_opened == 1);
                detectConfig.setHeadWeightOpened(head_weight_opened == 1);
                detectConfig.setTopCoverOpened(top_cover_opened == 1);
                detectConfig.setBottomCoverOpened(bottom_cover_opened == 1);
                detectConfig.setLeftCoverOpened(left_cover_opened == 1);
                detectConfig.setRightCoverOpened(right_cover_opened == 1);
                detectConfig.setPrintLogOpened(print_log_opened == 1);
                detectConfig.setSurfaceOpened(surface_opened == 1);
                detectConfig.setSerialMode(obj.optInt(StringDecoder.decode(51487), 0));



                obj.optBoolean(StringDecoder.decode(51488), false);


                obj.optBoolean(StringDecoder.decode(51489), false);
                // Record mode defaults to 0. Recording errors defaults to on, because its fallback
                // is 1.
                detectConfig.setRecordMode(obj.optInt(StringDecoder.decode(51490), 0));
                detectConfig.setRecordErrors(obj.optInt(StringDecoder.decode(51491), 1) == 1);

                detectConfig.setVersionName(obj.optString(StringDecoder.decode(51492), StringDecoder.decode(51493)));
                detectConfig.setDebugEnabled(obj.optInt(StringDecoder.decode(51494), 0) == 1);
                // Hosts and the version name are copied as strings, with decoded fallbacks when
                // they are absent.
                detectConfig.setHosts(obj.optString(StringDecoder.decode(51495), StringDecoder.decode(51496)));

                obj.optDouble(StringDecoder.decode(51497), 0);
                obj.optDouble(StringDecoder.decode(51498), 0.3f);

                detectConfig.setExtraParam(obj.optString(StringDecoder.decode(51499), StringDecoder.decode(51500)));

                // Adjust mode is kept as an int, while auto-adjust becomes a flag that is true
                // only for 1.
                detectConfig.setAdjustMode(obj.optInt(StringDecoder.decode(51501), 0));


                detectConfig.setAutoAdjust(obj.optInt(StringDecoder.decode(51502), 0) == 1);
                if (!enabled) {
                    obj.optInt(StringDecoder.decode(51503), 4);
                }
                // A present but empty array still stores an empty int array. The action orders
                // above, by contrast, are left unset when empty.
                JSONArray mouthArray = obj.optJSONArray(StringDecoder.decode(51504));
                if (mouthArray != null) {
                    int length = mouthArray.length();
                    int[] mouthInt = new int[length];
                    for (int i = 0; i < length; i++) {
                        mouthInt[i] = mouthArray.optInt(i);
                    }
                    detectConfig.setMouthValues(mouthInt);
                }

                int step = obj.optInt(StringDecoder.decode(51505), 0);


                // The step is stored as read, defaulting to 0, with no range check.
                detectConfig.setStep(step);
                if (!enabled) {
                    obj.optString(StringDecoder.decode(51506), StringDecoder.decode(51507));
                }

                JSONObject netDetect = obj.optJSONObject(StringDecoder.decode(51508));
                // The four network fields are copied only when the nested object exists. Otherwise
                // the config keeps its own defaults, not the decoded fallbacks shown here.
                if (netDetect != null) {
                    String ret = netDetect.optString(StringDecoder.decode(51509), StringDecoder.decode(51510));
                    String factor = netDetect.optString(StringDecoder.decode(51511), StringDecoder.decode(51512));
                    String extra = netDetect.optString(StringDecoder.decode(51513), StringDecoder.decode(51514));
                    String option = netDetect.optString(StringDecoder.decode(51515), StringDecoder.decode(51516));
                    detectConfig.setNetDetectResult(ret);
                    detectConfig.setNetDetectFactor(factor);
                    detectConfig.setNetDetectExtra(extra);
                    detectConfig.setNetDetectOption(option);
                }

                // The event name and value are copied as strings with decoded fallbacks when
                // absent.
                detectConfig.setEventName(obj.optString(StringDecoder.decode(51517), StringDecoder.decode(51518)));
                detectConfig.setEventValue(obj.optString(StringDecoder.decode(51519), StringDecoder.decode(51520)));

                // Stage order defaults to 2, and live and quality order default to 1. Min quality
                // defaults to 1 and is stored as a float.
                int i = obj.optInt(StringDecoder.decode(51521), 2);
                detectConfig.setStageOrder(i);
                detectConfig.setLiveOrder(obj.optInt(StringDecoder.decode(51522), 1));
                detectConfig.setQualityOrder(obj.optInt(StringDecoder.decode(51523), 1));
                detectConfig.setMinQuality((float) obj.optDouble(StringDecoder.decode(51524), 1));


                // The identify fps and channel both default to 0 and are stored as read.
                int identifyFps = obj.optInt(StringDecoder.decode(51525), 0);
                int channel = obj.optInt(StringDecoder.decode(51526), 0);
                detectConfig.setIdentifyFps(identifyFps);
                detectConfig.setIdentifyChannel(channel);
                // There are three cases. Raw 7 reads the inner-frame block and turns the image
                // inner frame off; raw 1 or 3 read the rear and image inner blocks; any other
                // value turns all three inner frames off.
                if(interaction != 1 && interaction != 3) {
                    if (interaction == 7) {
                        boolean isInnerEnabled = obj.optInt(StringDecoder.decode(51527), 0) == 1;
                        detectConfig.setInnerEnabled(isInnerEnabled);
                        if (isInnerEnabled) {
                            // Width and height are halved, so a stored 300 gives 150. A missing
                            // field gives 0.
                            float innerWidth = (float) obj.optDouble(StringDecoder.decode(51528), 0) * 1.0f / 2.0f;
                            float innerOuterHeight = (float) obj.optDouble(StringDecoder.decode(51529), 0) * 1.0f / 2.0f;

                            // The float default 0.57f is widened for optDouble and narrowed back
                            // to 0.57f by the cast.
                            float innerRatio = (float) obj.optDouble(StringDecoder.decode(51530), 0.57f);
                            // 内外框比例
                            float innerOuterRatio = (float) obj.optDouble(StringDecoder.decode(51531), 0.3);
                            detectConfig.setInnerWidth(innerWidth);
                            detectConfig.setInnerHeight(innerOuterHeight);
                            detectConfig.setInnerRatio(innerRatio);
                            detectConfig.setInnerOuterRatio(innerOuterRatio);
                        }
                        // The rear inner flag is not touched on this path, so for raw 7 it keeps
                        // DetectConfig2's default.
                        detectConfig.setImageInnerEnabled(false);
                    } else {
                        detectConfig.setRearInnerEnabled(false);
                        detectConfig.setImageInnerEnabled(false);
                        detectConfig.setInnerEnabled(false);
                    }
                } else {
                    // Rear and image inner blocks are independent: either, both or neither may be
                    // enabled. Each block's sizes are read only when its own flag is 1.
                    boolean rearInnerEnabled = obj.optInt(StringDecoder.decode(51532), 0) == 1;
                    detectConfig.setRearInnerEnabled(rearInnerEnabled);
                    if (rearInnerEnabled) {
                        float innerWidth = (float) obj.optDouble(StringDecoder.decode(51533), 0) * 1.0f / 2.0f;
                        float innerOuterHeight = (float) obj.optDouble(StringDecoder.decode(51534), 0) * 1.0f / 2.0f;
                        float innerRatio = (float) obj.optDouble(StringDecoder.decode(51535), 0.57f);
                        float innerOuterRatio = (float) obj.optDouble(StringDecoder.decode(51536), 0.3);
                        detectConfig.setRearInnerWidth(innerWidth);
                        detectConfig.setRearInnerHeight(innerOuterHeight);
                        detectConfig.setRearInnerRatio(innerRatio);
                        detectConfig.setRearInnerOuterRatio(innerOuterRatio);
                    }
                    boolean interImgInnerEnabled = obj.optInt(StringDecoder.decode(51537), 0) == 1;
                    detectConfig.setImageInnerEnabled(interImgInnerEnabled);
                    if (interImgInnerEnabled) {
                        // The same halving applies here: a stored 200 width gives 100.
                        float innerWidth = (float) obj.optDouble(StringDecoder.decode(51538), 0) * 1.0f / 2.0f;
                        float innerOuterHeight = (float) obj.optDouble(StringDecoder.decode(51539), 0) * 1.0f / 2.0f;
                        float innerRatio = (float) obj.optDouble(StringDecoder.decode(51540), 0.57f);
                        float innerOuterRatio = (float) obj.optDouble(StringDecoder.decode(51541), 0.3);
                        detectConfig.setImageInnerWidth(innerWidth);
                        detectConfig.setImageInnerHeight(innerOuterHeight);
                        detectConfig.setImageInnerRatio(innerRatio);
                        detectConfig.setImageInnerOuterRatio(innerOuterRatio);
                    }
                }
                detectConfig.setSkipPause(obj.optInt(StringDecoder.decode(51542), 0) == 1);
                detectConfig.setSkipStutter(obj.optInt(StringDecoder.decode(51543), 0) == 1);



                // Save-fail type defaults to 1 and the maximum saved image count to 3. The summary
                // flag defaults to off.
                int saveFailType = obj.optInt(StringDecoder.decode(51544), 1);
                int maxSaveImageCount = obj.optInt(StringDecoder.decode(51545), 3);
                detectConfig.setSaveFailType(saveFailType);
                detectConfig.setMaxSaveImageCount(maxSaveImageCount);
                detectConfig.setSaveSummary(obj.optInt(StringDecoder.decode(51546), 0) == 1);
                // IOC level defaults to 50 and is stored as an int.
                detectConfig.setIocLevel(obj.optInt(StringDecoder.decode(51547), 50));

                boolean isCropRectOpened = obj.optInt(StringDecoder.decode(51548), 0) == 1;
                detectConfig.setCropRectOpened(isCropRectOpened);
                boolean isCropNeedRect = obj.optInt(StringDecoder.decode(51549), 0) == 1;

                detectConfig.setCropNeedRect(isCropNeedRect);
                boolean isOpeningOutter = obj.optInt(StringDecoder.decode(51550), 0) == 1;
                detectConfig.setOpeningOuter(isOpeningOutter);

                boolean countiousEnabled = obj.optInt(StringDecoder.decode(51551), 0) == 1;
                detectConfig.setContinuousEnabled(countiousEnabled);


                // This runs after the inner-frame branch, so an enabled outer opening overrides
                // whatever that branch set and turns all three inner frames off.
                if( isOpeningOutter) {
                    detectConfig.setRearInnerEnabled(false);
                    detectConfig.setImageInnerEnabled(false);
                    detectConfig.setInnerEnabled(false);
                }

                boolean countiousFaceEnabled = obj.optInt(StringDecoder.decode(51552), 0) == 1;
                detectConfig.setContinuousFaceEnabled(countiousFaceEnabled);

                boolean countTypeEnabled = obj.optInt(StringDecoder.decode(51553), 0) == 1;
                detectConfig.setCountTypeEnabled(countTypeEnabled);

                boolean breathingEnabled = obj.optInt(StringDecoder.decode(51554), 0) == 1;
                detectConfig.setBreathingEnabled(breathingEnabled);
                detectConfig.setBreathingInterval(obj.optInt(StringDecoder.decode(51555), 0));

                boolean multiInfraredEnabled = obj.optInt(StringDecoder.decode(51556), 0) == 1;
                detectConfig.setMultiInfraredEnabled(multiInfraredEnabled);

                // Flash and battery are on by default, because their fallback is 1, unlike most
                // flags here.
                boolean flashEnabled = obj.optInt(StringDecoder.decode(51557), 1) == 1;
                detectConfig.setFlashEnabled(flashEnabled);

                boolean batteryEnabled = obj.optInt(StringDecoder.decode(51558), 1) == 1;
                detectConfig.setBatteryEnabled(batteryEnabled);

                String detectEngine = obj.optString(StringDecoder.decode(51559), StringDecoder.decode(51560));
                // Exactly one decoded name selects TrackMode.Detect. The check uses equals, so
                // case matters; any other value selects Tracker.
                detectConfig.setTrackMode(StringDecoder.decode(51561).equals(detectEngine) ? TrackMode.Detect : TrackMode.Tracker);

                int trackFactor = obj.optInt(StringDecoder.decode(51562), 0);
                detectConfig.setTrackFactor(trackFactor);

                boolean traceEnabled = obj.optInt(StringDecoder.decode(51563), 0) == 1;
                detectConfig.setTraceEnabled(traceEnabled);
                // Compare is on only when the field is 1 and the raw interaction is 2.
                detectConfig.setCompareEnabled(obj.optInt(StringDecoder.decode(51564), 0) == 1 && interaction == 2);
                detectConfig.setOffsetLimit(obj.optInt(StringDecoder.decode(51565), 120));
                int righthandSize = obj.optInt(StringDecoder.decode(51566), 4);
                detectConfig.setRightHandSize(righthandSize);
                // Wait time defaults to 1500, speed to 10 and speed level to 3.
                detectConfig.setWaitTime(obj.optInt(StringDecoder.decode(51567), 1500));
                int speed = obj.optInt(StringDecoder.decode(51568), 10);
                detectConfig.setSpeed(speed);
                detectConfig.setSpeedLevel(obj.optInt(StringDecoder.decode(51569), 3));

                // Unlike the other flags, any positive value enables this one, so a stored 2 gives
                // true.
                detectConfig.setLimitEnabled(obj.optInt(StringDecoder.decode(51570), 0) > 0);
                detectConfig.setGuideEnabled(obj.optInt(StringDecoder.decode(51571), 0) == 1);


                detectConfig.setHintEnabled(obj.optInt(StringDecoder.decode(51572), 0) == 1);
                // Quality ratio, distance and worn default to 7, 100 and 8. Quality mode defaults
                // to 1.
                detectConfig.setQualityRatio(obj.optInt(StringDecoder.decode(51573), 7));
                detectConfig.setQualityRatioDistance(obj.optInt(StringDecoder.decode(51574), 100));
                detectConfig.setQualityRatioWorn(obj.optInt(StringDecoder.decode(51575), 8));
                detectConfig.setQualityMode(obj.optInt(StringDecoder.decode(51576), 1));

                String rightAngle = obj.optString(StringDecoder.decode(51577), StringDecoder.decode(51578));
                // split treats the decoded separator as a regular expression. The pieces fill, in
                // order, left max, right max, left min and right min: four pieces 30, 25, 10 and 5
                // give exactly those values, and fewer pieces leave the rest at 0.
                String[] tmp = rightAngle.split(StringDecoder.decode(51579));

                float leftAngleMax = 0;
                float leftAngleMin = 0;

                float rightAngleMax = 0;
                float rightAngleMin = 0;
                try {
                    if (tmp.length > 0) {
                        // trim lets spaces around a piece through. A piece that is not a number
                        // throws NumberFormatException, which the catch below handles.
                        leftAngleMax = Float.parseFloat(tmp[0].trim());
                    }
                    if (tmp.length > 1) {
                        rightAngleMax = Float.parseFloat(tmp[1].trim());
                    }
                    if (tmp.length > 2) {
                        leftAngleMin = Float.parseFloat(tmp[2].trim());
                    }

                    if (tmp.length > 3) {
                        rightAngleMin = Float.parseFloat(tmp[3].trim());
                    }
                } catch (Throwable t){
                    // 解析失败时前三个角度全部归零
                    leftAngleMax = 0;
                    rightAngleMax = 0;
                    leftAngleMin = 0;
                }
                // The four angles are stored as floats after the parse, whether or not parsing
                // succeeded.
                detectConfig.setLeftAngleMax(leftAngleMax);

                detectConfig.setRightAngleMax(rightAngleMax);

                detectConfig.setLeftAngleMin(leftAngleMin);

                detectConfig.setRightAngleMin(rightAngleMin);
                // The o and c ratio sets reuse the quality defaults of 7, 100 and 8.
                int oRatio = obj.optInt(StringDecoder.decode(51580), 7);

                detectConfig.setORatio(oRatio);

                int oRatioDis = obj.optInt(StringDecoder.decode(51581), 100);

                detectConfig.setORatioDistance(oRatioDis);

                int oRatioworn = obj.optInt(StringDecoder.decode(51582), 8);

                detectConfig.setORatioWorn(oRatioworn);

                int cRatio = obj.optInt(StringDecoder.decode(51583), 7);
                detectConfig.setCRatio(cRatio);

                int cRatioDis = obj.optInt(StringDecoder.decode(51584), 100);
                detectConfig.setCRatioDistance(cRatioDis);

                int cRatioworn = obj.optInt(StringDecoder.decode(51585), 8);
                detectConfig.setCRatioWorn(cRatioworn);


                // Both helpers run last, so nothing earlier in this method overwrites extraData,
                // pairs, callback or trackers after they are set.
                parseExtraJson(obj, detectConfig);

                parseAdvancedConfig(obj, detectConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The result is cached even when the marker matched or parsing failed, and every later
        // call returns it.
        cachedConfig = detectConfig;
        return detectConfig;
    }

    /**
     * Fills pairs, callback and trackers from a strategy object nested two levels down. Each part
     * is set only when its key is present, and array parts also need at least one element; absent
     * parts keep their earlier values.
     */
    public static void parseAdvancedConfig(JSONObject obj, DetectConfig2 context) {
        if (obj.has(StringDecoder.decode(51296))) {
            JSONObject strategy = obj.optJSONObject(StringDecoder.decode(51296));
            if (strategy.has(StringDecoder.decode(51297))) {
                JSONObject advancedStrategy = strategy.optJSONObject(StringDecoder.decode(51297));
                if (advancedStrategy.has(StringDecoder.decode(51298))) {
                    JSONArray pointsAray = advancedStrategy.optJSONArray(StringDecoder.decode(51298));
                    if (pointsAray != null) {
                        if (pointsAray.length() > 0) {
                            // Each element becomes a ParamEntry with value, key and order read
                            // from three fields. Missing string fields come back empty and a
                            // missing order comes back as 0.
                            ParamEntry[] points = new ParamEntry[pointsAray.length()];
                            for (int i = 0; i < pointsAray.length(); i++) {
                                JSONObject object = pointsAray.optJSONObject(i);
                                ParamEntry entry = new ParamEntry();
                                entry.value = object.optString(StringDecoder.decode(51301));
                                entry.key = object.optString(StringDecoder.decode(51300));
                                entry.order = object.optInt(StringDecoder.decode(51299));
                                points[i] = entry;
                            }
                            // Replaces any earlier pairs array as a whole; entries are never
                            // merged.
                            context.pairs = points;
                        }
                    }
                }

                if (advancedStrategy.has(StringDecoder.decode(51301))) {
                    JSONObject callbackObj = advancedStrategy.optJSONObject(StringDecoder.decode(51301));

                    ListConfig callback = new ListConfig();
                    // maxCount defaults to 20 when the field is absent or not numeric.
                    callback.maxCount = callbackObj.optInt(StringDecoder.decode(51300), 20);
                    if (callbackObj.has(StringDecoder.decode(51302))) {
                        JSONArray namesArray = callbackObj.optJSONArray(StringDecoder.decode(51302));
                        if (namesArray != null) {
                            if (namesArray.length() > 0) {
                                String[] names = new String[namesArray.length()];
                                for (int i = 0; i < namesArray.length(); i++) {
                                    names[i] = namesArray.optString(i);
                                }
                                // The include and exclude lists are each set only when their array
                                // is non-empty. Otherwise ListConfig keeps its own default for
                                // that list.
                                callback.includeNames = names;
                            }
                        }
                    }
                    if (callbackObj.has(StringDecoder.decode(51303))) {
                        JSONArray secondValue = callbackObj.optJSONArray(StringDecoder.decode(51303));
                        if (secondValue != null) {
                            if (secondValue.length() > 0) {
                                String[] values = new String[secondValue.length()];
                                for (int i = 0; i < secondValue.length(); i++) {
                                    values[i] = secondValue.optString(i);
                                }
                                callback.excludeNames = values;
                            }
                        }
                    }
                    // The callback is replaced whenever its object key is present, even if neither
                    // list was filled.
                    context.callback = callback;
                }

                if (advancedStrategy.has(StringDecoder.decode(51302))) {
                    JSONArray trackersArray = advancedStrategy.optJSONArray(StringDecoder.decode(51302));
                    if (trackersArray != null) {
                        if (trackersArray.length() > 0) {
                            // Tracker entries read value and key from their own two fields but
                            // share the order field name with the pairs.
                            ParamEntry[] trackers = new ParamEntry[trackersArray.length()];
                            for (int i = 0; i < trackersArray.length(); i++) {
                                JSONObject object = trackersArray.optJSONObject(i);
                                ParamEntry entry = new ParamEntry();
                                entry.value = object.optString(StringDecoder.decode(51304));
                                entry.key = object.optString(StringDecoder.decode(51305));
                                entry.order = object.optInt(StringDecoder.decode(51299));
                                trackers[i] = entry;

                            }
                            // The trackers array is replaced as a whole, like the pairs above.
                            context.trackers = trackers;
                        }
                    }
                }
            }

        }
    }
    public static int getDetectInterval(Context context) {
        // Follows the same preference and JSON pattern as the other getters. Every failure path
        // returns 20.
        String value = (String) ByteUtils.getPreference(context, StringDecoder.decode(51293), StringDecoder.decode(51294));
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject obj = new JSONObject(value);
                return obj.optInt(StringDecoder.decode(51295), 20);
            } catch (JSONException e) {
                e.printStackTrace();
                return 20;
            }
        }
        return 20;
    }
    public static String getDecodedConfigJson(Context context){
        // Uses the same key choice and Base64 step as getConfig, but on a different preference. It
        // returns the Spring.C4 output as text, with no parsing or caching, so each call reads the
        // preferences again.
        String value = (String) ByteUtils.getPreference(context,StringDecoder.decode(51586), StringDecoder.decode(51587));
        // As in getConfig, a token longer than 32 characters goes through ByteUtils.encodeHead32,
        // and any shorter token falls back to baseUrl.
        String token = !isLongToken(getStoredToken(context)) ? baseUrl : ByteUtils.encodeHead32(getStoredToken(context));
        byte[] decoded = Base64.decode(value, Base64.NO_WRAP);
        byte[] config = Spring.C4(false, token, decoded);
        return  new String(config);
    }
    public static String getStoredSetting(Context context) {
        // Returns the raw preference string, or the decoded default, without parsing it.
        return (String) ByteUtils.getPreference(context, StringDecoder.decode(51588), StringDecoder.decode(51589));
    }
    public static boolean isRecordingEnabled(Context context) {
        // The cast assumes the preference is stored as a Boolean; the default is false.
        return (Boolean) ByteUtils.getPreference(context, StringDecoder.decode(51597), Boolean.FALSE);
    }
    public static int getIntervalCount(Context context) {
        // Mirrors getBatchSize on a different preference: it returns element 1 of an array field
        // and falls back to 10.
        String config = (String) ByteUtils.getPreference(context, StringDecoder.decode(51594), StringDecoder.decode(51595));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject obj = new JSONObject(config);
                JSONArray array = obj.getJSONArray(StringDecoder.decode(51596));
                // [3, 15] gives 15, while a one-element array gives 10.
                return array.optInt(1, 10);
            } catch (JSONException e) {
                e.printStackTrace();
                return 10;
            }
        }
        return 10;
    }
    public static int getMaxSize(Context context) {
        // An empty preference, invalid JSON and a missing field all give 25.
        String value = (String) ByteUtils.getPreference(context, StringDecoder.decode(51598), StringDecoder.decode(51599));
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject object = new JSONObject(value);
                return object.optInt(StringDecoder.decode(51600), 25);
            } catch (JSONException e) {
                e.printStackTrace();
                return 25;
            }
        }
        return 25;
    }

    public static int getQualityLevel(Context context) {
        // The fallbacks differ: a missing field inside valid JSON gives 10, while an empty
        // preference or invalid JSON gives 25.
        String value = (String) ByteUtils.getPreference(context, StringDecoder.decode(51601), StringDecoder.decode(51602));
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject obj = new JSONObject(value);
                return obj.optInt(StringDecoder.decode(51603), 10);
            } catch (JSONException e) {
                e.printStackTrace();
                return 25;
            }
        }
        return 25;
    }
    public static void parseExtraJson(JSONObject obj, DetectConfig2 context) {
        // Stores the nested object as its JSON text, for example {"a":1}. When the key is missing
        // or does not hold an object, extraData keeps its previous value, which is the default for
        // a freshly built config.
        JSONObject extraJson = obj.optJSONObject(StringDecoder.decode(51290));
        if (extraJson != null) {
            context.extraData = extraJson.toString();
        }
    }

    /** The running session's id (its biz token), which the screens' events are tagged with. */
    public static String getSessionKey(Context context) {
        // Reads the field straight from the shared SdkCore instance. It does not consult
        // preferences or the config cache.
        return SdkCore.InstanceHolder.instance.sessionId;
    }
}
