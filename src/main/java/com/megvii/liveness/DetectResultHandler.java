/*
 * Delivers the end of a detection run to the held callbacks. In mode-3 sessions it sends image
 * data, then the liveness file callbacks, then the finish call; pre-detection results go out
 * separately. Finishing a run also clears the global SdkCore.busy and LivenessDetector.initialized
 * flags, so another run can start whether or not anyone was listening. After delivery a holder is
 * set to null, so a later result for the same registration reaches no listener. Holder keeps the
 * one shared instance that the rest of the SDK reports to.
 */
package com.megvii.liveness;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.lv5.sdk.listener.MegLiveImageDataListener;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

import java.util.HashMap;

/**
 * Passes detection results to the registered listeners. Each holder is cleared after use, so its
 * callbacks fire at most once per registration. The holders are cast to `LiveDetectController`.
 */
public class DetectResultHandler extends LivenessDetector
{
    public Context context;
    public String requestId;
    public ListenerBase listenerHolder;
    public ListenerOwner resultHolder2;
    public ResultCallback2 callbackHolder;
    public SimpleParams sessionHolder;
    public SessionInfo session = new SessionInfo();
    
    @Override
    public void onDetectResult(final int responseCode, final String message, final String panName, final ParamPair livenessBean, final byte[] array, final HashMap<String, byte[]> internalPhotosMap) {
        ImageState.unusedKey = null;
        // Image data is sent only for code 1000 in session mode 3. In any other case
        // callbackHolder is kept for a later call.
        if (this.callbackHolder != null && this.session.mode == 3 && responseCode == 1000) {
            final MegLiveImageDataListener imageDataListener = ((LiveDetectController)this.callbackHolder).imageListener;
            if (imageDataListener != null) {
                imageDataListener.onImageData(internalPhotosMap, array);
            }
            this.callbackHolder = null;
        }
        // These flags are reset even when no listener is registered.
        SdkCore.busy = false;
        LivenessDetector.initialized = false;
        if (this.listenerHolder != null) {
            // The DetectState callback is dropped before any listener hears the result.
            DetectState.InstanceHolder.instance.callback = null;
            // The file-name callback needs a non-empty name. The local-file callback below only
            // needs a non-null bean.
            if (livenessBean != null && livenessBean.name != null && !TextUtils.isEmpty(livenessBean.name)) {
                final MegLiveDetectListener listener = ((LiveDetectController)this.listenerHolder).listener;
                if (listener != null) {
                    listener.onLivenessFileCallback(livenessBean.name);
                }
            }
            if (livenessBean != null) {
                final MegLiveDetectListener listener = ((LiveDetectController)this.listenerHolder).listener;
                if (listener != null) {
                    listener.onLivenessLocalFileCallBack(ByteUtils.toLocalFileInfo(livenessBean));
                }
            }
            // onDetectFinish always comes after both file callbacks. Only after it is the
            // registration released.
            final MegLiveDetectListener listener = ((LiveDetectController)this.listenerHolder).listener;
            if (listener != null) {
                listener.onDetectFinish(responseCode, message, panName);
            }
            this.listenerHolder = null;
        }
    }
    
    @Override
    public void onDetectResultWithBox(final ErrorCode detectFrameBean, final String liveness, final ParamPair imageDataBean, final byte[] imgBytes, final HashMap<String, byte[]> internalPhotosMap) {
        // Passes a null bean, so neither file callback fires. In a mode-3 success, the image
        // listener gets the bytes with a null photo map.
        this.onDetectResult(detectFrameBean.code, detectFrameBean.message, liveness, null, imgBytes, null);
    }
    
    /**
     * Code 1006 notifies the listener but keeps the registration. Any other code also notifies,
     * and unless it is 1000 the holder is released and initialized is cleared, so a failed
     * pre-detection ends the registration.
     */
    public void onPreDetectResult(final int responseCode, final String info) {
        if (responseCode == 1006) {
            if (this.listenerHolder != null) {
                final MegLiveDetectListener listener = ((LiveDetectController)this.listenerHolder).listener;
                if (listener != null) {
                    listener.onPreDetectFinish(responseCode, info);
                    return;
                }
            }
        }
        else if (this.listenerHolder != null) {
            final MegLiveDetectListener listener = ((LiveDetectController)this.listenerHolder).listener;
            if (listener != null) {
                listener.onPreDetectFinish(responseCode, info);
            }
            if (responseCode != 1000) {
                this.listenerHolder = null;
                LivenessDetector.initialized = false;
            }
        }
    }
    
    /**
     * Lazy holder: the shared instance is created when Holder is first loaded.
     */
    public static final class Holder
    {
        public static final DetectResultHandler INSTANCE;
        
        static {
            INSTANCE = new DetectResultHandler();
        }
    }
}
