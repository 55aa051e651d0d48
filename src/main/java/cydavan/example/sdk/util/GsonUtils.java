/*
 * Converts between JSON text and Java objects with Gson. One shared Gson instance is created
 * during class initialization and used by the two TypeToken-based map conversions. The other
 * methods build a fresh Gson for each call.
 */
package cydavan.example.sdk.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * gson 的工具类
 * 主要用来解析 bean--json  json--bean
 */
public class GsonUtils {
    //Gson对象
    private static Gson gson = null;

    static {
        // The field has just been set to null by its initializer, so this always creates the
        // shared instance.
        if (gson == null) {
            gson = new Gson();
        }
    }

    //将Json数据解析成相应的映射对象
    public static <T> T json2Bean(String jsonData, Class<T> type) {
        // Uses a new Gson per call rather than the shared instance.
        return new Gson().fromJson(jsonData, type);
    }

    public static String bean2Json(Object bean) {
        return new Gson().toJson(bean);
    }

    /**
     * 解析json为List<Map<String, T>>
     */
    public static <T> List<Map<String, T>> jsonToListMaps(String jsonData) {
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the generic list-of-maps type. T is a type
            // variable that Gson cannot resolve, so map values come back in Gson's default forms
            // for Object.
            return gson.fromJson(jsonData, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        } else {
            return null;
        }
    }

    /**
     * 解析json为List<T>
     */
    public static <T> ArrayList<T> jsonToList(String jsonData, Class<T> cls) {
        Gson mGson = new Gson();
        ArrayList<T> mList = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // The root must be a JSON array, or getAsJsonArray throws. For example, "[{..},{..}]"
        // yields a list of two objects of type cls, in array order.
        JsonElement jsonObj = parser.parse(jsonData);

        for (JsonElement json : jsonObj.getAsJsonArray()) {
            mList.add(mGson.fromJson(json, cls));
        }
        return mList;
    }

    /**
     * 将json转换成map集合
     */
    public static Map<String, String> jsonToMaps(String jsonData) {
        if (gson != null) {
            // Every value is read as a String, and the result is a HashMap.
            return gson.fromJson(jsonData, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        return null;
    }

}
