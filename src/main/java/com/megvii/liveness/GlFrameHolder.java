package com.megvii.liveness;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the distance screen's preview: makes the camera's SurfaceTexture when the GL surface
 * exists and tells the screen, keeps the latest frame the session hands back, and stops drawing
 * once stopRendering is set.
 */
public class GlFrameHolder implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public static volatile boolean stopRendering;

    public final AtomicBoolean frameReady = new AtomicBoolean(false);
    public byte[] frameBuffer;
    public int frameCount;
    public SurfaceTexture surfaceTexture;
    public final FrameProcessor processor;
    public final SurfaceCallback surfaceCallback;
    public RenderCallback callback;

    /** Gets each camera frame that reaches the preview. */
    public interface FrameProcessor {
        void onFrame(byte[] frameData, int width, int height);
    }

    /** Asked to redraw when a new camera frame is available. */
    public interface RenderCallback {
        void requestRender();
    }

    public GlFrameHolder(SurfaceTexture texture, byte[] frame, FrameProcessor processor, SurfaceCallback surfaceCallback) {
        this.surfaceTexture = texture;
        this.frameBuffer = frame;
        this.processor = processor;
        this.surfaceCallback = surfaceCallback;
        stopRendering = false;
    }

    /** Keeps a copy of the frame (NV21) for drawing; matrix is the texture transform, if any. */
    public void processFrame(byte[] frameData, int width, int height, float[] matrix) {
        if (frameBuffer == null || frameBuffer.length < frameData.length) {
            frameBuffer = new byte[frameData.length];
        }
        System.arraycopy(frameData, 0, frameBuffer, 0, frameData.length);
        frameCount++;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceReady(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (surfaceCallback != null) {
            surfaceCallback.onSizeChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (stopRendering) {
            return;
        }
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
        frameCount = 0;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        if (callback != null) {
            callback.requestRender();
        }
    }
}
