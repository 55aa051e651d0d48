package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;

/**
 * Provides actual annotation pen. Changes on objects form this class are not permanent.
 * If pens changes are required, user should use IAnnotationsConfiguration.
 */
public interface IStrokeBrushProvider
{
	/**
	 * Gets current stroke brush.
	 *
	 * @return Current pen for stroke on screen common.
	 */
	StrokeBrush getCurrentBrush();
}
