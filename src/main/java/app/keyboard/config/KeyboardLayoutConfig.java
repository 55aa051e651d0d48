/*
 * Holds the keyboard's overall layout: row and column counts, per-row sizes, margins, padding,
 * corner radius, background color, three flags and three key-character sets. loadFromJson
 * overwrites a field only when its key is present, so calling it again merges updates.
 * KeyboardConfig takes key left gaps from padLeft and padRight, and checks margins, column count
 * and padding in isValid.
 */
package app.keyboard.config;

import org.json.JSONArray;
import org.json.JSONObject;

import strings2.StringDecoder;

public final class KeyboardLayoutConfig extends ConfigBase {

    /**
     * showPreview starts as true, unlike the other flags, so it stays on unless the JSON turns it
     * off.
     */
    public int rowCount,rowSizes[],columnCount,backgroundColor; public boolean shiftEnabled, showPreview = true, vibrate;
    public double marginX, marginY, padTop, padBottom, padLeft,padRight, cornerRadius;
    public String letterKeys[], symbolKeys[], numberKeys[];

    // 构造函数
    public KeyboardLayoutConfig(JSONObject json) { loadFromJson(json); }

    /**
     * Unlike the other config loaders, this one has no null guard, so json must be non-null.
     */
    public final void loadFromJson(JSONObject json) {
        if (json.has(StringDecoder.a(56344))) rowCount = json.optInt(StringDecoder.a(56344));
        if (json.has(StringDecoder.a(56345))) marginX = json.optDouble(StringDecoder.a(56345));
        if (json.has(StringDecoder.a(56346))) marginY = json.optDouble(StringDecoder.a(56346));
        if (json.has(StringDecoder.a(56347))) columnCount = json.optInt(StringDecoder.a(56347));
        JSONArray jsonArray = json.optJSONArray(StringDecoder.a(56348));
        // Any array replaces rowSizes with one of the same length, and entries that aren't
        // integers become 0 through optInt.
        if (jsonArray != null) { rowSizes = new int[jsonArray.length()];
            for (int loop_a = 0; loop_a < jsonArray.length(); loop_a++) { rowSizes[loop_a] = jsonArray.optInt(loop_a); }
        }
        if (json.has(StringDecoder.a(56349))) padTop = json.optDouble(StringDecoder.a(56349));
        if (json.has(StringDecoder.a(56350))) padBottom = json.optDouble(StringDecoder.a(56350));
        if (json.has(StringDecoder.a(56351))) padLeft = json.optDouble(StringDecoder.a(56351));
        if (json.has(StringDecoder.a(56352))) padRight = json.optDouble(StringDecoder.a(56352));
        if (json.has(StringDecoder.a(56353))) cornerRadius = json.optDouble(StringDecoder.a(56353));
        if (json.has(StringDecoder.a(56354))) shiftEnabled = json.optBoolean(StringDecoder.a(56354));
        if (json.has(StringDecoder.a(56355))){
            String str = json.optString(StringDecoder.a(56355));
            if (str == null) { letterKeys = null; } else {
                // Each char becomes its own one-character string, so abc gives three entries. A
                // character outside the Basic Multilingual Plane is split into its two UTF-16
                // halves.
                letterKeys = new String[str.length()];
                for (int loop_a = 0; loop_a < str.length(); loop_a++) {
                    letterKeys[loop_a] = String.valueOf(str.charAt(loop_a));
                }
            }
        }
        if (json.has(StringDecoder.a(56356))){
            String str = json.optString(StringDecoder.a(56356));
            if (str == null) { symbolKeys = null; } else {
                // Split per char exactly as letterKeys is.
                symbolKeys = new String[str.length()];
                for (int loop_a = 0; loop_a < str.length(); loop_a++) {
                    symbolKeys[loop_a] = String.valueOf(str.charAt(loop_a));
                }
            }
        }
        if (json.has(StringDecoder.a(56357))){
            String str = json.optString(StringDecoder.a(56357));
            if (str == null) { numberKeys = null; } else {
                // Split per char exactly as letterKeys is.
                numberKeys = new String[str.length()];
                for (int loop_a = 0; loop_a < str.length(); loop_a++) {
                    numberKeys[loop_a] = String.valueOf(str.charAt(loop_a));
                }
            }
        }
        // Goes through parseColor, so a value shorter than 7 characters becomes -1.
        if (json.has(StringDecoder.a(56358))) backgroundColor = parseColor(json.optString(StringDecoder.a(56358)));
        if (json.has(StringDecoder.a(56359))) vibrate = json.optBoolean(StringDecoder.a(56359));
        if (json.has(StringDecoder.a(56360))) showPreview = json.optBoolean(StringDecoder.a(56360));
    }

    public String[] getNumberKeys() { return numberKeys; }
    public double getMarginY() { return marginY; }
    public int getRowCount() { return rowCount; }
    public String[] getLetterKeys() { return letterKeys; }
    public int getColumnCount() { return columnCount; }
    public String[] getSymbolKeys() { return symbolKeys; }
    public double getMarginX() { return marginX; }
    public boolean isVibrate() { return vibrate; }
    public int getBackgroundColor() { return backgroundColor; }
    public boolean isShiftEnabled() { return shiftEnabled; }
    public boolean isShowPreview() { return showPreview; }


}
