/*
 * Builds a whole keyboard from JSON in three sections: the layout, a style table and a metric
 * table. Both maps are keyed by a string made from row and column, plus two base entries. Each
 * cell in a key's row and column range is filled by copying a stored or base config and overlaying
 * that range's JSON. Metrics rely on styles being stored first, because findKeyMetric reads a
 * cell's style type. isValid then checks the loaded result.
 */
package app.keyboard.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import strings2.StringDecoder;

import com.lorvatix.mobile.keys.KeyType;
import com.lorvatix.mobile.keys.KeyboardType;

// 主键盘配置类
public final class KeyboardConfig extends ConfigBase {
    /**
     * keyStyles maps string keys to KeyStyleConfig and keyMetrics maps them to KeyMetricConfig.
     */
    public HashMap keyStyles, keyMetrics; public KeyboardLayoutConfig layout; public KeyboardType keyboardType;

    // 构造函数
    public KeyboardConfig(JSONObject json) { loadFromJson(json); }

    /**
     * The layout is read first because key styles take their default left gap from layout padding.
     */
    public final void loadFromJson(JSONObject json) {
        if (json == null) { return; }
        // An existing layout is updated in place, so a second load merges into it instead of
        // replacing it.
        if (json.has(StringDecoder.a(56421))){
            JSONObject jsonObject = json.optJSONObject(StringDecoder.a(56421));
            if(jsonObject != null) {
                if(layout == null){
                    layout = new KeyboardLayoutConfig(jsonObject);
                } else{
                    layout.loadFromJson(jsonObject);
                }
            }
        }

        // 键盘样式表
        if(json.has(StringDecoder.a(56422))){
            JSONObject jsonObject = json.optJSONObject(StringDecoder.a(56422));
            if(jsonObject != null) {
                // The two base styles are made only on the first load, from two named sub-objects.
                // A missing sub-object yields a style built from null, so all zero.
                if(keyStyles == null){
                    keyStyles = new HashMap();
                    JSONObject jsonObj = jsonObject.optJSONObject(StringDecoder.a(56424));
                    KeyStyleConfig keyStyleConfig = new KeyStyleConfig(jsonObj);
                    jsonObj = jsonObject.optJSONObject(StringDecoder.a(56423));
                    KeyStyleConfig defineKeyStyleConfig = new KeyStyleConfig(jsonObj);
                    keyStyles.put(StringDecoder.a(56428), keyStyleConfig);
                    keyStyles.put(StringDecoder.a(56427), defineKeyStyleConfig);
                }
                // Every key in the section is tried as a range. Keys that split into fewer than
                // three parts give -1 and are skipped, and a non-integer part throws
                // NumberFormatException.
                for(Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                    String key = (String)keys.next();
                    // 解析范围
                    int array[] = parseRange(key), row = array[0], start = array[1], end = array[2];
                    if (row == -1 || start == -1 || end == -1) continue;
                    // Each column from start to end gets its own entry built from the same JSON.
                    // For example, row 2 with columns 1 to 3 stores cells (2,1), (2,2) and (2,3).
                    for (; start <= end; start++) {
                        JSONObject jsonObj = jsonObject.optJSONObject(key);
                        boolean isLetterKey = false;
                        if (jsonObj != null) {
                            KeyType keyType = KeyType.fromName(jsonObj.optString(StringDecoder.a(56429)));
                            isLetterKey = (keyType == KeyType.LETTER || keyType == KeyType.DIGIT || keyType == KeyType.SYMBOL || keyType == KeyType.FERRY_LETTER);
                        }
                        String keyStyleConfigKey = StringDecoder.a(56426) + row + StringDecoder.a(56425) + start;
                        // A stored entry for the cell is the starting point, so a later range
                        // refines an earlier one. Otherwise a base style is chosen: one for
                        // letter, digit, symbol or FERRY_LETTER types, the other for anything
                        // else, including missing JSON.
                        KeyStyleConfig keyStyleConfig = (KeyStyleConfig)keyStyles.get(keyStyleConfigKey);
                        if (keyStyleConfig == null) {
                            keyStyleConfig = isLetterKey ? (KeyStyleConfig)keyStyles.get(StringDecoder.a(56428)) : (KeyStyleConfig)keyStyles.get(StringDecoder.a(56427));
                        }
                        // 创建新样式
                        KeyStyleConfig newStyle = new KeyStyleConfig(keyStyleConfig);
                        // Column 0 takes padLeft and every other column takes padRight, and json
                        // may then overwrite the left gap. Without a layout the base left gap is kept.
                        if (layout != null) newStyle.leftGap = (start == 0) ? layout.padLeft : layout.padRight;
                        newStyle.loadFromJson(jsonObj);
                        keyStyles.put(StringDecoder.a(56426) + row + StringDecoder.a(56425) + start, newStyle);
                    }
                }
            }
        }

        // 键盘量距表
        if(json.has(StringDecoder.a(56430))){
            JSONObject jsonObject = json.optJSONObject(StringDecoder.a(56430));
            if(jsonObject != null) {
                // 按键量距表
                if(keyMetrics == null){
                    // Built on the first load from the same two sub-object names as the base
                    // styles.
                    keyMetrics = new HashMap();
                    JSONObject jsonObj = jsonObject.optJSONObject(StringDecoder.a(56424));
                    KeyMetricConfig keyMetricConfig = new KeyMetricConfig(jsonObj);
                    jsonObj = jsonObject.optJSONObject(StringDecoder.a(56423));
                    KeyMetricConfig defineKeyMetricConfig = new KeyMetricConfig(jsonObj);
                    keyMetrics.put(StringDecoder.a(56428), keyMetricConfig);
                    keyMetrics.put(StringDecoder.a(56427), defineKeyMetricConfig);
                }
                for(Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                    String key = (String)keys.next();
                    // 解析范围
                    int array[] = parseRange(key), row = array[0], start = array[1], end = array[2];
                    if (row == -1 || start == -1 || end == -1) continue;
                    for (; start <= end; start++) {
                        // Gets the cell's stored metric, or a base metric picked by the cell's
                        // stored style type. It requires a style entry for this cell already in
                        // keyStyles.
                        KeyMetricConfig keyMetricConfig = findKeyMetric(row, start);
                        JSONObject jsonObj = jsonObject.optJSONObject(key);
                        // 创建新量距
                        KeyMetricConfig newMetric = new KeyMetricConfig(keyMetricConfig);
                        newMetric.loadFromJson(jsonObj);
                        keyMetrics.put(StringDecoder.a(56426) + row + StringDecoder.a(56425) + start, newMetric);
                    }
                }
            }
        }
    }

    // 解析范围
    public static int[] parseRange(String value) {
        // Splits on a separator and reads parts 1, 2 and optional 3 as row, start and end,
        // ignoring part 0. With exactly three parts, end equals start, giving one column. Parts
        // such as x, 2, 1, 3 give {2, 1, 3}. Null, empty or fewer than three parts give all -1.
        int array[] = {-1,-1,-1};
        if(value == null || value.length() == 0) { return array;}
        String range[] = value.split(StringDecoder.a(56416));
        if(range.length >= 3){
            array[0] = Integer.valueOf(range[1]); array[1] = Integer.valueOf(range[2]);
            if(range.length > 3){
                array[2] = Integer.valueOf(range[3]);
            } else{
                array[2] = array[1];
            }
        }
        return array;
    }

    // 查找键量距
    public KeyMetricConfig findKeyMetric(int row, int column) {
        // The key is built as in loadFromJson, so the two formats must stay in step.
        String key = StringDecoder.a(56426) + row + StringDecoder.a(56425) + column;
        KeyMetricConfig metric = (KeyMetricConfig)keyMetrics.get(key);
        if (metric == null) {
            KeyStyleConfig keyStyle = (KeyStyleConfig)keyStyles.get(key);
            KeyType keyType = keyStyle.keyType;
            metric = (keyType == KeyType.LETTER || keyType == KeyType.DIGIT || keyType == KeyType.SYMBOL || keyType == KeyType.FERRY_LETTER) ?
                    (KeyMetricConfig)keyMetrics.get(StringDecoder.a(56428)) : (KeyMetricConfig)keyMetrics.get(StringDecoder.a(56427));
        }
        return metric;
    }


    // Getter方法
    public KeyboardLayoutConfig getLayout() { return layout;}
    public KeyboardType getKeyboardType() { return keyboardType;}
    public boolean isValid() {
        // Metric entries are checked only for being present and non-empty.
        if(layout == null || keyStyles == null || keyMetrics == null) return false;
        if(keyStyles.isEmpty()) return false;
        if(keyMetrics.isEmpty()) return false;
        // Margins and column count must be positive, while padding and corner radius may be zero
        // but not negative.
        if (layout.getMarginX() <= 0 ||layout.getMarginY() <= 0 || layout.getColumnCount() <= 0 || layout.padTop < 0 || layout.padBottom < 0 || layout.padLeft < 0 || layout.padRight < 0 || layout.cornerRadius < 0)
        { return false;}

        // Every style, including the base entries, needs a non-negative left gap and a positive
        // width and height.
        for (Map.Entry<String, KeyStyleConfig> entry : ((Map<String, KeyStyleConfig>)keyStyles).entrySet()) {
            KeyStyleConfig config = entry.getValue();
            if (config.leftGap < 0 || config.width <= 0 || config.height <= 0) return false;
        }
        return true;
    }
}
