/*
 * Rendering runs on GLSurfaceView's own GL thread, while every listener call is posted back to the
 * UI thread. After init, creating the surface on the GL thread makes an external-OES texture and
 * its SurfaceTexture. Each camera frame then triggers onFrameAvailable, which asks for one render,
 * and onDrawFrame latches that frame into the texture.
 */
package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.megvii.liveness.PreviewListener;
import com.megvii.liveness.TextureListener;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The camera preview of the action and flash screens: a GL view that makes the camera's
 * SurfaceTexture when its surface is created, hands it to the screen, and redraws when a camera
 * frame or a preview frame arrives.
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    public TextureListener textureListener;
    public PreviewListener previewListener;
    public SurfaceTexture surfaceTexture;
    public byte[] previewFrame;
    public int previewWidth;
    public int previewHeight;
    public float eyeHintX;
    public float eyeHintY;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setEGLContextClientVersion has to come before setRenderer, and GLSurfaceView accepts
     * setRenderer only once, so init must not be called twice.
     */
    public void init(TextureListener textureListener, PreviewListener previewListener) {
        this.textureListener = textureListener;
        this.previewListener = previewListener;
        setEGLContextClientVersion(2);
        setRenderer(this);
        // In this mode a frame is drawn only after requestRender, which onFrameAvailable and
        // updatePreview call, so nothing redraws without a new frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** Shows a frame the detection session hands back (NV21, width x height). */
    public void updatePreview(byte[] frame, int width, int height) {
        // Stores the frame and its size, then asks for one redraw.
        this.previewFrame = frame;
        this.previewWidth = width;
        this.previewHeight = height;
        requestRender();
    }

    public void setEyeHintPosition(float x, float y) {
        this.eyeHintX = x;
        this.eyeHintY = y;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        try {
            // The GL context is current only on the GL thread, so the texture id is generated in
            // this callback; a recreated surface runs it again with a fresh texture.
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            // When the surface is recreated, the old SurfaceTexture is detached from this listener
            // and released before a new one replaces it.
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
            }
            surfaceTexture = new SurfaceTexture(textures[0]);
            surfaceTexture.setOnFrameAvailableListener(this);
            // A final local copy lets the posted task hand out this texture even if a later
            // onSurfaceCreated replaces the field.
            final SurfaceTexture texture = surfaceTexture;
            // post moves the listener call to the UI thread, since onSurfaceCreated runs on the GL
            // thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (textureListener != null) {
                        textureListener.onSurfaceTextureAvailable(texture);
                    }
                }
            });
        } catch (final Throwable error) {
            // Any Throwable from the texture setup goes to the listener on the UI thread instead
            // of escaping the GL thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (textureListener != null) {
                        textureListener.onException(error);
                    }
                }
            });
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport follows the surface size, e.g. 1080 x 1920 after a resize, so drawing
        // covers the whole view.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            // updateTexImage has to run on the thread whose context owns the texture, which is
            // this GL thread; it latches the newest camera frame.
            surfaceTexture.updateTexImage();
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // requestRender may be called from any thread, so the frame callback only marks the view
        // dirty for one onDrawFrame.
        requestRender();
    }
}
