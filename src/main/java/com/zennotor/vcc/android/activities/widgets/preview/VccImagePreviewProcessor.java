/*
 * Copies raw pixel data from an Image into a reusable ARGB_8888 bitmap and passes it to an
 * IScreenRenderer. A new bitmap is made only when the image size changes.
 */
package com.zennotor.vcc.android.activities.widgets.preview;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.shared.media.screen.IScreenRenderer;

import java.nio.ByteBuffer;

public class VccImagePreviewProcessor extends BasePreviewProcessor {

  private final IScreenRenderer screenRenderer;
  private Bitmap bitmap;

  public VccImagePreviewProcessor(IScreenRenderer screenRenderer) {
    this.screenRenderer = screenRenderer;
  }

  private boolean isBitmapBufferInvalid(Image image) {
    return bitmap == null || image.Width != bitmap.getWidth() || image.Height != bitmap.getHeight();
  }

  public synchronized void displayImage(Image image, int posX, int posY, float dpi) {
    // True when no bitmap exists yet or the width or height differ; the flag is also passed on to
    // the renderer.
    boolean staleBitmap = isBitmapBufferInvalid(image);
    if (staleBitmap) {
      bitmap = Bitmap.createBitmap(image.Width, image.Height, Bitmap.Config.ARGB_8888);
    }
    if (bitmap != null) {
      // Data must hold at least Width*Height*4 bytes; for example, 640x480 needs 1,228,800.
      bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.Data));
    }
    screenRenderer.updateImage(bitmap, staleBitmap, posX, posY, dpi);
  }

  @Override
  protected Paint getPaint() {
    // Anti-aliasing, bitmap filtering and dithering smooth the scaled drawing done in drawImage.
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
    return paint;
  }

  public synchronized void resetImage() {
    screenRenderer.resetImage();
  }
}
