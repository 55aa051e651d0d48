/*
 * Caches screen measurements in static fields for the rest of the UI to read. It offers
 * dp/sp-to-pixel helpers and a one-time initializer that records real and usable display sizes,
 * density, a title height and several margins derived from density. The static fields stay 0 until
 * initDisplayMetrics has run with an Activity.
 */
package com.megvii.liveness;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import strings2.StringDecoder;

public class DisplayUtils {

    public static int titleHeight;

    public static int screenWidth;

    public static int screenHeight;

    public static int realHeight;

    public static int realWidth;

    public static float density;

    public static float marginMedium;

    public static float marginLarge;

    public static float marginXLarge;

    public static float marginSmall;

    public DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for non-negative values; for example, 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        // scaledDensity follows the user's font size setting, so the result changes with that
        // setting as well as with the display.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static void initDisplayMetrics(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // Real metrics include system decorations, so realWidth and realHeight can exceed
        // screenWidth and screenHeight read from the resource metrics.
        display.getRealMetrics(realMetrics);
        realWidth = realMetrics.widthPixels;
        realHeight = realMetrics.heightPixels;
        density = displayMetrics.density;
        // The title height is 35 dp; at density 3.0 this gives 105 px.
        titleHeight = (int) ((float) 35 * density);
        Logger3.debug(StringDecoder.decode(7883), StringDecoder.decode(7882) + titleHeight);
        Logger3.debug(StringDecoder.decode(7883), StringDecoder.decode(7884) + realWidth);
        Logger3.debug(StringDecoder.decode(7883), StringDecoder.decode(7885) + realHeight);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Logger3.debug(StringDecoder.decode(7883), StringDecoder.decode(7886) + screenWidth);
        Logger3.debug(StringDecoder.decode(7883), StringDecoder.decode(7887) + screenHeight);
        // marginMedium equals marginSmall at 30 dp, and marginXLarge at 40 dp is smaller than
        // marginLarge at 50 dp.
        marginSmall = (float) 30 * density;
        marginMedium = marginSmall;
        marginLarge = (float) 50 * density;
        marginXLarge = (float) 40 * density;
    }
}
