/*
 * Takes screen bitmaps together with their offset and scale ratio, and controls whether the screen
 * view is shown.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Bitmap;

public interface IScreenRenderer
{
	void setVisibility(boolean enabled);
	void resetImage();
	boolean isVisible();
	void updateImage(Bitmap frameBuffer, boolean invalidated, int frameOffsetX, int frameOffsetY, float frameToReferenceScaleRatio);
}
