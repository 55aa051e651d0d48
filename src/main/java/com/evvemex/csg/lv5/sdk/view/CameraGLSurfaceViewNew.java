package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.megvii.liveness.BoolListener;
import com.megvii.liveness.GlFrameHolder;
import com.megvii.liveness.SurfaceCallback;

/**
 * The camera preview of the distance screen: a GL view drawn by its GlFrameHolder renderer, which
 * can shift the picture by an offset; stateListener is told when the offset is turned on or off.
 */
public class CameraGLSurfaceViewNew extends GLSurfaceView {
    public GlFrameHolder renderer;
    public SurfaceCallback surfaceListener;
    public BoolListener stateListener;
    public final GlFrameHolder.RenderCallback renderCallback = new GlFrameHolder.RenderCallback() {
        @Override
        public void requestRender() {
            CameraGLSurfaceViewNew.this.requestRender();
        }
    };
    public float offsetX;
    public float offsetY;

    public CameraGLSurfaceViewNew(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        requestRender();
    }
}
