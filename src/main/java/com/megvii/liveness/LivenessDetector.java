/*
 * Abstract base for liveness detection clients: subclasses receive results through the two
 * abstract callbacks, while the concrete methods load model resources, build a license string and
 * open the detection screen. loadModel reads one bundle file, runs its bytes and the token through
 * Spring.C4, then splits the output into a JSON header and a series of resource files written next
 * to the bundle. getEncryptedLicense returns the stored auth info either unchanged or after
 * Spring.C1 and Base64. startLiveness stores the projection parameter in DetectState, sets
 * DebugFlags.traceMode, and then starts the activity that matches the mode, or GrantActivity.
 */
package com.megvii.liveness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.detect.action.ActionLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.color.FlashLivenessActivity;
import com.evvemex.csg.lv5.sdk.detect.distance.DistanceFlashFaceLivenessDetectActivity;
import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public abstract class LivenessDetector {
    public static volatile boolean initialized;

    public LivenessConfig livenessConfig;
    public ResultBuffer resultBuffer = new ResultBuffer();

    static {
        // Runs when the class is loaded, so StringDecoder is initialized before any decode call in
        // these methods.
        StringDecoder.init(LivenessDetector.class, 1752);
    }

    /**
     * Upper bound on the chunk buffer used to copy each resource; entries larger than 102400 bytes
     * are copied in pieces of this size.
     */
    private static final int BUFFER_SIZE = 102400;

    public abstract void onDetectResult(int detectTaskId, String token, String suiteStatus, ParamPair resultParams, byte[] imagebestselected, HashMap<String, byte[]> imagesHashMap);

    public abstract void onDetectResultWithBox(ErrorCode resultCode, String token, ParamPair params, byte[] bestImage, HashMap<String, byte[]> images);

    /**
     * Result codes: 2100 for an empty or missing path, 2000 for an empty token or an I/O or other
     * failure, 3000 when a native library fails to load, the JSON is bad or the resource array is
     * absent, and 1000 once every resource is written.
     */
    public LivenessResult loadModel(String path, String token) {
        String namePrefix = StringDecoder.decode(30030);
        String fallback = StringDecoder.decode(30031);
        if (TextUtils.isEmpty(path)) {
            return new LivenessResult(2100);
        }
        if (TextUtils.isEmpty(token)) {
            return new LivenessResult(2000);
        }
        File folder = new File(path);
        if (!folder.exists()) {
            return new LivenessResult(2100);
        }

        ParseState result;
        try {
            // Both native libraries must load before any parsing starts; if either throws, the
            // method returns code 3000 built from a fresh ParseState.
            System.loadLibrary(StringDecoder.decode(30032));
            System.loadLibrary(StringDecoder.decode(30033));
        } catch (Throwable e) {
            result = new ParseState(3000);
            LivenessResult result_c = new LivenessResult();
            result_c.code = result.code;
            result_c.token = result.token;
            if (result.files != null) {
                LivenessFileData[] files = new LivenessFileData[result.files.length];
                for (int i = 0; i < result.files.length; i++) {
                    FileItem tfileTemp = result.files[i];
                    files[i] = new LivenessFileData(tfileTemp.path, tfileTemp.name, tfileTemp.label, tfileTemp.flag);
                }
                result_c.files = files;
            }
            return result_c;
        }
        result = new ParseState();

        try {
            // Resources are written into the parent directory of the bundle file, not into path
            // itself.
            String jsonpath = folder.getParent();

            {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(folder);
                byte[] buff = new byte[102400];
                int len;
                // The bundle is read whole into memory in 102400-byte reads; the loop ends on a 0
                // or -1 return.
                while (0 < (len = fis.read(buff))) {
                    bos.write(buff, 0, len);
                }
                bos.flush();
                bos.close();
                fis.close();

                byte[] rawIs = bos.toByteArray();
                // Only the output of Spring.C4, which is given the debug flag and the token, is
                // parsed below; the raw file bytes are not used again.
                rawIs = Spring.C4(DebugFlags.debugMode, token, rawIs);
                ByteArrayInputStream rawIsSt = new ByteArrayInputStream(rawIs);

                // 4-byte length header followed by the JSON description
                byte[] rb = new byte[4];
                rawIsSt.read(rb);
                // Four bytes are turned into an int by ByteUtils.bytesToInt2, and that many
                // following bytes are read as the JSON text; the rest of the stream holds the
                // resource contents back to back, in the order of the JSON array.
                int length = ByteUtils.bytesToInt2(rb);
                byte[] buffer = new byte[length];
                rawIsSt.read(buffer);

                String paramsJson = new String(buffer);
                JSONObject paramsJsonObj = new JSONObject(paramsJson);
                // fallback is appended to the parsed token, and the token is set even when the
                // resource array later turns out to be missing.
                result.token = paramsJsonObj.optString(StringDecoder.decode(30034)) + fallback;
                //parsing resources.
                JSONArray jsonArray = paramsJsonObj.optJSONArray(StringDecoder.decode(30035));
                if (jsonArray == null) {
                    result.code = 3000;
                } else {//write to resource file.
                    // One FileItem per array entry, at the same index as its JSON object.
                    FileItem[] fileItems = new FileItem[jsonArray.length()];

                    int prefixCount = 0;
                    int plainCount = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String jName = jsonObject.optString(StringDecoder.decode(30036), fallback);
                        String title = jsonObject.optString(StringDecoder.decode(30037), fallback);
                        boolean flag = jsonObject.optBoolean(StringDecoder.decode(30038), false);
                        int size = jsonObject.optInt(StringDecoder.decode(30039));
                        String targetFileName;
                        // Entries named namePrefix get numbered names in order, so the third such
                        // entry becomes namePrefix plus 3 plus a suffix. Flagged entries all share
                        // one fixed name, so a later one overwrites an earlier file. Other entries
                        // use a second, independent counter.
                        if (namePrefix.equals(jName)) {
                            prefixCount++;
                            targetFileName = namePrefix + prefixCount + StringDecoder.decode(30040);
                        } else {
                            if (flag) {
                                targetFileName = StringDecoder.decode(30041);
                            } else {
                                plainCount++;
                                targetFileName = StringDecoder.decode(30042) + plainCount + StringDecoder.decode(30043);
                            }
                        }

                        byte[] buf;
                        // Worked example: size 250000 starts with a 102400 buffer; after two full
                        // reads 45200 remain, which is less than BUFFER_SIZE, so the buffer
                        // shrinks to 45200 and the last read cannot take bytes that belong to the
                        // next entry. A size of 0, which is also the value when size is missing,
                        // creates an empty file.
                        if (BUFFER_SIZE < size) {
                            buf = new byte[BUFFER_SIZE];
                        } else {
                            buf = new byte[size];
                        }

                        File file = new File(jsonpath, targetFileName);
                        // An existing target is deleted first, and the outcome of the delete is
                        // logged.
                        if (file.exists()) {
                            boolean s = file.delete();
                            Logger3.log(StringDecoder.decode(30044), StringDecoder.decode(30045) + file.getPath() + StringDecoder.decode(30046) + s);
                        }

                        FileOutputStream fos = new FileOutputStream(file);
                        while (true) {
                            int red = rawIsSt.read(buf);
                            // Reaching the end of the stream stops the copy even if fewer than
                            // size bytes arrived, which leaves a shorter file.
                            if (red < 0) {
                                break;
                            }
                            fos.write(buf, 0, red);
                            size -= red;

                            if (size == 0) {
                                break;
                            } else if (size < BUFFER_SIZE) {
                                buf = new byte[size];
                            }
                        }
                        fos.flush();
                        fos.close();

                        // The stored flag is always false, whatever the JSON flag was; title
                        // becomes the label.
                        FileItem fi = new FileItem(file.getAbsolutePath(), jName, title, false);
                        fileItems[i] = fi;
                    }
                    result.files = fileItems;
                    // 1000 is set only after every entry has been written; any exception before
                    // this point leaves files unset.
                    result.code = 1000;
                }

                rawIsSt.close();
            }

        } catch (IOException e) {
            result.code = 2000;
        } catch (JSONException e) {
            result.code = 3000;
        } catch (Exception e) {
            result.code = 2000;
        }

        // ParseState is copied into the public LivenessResult, converting each FileItem field by
        // field into LivenessFileData; files stays unset when nothing was parsed.
        LivenessResult result_c = new LivenessResult();
        result_c.code = result.code;
        result_c.token = result.token;
        if (result.files != null) {
            LivenessFileData[] files = new LivenessFileData[result.files.length];
            for (int i = 0; i < result.files.length; i++) {
                FileItem tfileTemp = result.files[i];
                files[i] = new LivenessFileData(tfileTemp.path, tfileTemp.name, tfileTemp.label, tfileTemp.flag);
            }
            result_c.files = files;
        }
        return result_c;
    }


    /**
     * Falls back to the decode(30047) constant when no auth info is stored, or when Spring.C1
     * returns null or empty bytes.
     */
    public String getEncryptedLicense() {
        boolean ready = SdkCore.busy;
        SdkCore sdkInstance = SdkCore.InstanceHolder.instance;
        String authInfoEnc = AuthInfo.authInfoEnc;
        if (!TextUtils.isEmpty(authInfoEnc)) {
            Context context = sdkInstance.context;
            // A null context skips the release check and always goes through Spring.C1.
            if (context != null) {
                boolean isReleaseParam = ContextUtils.getConfig(context).releaseParam;
                if (isReleaseParam) {
                    return authInfoEnc;
                }
            }

            byte[] bytes = Spring.C1(DebugFlags.debugMode, authInfoEnc.getBytes());
            if (bytes != null && bytes.length != 0) {
                // Flag 2 is Base64.NO_WRAP, so the returned string has no line breaks.
                return Base64.encodeToString(bytes, 2);
            }
        }
        return StringDecoder.decode(30047);
    }

    public static void startLiveness(final Context context, int mode, SimpleParams paramsSimple, StreamConfig params) {
        boolean isFirstInit = ContextUtils.enabled;
        // The preference is reset to false on every start, before any branch is chosen.
        ByteUtils.putPreference(context, StringDecoder.decode(30027), Boolean.FALSE);
        boolean needGrant = ContextUtils.getConfig(context).needGrant;
        String byPassLogin = ContextUtils.getConfig(context).byPassLogin;
        DetectState detectState = DetectState.InstanceHolder.instance;

        // At least one of paramsSimple and params must be non-null; when paramsSimple is null,
        // params is dereferenced here.
        if (paramsSimple == null) {
            detectState.params = params.mediaProjection;
        } else {
            detectState.params = paramsSimple.mediaProjection;
        }

        Objects.toString(detectState.params);
        Objects.toString(detectState.params);
        boolean debugMode = DebugFlags.debugMode;
        // The capture mode comes from params in debug mode and from paramsSimple otherwise; when
        // that argument is null it comes from the other one.
        if (debugMode) {
            CaptureMode captureMode = params != null ? params.mode : paramsSimple.tipsMode;
            // traceMode becomes true only for MODE_LONG; a null mode gives false.
            DebugFlags.traceMode = captureMode != null && captureMode == CaptureMode.MODE_LONG;
        } else {
            CaptureMode captureMode = paramsSimple != null ? paramsSimple.tipsMode : params.mode;
            DebugFlags.traceMode = captureMode != null && captureMode == CaptureMode.MODE_LONG;
        }

        // Detection screens open only when no grant is needed and byPassLogin is empty; otherwise
        // GrantActivity opens and neither parameter object is passed to it.
        if (!needGrant && TextUtils.isEmpty(byPassLogin)) {
            String paramsStr = StringDecoder.decode(30028);
            String paramsSimpleStr = StringDecoder.decode(30029);
            // Mode mapping: 1 or 3 open FlashLivenessActivity, 2 opens ActionLivenessActivity, 5
            // opens ActionFlashLivenessActivity, 7 opens DistanceFlashFaceLivenessDetectActivity,
            // and any other value starts nothing.
            if (mode != 1 && mode != 3) {
                if (mode == 2) {
                    Intent intent = new Intent(context, ActionLivenessActivity.class);
                    if (paramsSimple != null) {
                        intent.putExtra(paramsSimpleStr, paramsSimple);
                    }

                    if (params != null) {
                        intent.putExtra(paramsStr, params);
                    }

                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    context.startActivity(intent);
                } else if (mode == 5) {
                    Intent intent = new Intent(context, ActionFlashLivenessActivity.class);
                    if (paramsSimple != null) {
                        intent.putExtra(paramsSimpleStr, paramsSimple);
                    }

                    if (params != null) {
                        intent.putExtra(paramsStr, params);
                    }

                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    context.startActivity(intent);
                } else if (mode == 7) {
                    Intent intent = new Intent(context, DistanceFlashFaceLivenessDetectActivity.class);
                    if (paramsSimple != null) {
                        intent.putExtra(paramsSimpleStr, paramsSimple);
                    }

                    if (params != null) {
                        intent.putExtra(paramsStr, params);
                    }

                    // Mode 7 sets FLAG_ACTIVITY_NEW_TASK even when started from an Activity, so
                    // the check below adds nothing for it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    context.startActivity(intent);
                }
            } else {
                // Only the flash branch catches failures from starting the activity; they are
                // printed and not rethrown.
                try {
                    Intent intent = new Intent(context, FlashLivenessActivity.class);
                    if (paramsSimple != null) {
                        intent.putExtra(paramsSimpleStr, paramsSimple);
                    }

                    if (params != null) {
                        intent.putExtra(paramsStr, params);
                    }

                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            int requestCode = GrantActivity.INITIAL_VALUE;
            Intent intent = new Intent(context, GrantActivity.class);
            // GrantActivity is always started in a new task, with no extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
