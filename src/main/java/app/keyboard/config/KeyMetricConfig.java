package app.keyboard.config;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import strings2.StringDecoder;

import com.lorvatix.mobile.keys.BubblePosition;

public final class KeyMetricConfig extends ConfigBase {

    public boolean enabled = false;

    public int startX, startY, endX, endY, padding;
    public String text, label;
    public double x, y, offsets[], alpha, scale, angle, rotation;
    public int maxLength; public BubblePosition style; public String hint, options[];

    // 拷贝构造函数
    public KeyMetricConfig(KeyMetricConfig other) {
        // Both arrays are copied. The strings and style are shared with other.
        this.startX = other.startX; this.startY = other.startY; this.endX = other.endX; this.endY = other.endY; this.text = other.text;
        this.x = other.x; this.y = other.y; this.padding = other.padding; this.offsets = other.offsets != null ? Arrays.copyOf(other.offsets, other.offsets.length) : null;
        this.hint = other.hint; this.alpha = other.alpha; this.maxLength = other.maxLength; this.label = other.label; this.scale = other.scale;
        this.style = other.style; this.angle = other.angle; this.rotation = other.rotation;
        this.options = other.options != null ? Arrays.copyOf(other.options, other.options.length) : null;
    }

    // 构造函数
    public KeyMetricConfig(JSONObject json) { loadFromJson(json); }

    /**
     * Fields change only when their key is present, so a copy keeps its base values. A null json
     * changes nothing.
     */
    public final void loadFromJson(JSONObject json) {
        if(json == null){ return; }
        // A pair is read only from an array of exactly two, each part through parseColor. A part
        // under seven characters becomes -1.
        JSONArray jsonArray = json.optJSONArray(StringDecoder.a(56319));
        if(jsonArray != null && jsonArray.length() == 2) {
            String str = jsonArray.optString(0); startX = parseColor(str);
            str = jsonArray.optString(1); startY = parseColor(str);
        }
        jsonArray = json.optJSONArray(StringDecoder.a(56320));
        if(jsonArray != null && jsonArray.length() == 2) {
            String str = jsonArray.optString(0); endX = parseColor(str);
            str = jsonArray.optString(1); endY = parseColor(str);
        }
        if(json.has(StringDecoder.a(56321))) text = json.optString(StringDecoder.a(56321));
        if(json.has(StringDecoder.a(56322))) x = json.optDouble(StringDecoder.a(56322));
        if(json.has(StringDecoder.a(56323))) y = json.optDouble(StringDecoder.a(56323));
        // padding and maxLength go through parseColor too, so they need the same leading character
        // followed by hex digits.
        if(json.has(StringDecoder.a(56324))) padding = parseColor(json.optString(StringDecoder.a(56324)));
        // offsets is set only when the value splits into exactly two parts. A part that is not a
        // number throws NumberFormatException.
        String str = json.optString(StringDecoder.a(56325));
        if (str != null) {
            String[] strArray = str.split(StringDecoder.a(56326));
            if (strArray.length == 2) {
                offsets = new double[2]; offsets[0] = Double.valueOf(strArray[0]); offsets[1] = Double.valueOf(strArray[1]);
            }
        }
        if(json.has(StringDecoder.a(56327))) hint = json.optString(StringDecoder.a(56327));
        if(json.has(StringDecoder.a(56328))) alpha = json.optDouble(StringDecoder.a(56328));
        if(json.has(StringDecoder.a(56329))) maxLength = parseColor(json.optString(StringDecoder.a(56329)));
        if(json.has(StringDecoder.a(56330))) label = json.optString(StringDecoder.a(56330));
        if(json.has(StringDecoder.a(56331))) scale = json.optDouble(StringDecoder.a(56331));
        if(json.has(StringDecoder.a(56332))) style = BubblePosition.fromName(json.optString(StringDecoder.a(56332)));
        if(json.has(StringDecoder.a(56333))) angle = json.optDouble(StringDecoder.a(56333));
        if(json.has(StringDecoder.a(56334))) rotation = json.optDouble(StringDecoder.a(56334));
        jsonArray = json.optJSONArray(StringDecoder.a(56335));
        // options is replaced only by an array of exactly two.
        if(jsonArray != null && jsonArray.length() == 2){
            options = new String[2];
            options[0] = jsonArray.optString(0);
            options[1] = jsonArray.optString(1);
        }
    }

}
