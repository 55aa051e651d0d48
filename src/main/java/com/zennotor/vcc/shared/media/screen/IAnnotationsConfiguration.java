package com.zennotor.vcc.shared.media.screen;

import java.util.EnumSet;

/**
 * Configuration of annotation tools.
 */
public interface IAnnotationsConfiguration
{
	/**
	 * Indicates which tools are allow to show.
	 *
	 * @return Pen options showed in annotations tool bar.
	 */
	EnumSet<AnnotationMenuTools> getAvailableAnnotationTools();

	/**
	 * Indicates if arrow size scaling is available.
	 *
	 * @return True if arrow scaling is available, false otherwise.
	 */
	boolean getEnableArrowScaling();

	/**
	 * Indicate which strokes should be deleted by eraser.
	 *
	 * @return Return OnlyOwned if only own strokes should be erased, otherwise
	 * return All, indicating that all strokes should be erased.
	 */
	EraseMode getEraseMode();

	/**
	 * Gets default marker pen configuration.
	 *
	 * @return Marker pen configuration.
	 */
	StrokeBrushConfiguration getAnnotationMarkerPenConfiguraiton();

	/**
	 * Gets default highlighter pen configuration.
	 *
	 * @return Highlighter pen configuration.
	 */
	StrokeBrushConfiguration getAnnotationHighlighterPenConfiguration();
}
