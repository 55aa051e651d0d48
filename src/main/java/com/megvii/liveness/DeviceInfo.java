/*
 * Collects identifying data about the app and device: a user-agent string and a map of device
 * fields. The user-agent is built from the package name, version name and language. The map
 * includes a random device id that is generated once, Base64-encoded and kept in preferences, so
 * later calls reuse the same id. Package lookups fall back to fixed decoded strings when the
 * package manager cannot find the app's own package.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import strings2.StringDecoder;

public class DeviceInfo {
    public Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Joins a decoded prefix, the package name, a decoded separator, the version name, the same
     * separator and the default locale's language code, in that order.
     */
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(28698));
        sb.append(getPackageName());
        sb.append(StringDecoder.decode(28699));
        sb.append(getVersionName());
        sb.append(StringDecoder.decode(28699));
        sb.append(Locale.getDefault().getLanguage());
        return sb.toString();
    }

    public final String getVersionName() {
        try {
            // Looks up this app's own package with no flags; NameNotFoundException is printed and
            // the method falls through to the fallback value below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(28700);
    }

    public final String getPackageName() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return StringDecoder.decode(28675);
    }

    /**
     * Builds a new map on each call; appId is stored as given, and HashMap accepts it even when it
     * is null.
     */
    public Map<String, Object> getDeviceInfo(String appId) {
        Map<String, Object> device = new HashMap<String, Object>();
        boolean debug = DebugFlags.debugMode;
        String uuidKey = StringDecoder.decode(28676);
        String defaultValue = StringDecoder.decode(28677);
        String uuid = (String) ByteUtils.getPreference(context, uuidKey, defaultValue);
        // Reading back the default value means no id has been saved yet, so an id is created and
        // saved only once per preference store.
        if (defaultValue.equals(uuid)) {
            // first call: generate and persist a random device id
            String uuidStr = UUID.randomUUID().toString();
            // The Base64-encoded form, not the raw UUID text, is what gets stored and reused on
            // later calls.
            uuid = Base64.encodeToString(uuidStr.getBytes(), Base64.DEFAULT);
            ByteUtils.putPreference(context, uuidKey, uuid);
        }
        // The replacement runs on every call, for both new and stored ids, and affects only the
        // copy put into the map; the stored preference keeps the encoded value unchanged.
        uuid = uuid.replaceAll(StringDecoder.decode(28678), defaultValue);
        device.put(StringDecoder.decode(28679), uuid);
        device.put(StringDecoder.decode(28680), Build.BRAND);
        device.put(StringDecoder.decode(28681), Build.MODEL);
        String osVersion = StringDecoder.decode(28682) + Build.VERSION.RELEASE;
        device.put(StringDecoder.decode(28683), osVersion);
        String originKey = StringDecoder.decode(28684);
        // One decoded value is stored under three different keys.
        String deviceType = StringDecoder.decode(28685);
        device.put(originKey, deviceType);
        device.put(StringDecoder.decode(28686), deviceType);
        device.put(StringDecoder.decode(28687), deviceType);
        device.put(StringDecoder.decode(28688), 1);
        // This is read with the same default as the id, so an unset preference puts that default
        // string into the map.
        String onMail = (String) ByteUtils.getPreference(context, StringDecoder.decode(28689), defaultValue);
        device.put(StringDecoder.decode(28690), onMail);
        int cable = (Integer) ByteUtils.getPreference(context, StringDecoder.decode(28691), 1);
        device.put(StringDecoder.decode(28692), StringDecoder.decode(28693));
        String packageName = getPackageName();
        device.put(StringDecoder.decode(28694), packageName);
        String versionName = getVersionName();
        device.put(StringDecoder.decode(28695), versionName);
        device.put(StringDecoder.decode(28696), appId);
        device.put(StringDecoder.decode(28697), 0);
        return device;
    }

}
