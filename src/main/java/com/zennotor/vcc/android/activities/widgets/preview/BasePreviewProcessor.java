/*
 * Draws a bitmap onto a SurfaceView's canvas, scaled to fit while keeping its aspect ratio,
 * centered on a black background. Subclasses can override getPaint to control how the bitmap is
 * filtered when it is scaled.
 */
package com.zennotor.vcc.android.activities.widgets.preview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.gartenix.timber.log.Timber;

import strings.StringLookup;

public abstract class BasePreviewProcessor {
  protected void drawImage(SurfaceView surfaceView, Bitmap currentBitmap) {
    // Locking on the view serializes every draw that targets the same SurfaceView.
    synchronized (surfaceView) {

      SurfaceHolder previewSurfaceHolder = surfaceView.getHolder();
      Canvas canvas = null;
      try {
        canvas = previewSurfaceHolder.lockCanvas();
        // lockCanvas can return null while the surface is not ready; then nothing is drawn and
        // nothing is posted.
        if (canvas != null) {
          canvas.drawColor(Color.BLACK);
          canvas.drawBitmap(currentBitmap, null, getScaledRect(currentBitmap, canvas),
              getPaint());
        }
      } catch (Exception e) {
        Timber.e(e, StringLookup.get(37788));
      } finally {
        // Only a canvas that was actually locked is posted, and this still happens when drawing
        // threw.
        if (canvas != null) {
          previewSurfaceHolder.unlockCanvasAndPost(canvas);
        }
      }
    }
  }

  /**
   * A null paint makes drawBitmap use default settings.
   */
  protected Paint getPaint() {
    return null;
  }

  // Fits the bitmap into the canvas keeping its aspect ratio, centered.
  private Rect getScaledRect(Bitmap bitmap, Canvas canvas) {
    int cw = canvas.getWidth();
    int ch = canvas.getHeight();

    int iw = bitmap.getWidth();
    int ih = bitmap.getHeight();

    float ri = (float) iw / (float) ih;
    int h;
    int w;
    // Whichever side limits the scale fills the canvas. Example: canvas 1000x500 and bitmap
    // 400x400 give 2.5 against 1.25, so h=500, w=500, left=250 and top=0.
    if (((float) cw / (float) iw) < (((float) ch) / (float) ih)) {
      w = cw;
      h = (int) (((float) w) / ri);
    } else {
      h = ch;
      w = (int) (((float) h) * ri);
    }

    int t = (ch - h) / 2;
    int l = (cw - w) / 2;

    return new Rect(l, t, l + w, t + h);
  }
}
