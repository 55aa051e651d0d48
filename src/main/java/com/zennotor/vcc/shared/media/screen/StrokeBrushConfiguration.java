/*
 * Holds the settings of one stroke brush: whether alpha and color may be edited, and the default
 * thickness and color. They are either given directly or parsed from a key-value configuration
 * string.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import strings.StringLookup;

public class StrokeBrushConfiguration {
    public boolean alphaEditable;
    public boolean colorEditable;
    public int defaultThickness;
    public int defaultColor;

    public StrokeBrushConfiguration(boolean alphaEditable, boolean colorEditable, int defaultThickness, int defaultColor) {
        this.alphaEditable = alphaEditable;
        this.colorEditable = colorEditable;
        this.defaultThickness = defaultThickness;
        this.defaultColor = defaultColor;
    }

    /**
     * Splits the string into properties and each property into a key and a value, both trimmed. A
     * later duplicate key overwrites an earlier one, and a property lacking the pair separator
     * throws ArrayIndexOutOfBoundsException at pair[1].
     */
    public StrokeBrushConfiguration(String config) {
        String[] properties = config.split(StringLookup.get(38304));
        Map<String, String> parameters = new HashMap<>();
        for (String property : properties) {
            String[] pair = property.split(StringLookup.get(38305));
            parameters.put(pair[0].trim(), pair[1].trim());
        }

        String alphaEditable = StringLookup.get(38306);
        // Absent keys fall back to defaults: both flags false, thickness 5, and a fully
        // transparent color (argb 0,0,0,0, which is 0). Boolean.valueOf yields true only for the
        // text true, in any case.
        this.alphaEditable = parameters.containsKey(alphaEditable) ? Boolean.valueOf(parameters.get(alphaEditable)).booleanValue() : false;

        String colorEditable = StringLookup.get(38307);
        this.colorEditable = parameters.containsKey(colorEditable) ? Boolean.valueOf(parameters.get(colorEditable)).booleanValue() : false;

        String defaultThickness = StringLookup.get(38308);
        // A non-numeric thickness throws NumberFormatException, and Color.parseColor throws
        // IllegalArgumentException on a color text it cannot read.
        this.defaultThickness = parameters.containsKey(defaultThickness) ? Integer.valueOf(parameters.get(defaultThickness)) : 5;

        String defaultColor = StringLookup.get(38309);
        this.defaultColor = parameters.containsKey(defaultColor) ? Color.parseColor(parameters.get(defaultColor)) : Color.argb(0, 0, 0, 0);
    }
}
