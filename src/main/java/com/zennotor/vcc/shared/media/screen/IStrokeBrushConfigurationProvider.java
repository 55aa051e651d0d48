package com.zennotor.vcc.shared.media.screen;

/**
 * Provider of information about annotation pen
 */
public interface IStrokeBrushConfigurationProvider
{
	/**
	 * Returns configuration information used to draw marker.
	 *
	 * @return Configuration used by annotation pen.
	 */
	StrokeBrushConfiguration getMarkerPenConfiguration();

	/**
	 * Returns configuration information used to draw highlighter.
	 *
	 * @return Configuration used by annotation pen
	 */
	StrokeBrushConfiguration getHighlighterPenConfiguraiton();

	/**
	 * Returns clean marker pen as IStrokeBrushProvider
	 */
	IStrokeBrushProvider getMarkerPenProvider();

	/**
	 * Returns clean highlighter pen as IStrokeBrushProvider
	 */
	IStrokeBrushProvider getHighlighterPenProvider();
}
