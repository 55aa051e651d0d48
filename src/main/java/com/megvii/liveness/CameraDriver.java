/*
 * Base class for camera backends, with shared setup, worker messaging and colour and exposure
 * arithmetic. The constructor copies sizes and rotation from the static CameraSettings. init then
 * loads white-balance labels and a two-key compensation map from stored JSON preferences, starts a
 * worker HandlerThread and sends message 1 to it. release tears that worker down again. Subclasses
 * supply the actual camera operations through the abstract methods, and report which backend they
 * are through getApi.
 */
package com.megvii.liveness;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.params.RggbChannelVector;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings2.StringDecoder;

public abstract class CameraDriver {

    public interface FocusCallback {}
    public interface ErrorListener {}
    public CameraDriver.StateListener listener;
    public interface StateListener {}
    public File cacheDir;
    /**
     * Replaced during init by ContextUtils.getSizeMapping, so it is empty until then.
     */
    public Map<Integer, Integer> exposureMap = new HashMap<>();
    public boolean previewing;
    public Handler workerHandler;
    public HandlerThread workerThread;
    public Handler mainHandler;
    public boolean isNotNull(Object o) {
        return o != null;
    }
    public int pictureWidth;
    public int pictureHeight;
    public int rotation;
    public int screenWidth;
    public int screenHeight;
    /**
     * The three backend kinds a subclass can report from getApi.
     */
    public enum CameraApi {
        Camera1,
        Camera2,
        A_CAMERA;
    }
    /**
     * Integer key to label, loaded from a JSON preference in init; stays empty if the preference
     * is missing or invalid.
     */
    public Map<Integer, String> labelMap;
    public boolean supportsZoom;
    /**
     * Holds exactly two keys mapped to +100 and -100 after a valid init, otherwise empty.
     */
    public Map<Integer, Integer> shutterMap;
    public boolean exposureCompensationEnabled;
    public int noValue;
    public String tag;
    /**
     * Static lookup filled once when the class loads, mapping nine string keys to the codes 0
     * through 8.
     */
    public static final Map<String, Integer> codeMap = new HashMap<String, Integer>() {
        {
            put(StringDecoder.decode(15956), 0);
            put(StringDecoder.decode(15957), 1);
            put(StringDecoder.decode(15958), 2);
            put(StringDecoder.decode(15959), 3);
            put(StringDecoder.decode(15960), 4);
            put(StringDecoder.decode(15961), 5);
            put(StringDecoder.decode(15962), 6);
            put(StringDecoder.decode(15963), 7);
            put(StringDecoder.decode(15964), 8);
        }
    };

    // Exposure value from aperture, exposure time and ISO.
    public double calcEv(double aperture, double shutterSpeed, double iso) {
        try {
            // Computes log2(N squared over t) minus log2(ISO/100). For example, aperture 2.0, time
            // 0.01 and ISO 100 give log2(400) minus 0, about 8.64. The value -101 is returned only
            // if this block throws.
            return Math.log(Math.pow(aperture, 2.0D) / shutterSpeed) / Math.log(2.0D) - Math.log(iso / 100.0D) / Math.log(2.0D);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return -101.0D;
    }

    /**
     * Clears queued work on both handlers before quitting the worker thread, then nulls all three.
     * After this, sendMessage returns false until init runs again, and a repeated call is harmless
     * because of the null checks.
     */
    public void release() {
        if (isNotNull(mainHandler)) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        if (isNotNull(workerHandler)) {
            workerHandler.removeCallbacksAndMessages(null);
        }

        if (isNotNull(workerThread)) {
            workerThread.quit();
        }

        workerThread = null;
        workerHandler = null;
        mainHandler = null;
    }

    /**
     * Returns null when no cache directory is set. Otherwise it deletes and recreates the
     * subdirectory, so every call starts from an empty folder and earlier files there are lost. It
     * returns a file inside that folder only if the folder is writable, otherwise null.
     */
    public File getCacheFile() {
        if (cacheDir == null) {
            return null;
        } else {
            File dir = new File(this.cacheDir, StringDecoder.decode(27819));
            if (dir.exists()) {
                ByteUtils.deleteRecursively(dir);
            }

            dir.mkdirs();
            return dir.canWrite() ? new File(dir, StringDecoder.decode(27820)) : null;
        }
    }


    /**
     * Settings are copied from CameraSettings at construction time, so callers must fill
     * CameraSettings before creating a driver; later changes to those statics do not reach this
     * instance.
     */
    public CameraDriver() {
        this.pictureWidth = CameraSettings.previewWidth;
        this.pictureHeight = CameraSettings.previewHeight;
        this.rotation = CameraSettings.rotation;
        this.screenWidth = CameraSettings.screenWidth;
        this.screenHeight = CameraSettings.screenHeight;
        this.labelMap = new HashMap<>();
        this.supportsZoom = false;
        this.shutterMap = new HashMap<>();
        this.exposureCompensationEnabled = false;
        this.noValue = -1000;
        // The concrete subclass's simple name, also used as the worker thread's name in init.
        this.tag = CameraDriver.this.getClass().getSimpleName();

    }
    /**
     * Default of 1; CameraHelper2 uses this value as the camera id and treats -1 as failure.
     */
    public int getMaxCameras(Context ctx) {
        return 1;
    }

    /**
     * Delivers the message to the worker only between init and release, and returns false when no
     * worker handler exists.
     */
    public boolean sendMessage(int what) {
        if (this.workerHandler != null) {
            Message.obtain(this.workerHandler, what).sendToTarget();
            return true;
        } else {
            return false;
        }
    }


    public abstract void setPreviewCallback(PreviewCallback callback);

    public abstract void setPictureCallback(CameraDriver.PictureCallback callback);

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, Camera camera);
    }

    public interface PictureCallback {
    }

    public abstract void setStateListener(CameraDriver.StateListener listener);

    public void init(boolean enabled, Context context, ErrorListener errorListener) {
        boolean shouldRotate = ContextUtils.enabled;
        HashMap<Integer, String> whiteBalanceMap = new HashMap<>();
        // Each entry pairs keys[i] with labels[i]. Entries are loaded only when both arrays are
        // non-empty and of equal length, and a repeated key keeps its last label.
        String preference = (String) ByteUtils.getPreference(context, StringDecoder.decode(27813), StringDecoder.decode(27814));
        JSONObject jsonObject;
        JSONArray keys;
        JSONArray labels;
        if (!TextUtils.isEmpty(preference)) {
            try {
                jsonObject = new JSONObject(preference);
                keys = jsonObject.getJSONArray(StringDecoder.decode(27815));
                labels = jsonObject.getJSONArray(StringDecoder.decode(27816));
                if (keys.length() > 0 && labels.length() > 0 && keys.length() == labels.length()) {
                    for (int i = 0; i < keys.length(); ++i) {
                        whiteBalanceMap.put(keys.optInt(i), labels.optString(i));
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // The map is replaced even when empty, discarding any previous labels.
        this.labelMap = whiteBalanceMap;
        this.supportsZoom = ContextUtils.isRecordingEnabled(context);
        this.exposureCompensationEnabled = ContextUtils.isSwitchOn(context);
        HashMap<Integer, Integer> compensationMap = new HashMap<>();
        preference = (String) ByteUtils.getPreference(context, StringDecoder.decode(27817), StringDecoder.decode(27814));
        if (!TextUtils.isEmpty(preference)) {
            try {
                jsonObject = new JSONObject(preference);
                keys = jsonObject.getJSONArray(StringDecoder.decode(27815));
                int t = jsonObject.optInt(StringDecoder.decode(27818), 0);
                // The flag chooses the sign order. For example, keys [5, 9] with flag 1 give {5:
                // -100, 9: 100}, and any other flag gives {5: 100, 9: -100}. Only an array of
                // exactly two keys is used.
                int[] values = t == 1 ? new int[]{-100, 100} : new int[]{100, -100};
                if (keys.length() > 0 && keys.length() == 2) {
                    for (int i = 0; i < keys.length(); ++i) {
                        compensationMap.put(keys.optInt(i), values[i]);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.shutterMap = compensationMap;
        this.exposureMap = ContextUtils.getSizeMapping(context);
        // All maps and flags are assigned before the worker starts and receives message 1.
        // Incoming messages are routed through a MessageDispatcher bound to this driver, while
        // mainHandler posts onto the context's main looper.
        this.workerThread = new HandlerThread(this.tag);
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper(), new MessageDispatcher(CameraDriver.this));
        this.mainHandler = new Handler(context.getMainLooper());
        this.sendMessage(1);
    }

    public abstract void open();

    public abstract void setPreviewTexture(SurfaceTexture texture);

    public abstract void setFocusCallback(FocusCallback callback);

    public abstract void setWhiteBalanceMode(String mode);

    public abstract CameraApi getApi();

    public abstract void setExposureCompensationLevel(int level);

    public abstract void setExposureCompensation(int compensation);


    public void onResume() {
    }

    public abstract void start2();

    public abstract void startPreview();

    public abstract int[] getExposureCompensationRange();

    public abstract void takePicture();

    public abstract void switchCamera();

    public abstract void stop();

    public abstract void close2();

    public abstract void stopPreview();

    public abstract void setWhiteBalance(int key);


    // Approximates RGGB channel gains for the given colour temperature.
    public RggbChannelVector getWhiteBalanceGains(int val) {
        // val / 100 is integer division, so the value is truncated to whole hundreds; for example,
        // 6550 becomes 65.
        float temperature = val / 100;
        float r;
        // At or below 65 after truncation, red stays at full 255; above that, it falls off as a
        // power curve of temperature minus 60.
        if (temperature <= 66.0F) {
            r = 255.0F;
        } else {
            r = temperature - 60.0F;
            r = (float) (329.698727446D * Math.pow(r, -0.1332047592D));
            if (r < 0.0F) {
                r = 0.0F;
            }

            if (r > 255.0F) {
                r = 255.0F;
            }
        }

        float g;
        if (temperature <= 66.0F) {
            // val below 100 gives temperature = 0, where log is negative infinity and g clamps to 0.
            g = (float) (99.4708025861D * Math.log(temperature) - 161.1195681661D);
            if (g < 0.0F) {
                g = 0.0F;
            }

            if (g > 255.0F) {
                g = 255.0F;
            }
        } else {
            g = temperature - 60.0F;
            g = (float) (288.1221695283D * Math.pow(g, -0.0755148492D));
            if (g < 0.0F) {
                g = 0.0F;
            }

            if (g > 255.0F) {
                g = 255.0F;
            }
        }

        float b;
        // Blue is full at 66 or higher and zero at 19 or lower, with a log curve in between.
        if (temperature >= 66.0F) {
            b = 255.0F;
        } else if (temperature <= 19.0F) {
            b = 0.0F;
        } else {
            b = temperature - 10.0F;
            b = (float) (138.5177312231D * Math.log(b) - 305.0447927307D);
            if (b < 0.0F) {
                b = 0.0F;
            }

            if (b > 255.0F) {
                b = 255.0F;
            }
        }

        // Red and blue are doubled, while green is split equally across both green channels, so
        // the gains range from 0 to 2 and 0 to 1. For example, val 6500 gives temperature 65, r
        // 255, g about 254.1 and b about 250.0, which returns roughly (2.0, 0.996, 0.996, 1.961).
        return new RggbChannelVector(2.0F * r / 255.0F, g / 255.0F, g / 255.0F, 2.0F * b / 255.0F);
    }

    public abstract long getTimestamp();
}
