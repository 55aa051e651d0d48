package app.keyboard.config;

import android.content.Context;

import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the keyboard layout of a keyboard type and display mode from the app's assets
 * ("sipkeyboard/<type>_<mode>.json": "layouts" rows of key cells, the "keys" map they name, and
 * one keyset "types" name per row). Without that asset every field stays null.
 */
public final class KeyboardConfigLoader {
    public JSONArray[] layoutRows;
    public JSONObject keyMap;
    public String[] typeNames;

    public KeyboardConfigLoader(Context context, SIPKeyboardType type, DisplayMode mode) {
        String name = "sipkeyboard/" + type.name().toLowerCase() + "_" + mode.name().toLowerCase() + ".json";
        try (InputStream in = context.getAssets().open(name)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray rows = json.getJSONArray("layouts");
            JSONArray types = json.getJSONArray("types");
            layoutRows = new JSONArray[rows.length()];
            typeNames = new String[rows.length()];
            for (int i = 0; i < rows.length(); i++) {
                layoutRows[i] = rows.getJSONArray(i);
                typeNames[i] = types.optString(i);
            }
            keyMap = json.getJSONObject("keys");
        } catch (Exception e) {
            layoutRows = null;
            keyMap = null;
            typeNames = null;
        }
    }
}
