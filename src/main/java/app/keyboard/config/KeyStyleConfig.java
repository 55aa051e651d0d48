/*
 * Holds one key's placement and labelling: left gap, width, height, key type, boldness, line limit
 * and a two-label pair. loadFromJson overwrites only fields whose keys are present, and the copy
 * constructor lets a base style be cloned and then overlaid.
 */
package app.keyboard.config;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import strings2.StringDecoder;

import com.lorvatix.mobile.keys.KeyType;

public final class KeyStyleConfig extends ConfigBase {

    public double leftGap,width,height;
    public KeyType keyType;
    public int maxLines; public String labels[]; public boolean bold;

    // 拷贝构造函数
    public KeyStyleConfig(KeyStyleConfig other) {
        // Numbers and flags are copied by value and keyType by reference, while labels gets a new
        // array.
        this.leftGap = other.leftGap; this.width = other.width; this.height = other.height;
        this.keyType = other.keyType; this.maxLines = other.maxLines; this.bold = other.bold;
        this.labels = other.labels != null ? Arrays.copyOf(other.labels, other.labels.length) : null;
    }

    // 构造函数
    public KeyStyleConfig(JSONObject json) { loadFromJson(json); }

    public final void loadFromJson(JSONObject json) {
        // Null input changes nothing, so new KeyStyleConfig(null) gives zeros, false and a null
        // keyType.
        if (json == null) { return; }
        if(json.has(StringDecoder.a(57911))) leftGap = json.optDouble(StringDecoder.a(57911));
        if(json.has(StringDecoder.a(57912))) width = json.optDouble(StringDecoder.a(57912));
        if(json.has(StringDecoder.a(57913))) height = json.optDouble(StringDecoder.a(57913));
        if(json.has(StringDecoder.a(57914))) keyType = KeyType.fromName(json.optString(StringDecoder.a(57914)));
        if(json.has(StringDecoder.a(57915))) bold = json.optBoolean(StringDecoder.a(57915));
        if(json.has(StringDecoder.a(57916))) maxLines = json.optInt(StringDecoder.a(57916));
        if(json.has(StringDecoder.a(57917))) {
            JSONArray jsonArray = json.optJSONArray(StringDecoder.a(57917));
            // labels changes only for an array of exactly two entries; other lengths or a
            // non-array value keep the previous labels.
            if(jsonArray != null && jsonArray.length() == 2) {
                labels = new String[2];
                labels[0] = jsonArray.optString(0);
                labels[1] = jsonArray.optString(1);
            }
        }
    }

}
