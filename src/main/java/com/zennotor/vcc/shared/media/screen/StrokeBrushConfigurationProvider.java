/*
 * Supplies brush settings and brushes for the highlighter and marker pens. The highlighter
 * settings are parsed from the string given to the constructor. The marker settings are fixed,
 * with alpha and color editable and thickness 5, but reuse the highlighter's default color.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;

public class StrokeBrushConfigurationProvider implements IStrokeBrushConfigurationProvider {
    private StrokeBrushConfiguration markerConfig;
    private StrokeBrushConfiguration hightligterConfig;

    public StrokeBrushConfigurationProvider(String hlightlighterConfig) {
        hightligterConfig = new StrokeBrushConfiguration(hlightlighterConfig);
        // Must run after the highlighter config is built, because it reads that config's default
        // color.
        markerConfig = new StrokeBrushConfiguration(true, true, 5, hightligterConfig.defaultColor);
    }

    @Override
    public StrokeBrushConfiguration getHighlighterPenConfiguraiton() {
        return hightligterConfig;
    }

    /**
     * Each call returns a new provider whose brush is fixed at the default color and thickness;
     * StrokeBrush takes thickness first, then color.
     */
    @Override
    public IStrokeBrushProvider getHighlighterPenProvider() {
        return new TempStrokeBrushProvider(hightligterConfig.defaultColor, hightligterConfig.defaultThickness);
    }

    @Override
    public StrokeBrushConfiguration getMarkerPenConfiguration() {
        return markerConfig;
    }

    @Override
    public IStrokeBrushProvider getMarkerPenProvider() {
        return new TempStrokeBrushProvider(markerConfig.defaultColor, markerConfig.defaultThickness);
    }

    private static class TempStrokeBrushProvider implements IStrokeBrushProvider {
        private StrokeBrush brush;

        public TempStrokeBrushProvider(int color, int thick) {
            this.brush = new StrokeBrush(thick, color);
        }

        @Override
        public StrokeBrush getCurrentBrush() {
            return brush;
        }
    }
}
