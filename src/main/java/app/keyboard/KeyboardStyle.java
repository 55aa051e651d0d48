/*
 * Plain holder of one key's look and placement (text, colours, typefaces, border, shadow, bounds
 * and preview text) shared by the label and numeric styles. It has no methods, so callers set and
 * read the public fields directly.
 */
package app.keyboard;

import android.graphics.Typeface;

import com.lorvatix.mobile.layout.BubblePosition;
import com.lorvatix.mobile.layout.KeyStyle;
import com.lorvatix.mobile.layout.KeyType;

public abstract class KeyboardStyle {
    public KeyType keyType;
    public String[] labels;

    public double[] shadowOffset = {0.0, 0.0};
    public Typeface typeface;
    /**
     * The chained assignment sets both typeface and previewTypeface to the default.
     */
    public Typeface previewTypeface = typeface = Typeface.DEFAULT;
    public KeyStyle style = KeyStyle.Normal;

    public double textSize;
    public double cornerRadius;
    public double top;
    public double left;
    public double width;
    public double height;

    public int textColor;
    public int highlightTextColor;
    public int highlightKeyColor;
    public int keyColor;

    /**
     * Starts at -1, which is not a valid index into labels.
     */
    public int selectedIndex = -1;
    public BubblePosition bubblePosition;

    public double borderWidth;

    public double previewTextSize;

    public int borderColor;

    public int shadowColor;

    public double previewTextX;
    public double previewTextY;
}
