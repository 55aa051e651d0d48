/*
 * Holds how one key is drawn: text and key colors, fonts, sizes, corner radius, border, shadow,
 * preview text, bubble position, hint and a pair of options. loadFromJson overwrites a field only
 * when its key or a valid array is present, so it can be applied to a copy to override just some
 * fields. KeyboardConfig uses the copy constructor to start a cell's metrics from a base or stored
 * entry, then overlays that cell's JSON.
 */
package app.keyboard.config;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import strings2.StringDecoder;

import com.lorvatix.mobile.keys.BubblePosition;

public final class KeyMetricConfig extends ConfigBase {

    public boolean inPixels = false;

    public int textColor, highlightTextColor, highlightKeyColor, keyColor, shadowColor;
    public String font, previewFont;
    public double textSize, cornerRadius, shadowOffset[], borderWidth, previewTextSize, previewTextX, previewTextY;
    public int borderColor; public BubblePosition bubblePosition; public String hint, options[];

    // 拷贝构造函数
    public KeyMetricConfig(KeyMetricConfig other) {
        // Both arrays are copied. The strings and bubblePosition are shared with other.
        this.textColor = other.textColor; this.highlightTextColor = other.highlightTextColor; this.highlightKeyColor = other.highlightKeyColor; this.keyColor = other.keyColor; this.font = other.font;
        this.textSize = other.textSize; this.cornerRadius = other.cornerRadius; this.shadowColor = other.shadowColor; this.shadowOffset = other.shadowOffset != null ? Arrays.copyOf(other.shadowOffset, other.shadowOffset.length) : null;
        this.hint = other.hint; this.borderWidth = other.borderWidth; this.borderColor = other.borderColor; this.previewFont = other.previewFont; this.previewTextSize = other.previewTextSize;
        this.bubblePosition = other.bubblePosition; this.previewTextX = other.previewTextX; this.previewTextY = other.previewTextY;
        this.options = other.options != null ? Arrays.copyOf(other.options, other.options.length) : null;
    }

    // 构造函数
    public KeyMetricConfig(JSONObject json) { loadFromJson(json); }

    public final void loadFromJson(JSONObject json) {
        // Null input changes nothing, so new KeyMetricConfig(null) leaves numbers at 0 and
        // references at null.
        if(json == null){ return; }
        JSONArray jsonArray = json.optJSONArray(StringDecoder.a(56319));
        // Color pairs are read only from arrays of exactly two entries; any other length keeps
        // both colors. A missing or short entry goes through parseColor and becomes -1.
        if(jsonArray != null && jsonArray.length() == 2) {
            String str = jsonArray.optString(0); textColor = parseColor(str);
            str = jsonArray.optString(1); highlightTextColor = parseColor(str);
        }
        jsonArray = json.optJSONArray(StringDecoder.a(56320));
        if(jsonArray != null && jsonArray.length() == 2) {
            String str = jsonArray.optString(0); highlightKeyColor = parseColor(str);
            str = jsonArray.optString(1); keyColor = parseColor(str);
        }
        // Each scalar is assigned only when its key exists, so absent keys keep the value copied
        // from the base config.
        if(json.has(StringDecoder.a(56321))) font = json.optString(StringDecoder.a(56321));
        if(json.has(StringDecoder.a(56322))) textSize = json.optDouble(StringDecoder.a(56322));
        if(json.has(StringDecoder.a(56323))) cornerRadius = json.optDouble(StringDecoder.a(56323));
        // shadowColor and borderColor go through parseColor too, so they need the same leading character
        // followed by hex digits.
        if(json.has(StringDecoder.a(56324))) shadowColor = parseColor(json.optString(StringDecoder.a(56324)));
        // shadowOffset is set only when the value splits into exactly two parts. A part that is not a
        // number throws NumberFormatException.
        String str = json.optString(StringDecoder.a(56325));
        // org.json's optString returns an empty string for a missing key, which splits into one
        // part and leaves shadowOffset unchanged.
        if (str != null) {
            String[] strArray = str.split(StringDecoder.a(56326));
            if (strArray.length == 2) {
                shadowOffset = new double[2]; shadowOffset[0] = Double.valueOf(strArray[0]); shadowOffset[1] = Double.valueOf(strArray[1]);
            }
        }
        if(json.has(StringDecoder.a(56327))) hint = json.optString(StringDecoder.a(56327));
        if(json.has(StringDecoder.a(56328))) borderWidth = json.optDouble(StringDecoder.a(56328));
        if(json.has(StringDecoder.a(56329))) borderColor = parseColor(json.optString(StringDecoder.a(56329)));
        if(json.has(StringDecoder.a(56330))) previewFont = json.optString(StringDecoder.a(56330));
        if(json.has(StringDecoder.a(56331))) previewTextSize = json.optDouble(StringDecoder.a(56331));
        if(json.has(StringDecoder.a(56332))) bubblePosition = BubblePosition.fromName(json.optString(StringDecoder.a(56332)));
        if(json.has(StringDecoder.a(56333))) previewTextX = json.optDouble(StringDecoder.a(56333));
        if(json.has(StringDecoder.a(56334))) previewTextY = json.optDouble(StringDecoder.a(56334));
        jsonArray = json.optJSONArray(StringDecoder.a(56335));
        // A fresh array is built rather than filling the old one, so an earlier copy keeps its own
        // options.
        if(jsonArray != null && jsonArray.length() == 2){
            options = new String[2];
            options[0] = jsonArray.optString(0);
            options[1] = jsonArray.optString(1);
        }
    }

}
