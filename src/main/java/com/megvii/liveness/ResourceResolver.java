/*
 * Turns resource names into ids and drawables by calling getIdentifier with decoded type names in
 * one package. getInstance creates a single cached instance and fixes the static packageName on
 * its first call. The constructor prefers the SdkCore context over the one passed in. Colour and
 * string lookups fall back to SDK default ids; raw and layout lookups return 0 for an unknown
 * name.
 */
package com.megvii.liveness;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.evvemex.csg.lv5.sdk.ResourceIds;

import strings2.StringDecoder;

public class ResourceResolver {
    public static ResourceResolver instance;
    public static String packageName;
    public Context context;

    public int getColor(String str) {
        int identifier = this.context.getResources().getIdentifier(str, StringDecoder.decode(1866), packageName);
        // getIdentifier gives 0 for an unknown name. A fixed white colour id is returned instead,
        // so callers never receive 0.
        if (identifier == 0) {

            return ResourceIds.color.face_liveness_white;
        }
        return identifier;
    }

    public static ResourceResolver getInstance(Context context) {
        // Runs only while instance is null, so the first caller's context chooses the package.
        // Later calls return the cached instance unchanged.
        if (instance == null) {
            String name;
            // A non-empty stored token becomes the package name. Otherwise an already set
            // packageName is kept, or the context's package is used.
            if (ByteUtils.isNullOrEmpty(ContextUtils.getStoredToken(context))) {
                name = packageName;
                if (name == null) {
                    name = context.getPackageName();
                }
            } else {
                name = ContextUtils.getStoredToken(context);
            }
            ResourceResolver.packageName = name;
            instance = new ResourceResolver(context);
        }
        return instance;
    }

    public ResourceResolver(Context context) {
        if (SdkCore.getInstance().getContext() != null) {
            this.context = SdkCore.getInstance().getContext();
        } else {
            this.context = context;
        }
    }

    /**
     * Returns null when the name is unknown and also when the lookup or load throws.
     */
    public Drawable getDrawable2(String str) {
        Drawable drawable = null;
        try {
            Resources resources = this.context.getResources();
            int identifier = resources.getIdentifier(str, StringDecoder.decode(1867), packageName);
            if (identifier != 0) {
                return this.context.getResources().getDrawable(identifier);
            }
            return null;
        } catch (Throwable th) {

        }
        return drawable;
    }

    public int getRawId(String str) {
        return this.context.getResources().getIdentifier(str, StringDecoder.decode(1868), packageName);
    }

    public int getLayoutId(String str) {
        return this.context.getResources().getIdentifier(str, StringDecoder.decode(1869), packageName);
    }

    /**
     * Returns the resource id, not the text. An unknown name maps to the SDK's default
     * empty-string id.
     */
    public int getString(String str) {
        int loadString = this.context.getResources().getIdentifier(str, StringDecoder.decode(1870), packageName);
        if (loadString == 0) {

            return ResourceIds.string.face_sdk_default_empty_string;
        }
        return loadString;
    }
}
