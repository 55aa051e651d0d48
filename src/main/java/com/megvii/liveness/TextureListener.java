package com.megvii.liveness;

import android.graphics.SurfaceTexture;

/**
 * The camera preview view tells the action screen that its texture is ready, or that making it failed.
 */
public interface TextureListener {
    void onSurfaceTextureAvailable(SurfaceTexture texture);

    void onException(Throwable error);
}
