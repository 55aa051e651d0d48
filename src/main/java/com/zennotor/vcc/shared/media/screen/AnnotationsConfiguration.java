/*
 * Fixed annotation settings: highlighter, arrow and eraser tools, no arrow scaling, erasing only
 * one's own strokes, and the default marker and highlighter pens. Each pen getter builds a new
 * StrokeBrushConfiguration on every call.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Color;

import java.util.EnumSet;

public class AnnotationsConfiguration implements IAnnotationsConfiguration
{
	public EnumSet<AnnotationMenuTools> getAvailableAnnotationTools()
	{
		return EnumSet.of(AnnotationMenuTools.Highlighter, AnnotationMenuTools.Arrow, AnnotationMenuTools.Eraser);
	}

	public boolean getEnableArrowScaling()
	{
		return false;
	}

	public EraseMode getEraseMode()
	{
		return EraseMode.OnlyOwned;
	}

	public StrokeBrushConfiguration getAnnotationMarkerPenConfiguraiton()
	{
		return new StrokeBrushConfiguration(false, false, 1, Color.BLACK);
	}

	public StrokeBrushConfiguration getAnnotationHighlighterPenConfiguration()
	{
		// Alpha 128 of 255 makes the green highlighter about half transparent.
		return new StrokeBrushConfiguration(false, false, 10, Color.argb(128, 0, 255, 0));
	}
}
