// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Draws nothing; reports the first frame and size changes of frames it is given to its events. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private int frameWidth = -1;
    private int frameHeight = -1;
    private int frameRotation;
    private final java.util.List<EglRenderer.FrameListener> frameListeners = new java.util.ArrayList<>();

    public SurfaceViewRenderer(Context context) { super(context); }
    public SurfaceViewRenderer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) { events = rendererEvents; }
    public void release() { events = null; frameListeners.clear(); }
    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public void setScalingType(RendererCommon.ScalingType scalingType) { this.scalingType = scalingType; }
    /**
     * Empty in this stub; WebRTC applies the setting to the surface size.
     */
    public void setEnableHardwareScaler(boolean enabled) {}
    /**
     * Listeners are only stored and never called here, and scale is ignored; WebRTC hands each one
     * a bitmap of a rendered frame.
     */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) { frameListeners.add(listener); }
    public void removeFrameListener(EglRenderer.FrameListener listener) { frameListeners.remove(listener); }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents e = events;
        if (e == null) return;
        boolean first = frameWidth < 0;
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            e.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frameRotation);
        }
        if (first) e.onFirstFrameRendered();
    }
}
