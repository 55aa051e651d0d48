/*
 * Turns a key title into a sized Drawable. The title's position in baseIcons selects one entry
 * from parallel tables of base64-encoded images and of width and height factors. loadIcon picks an
 * image set by screen density, by ContextUtils.hasIcon and by DisplayMode, and moves to later sets
 * when a slot is empty. It then decodes the bytes and keeps the result in a shared cache. Titles
 * missing from baseIcons resolve to drawable resources of the same name instead. Every table uses
 * the same index, so each must keep baseIcons' length and order.
 */
package keyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.lorvatix.mobile.sipkeyboard.DisplayMode;

import java.util.HashMap;

import util.ContextUtils;
import strings2.StringDecoder;

public abstract class KeyIconLoader {
    /**
     * Keys are formatted from the title, the computed width, the computed height and the mode
     * ordinal. A null drawable is stored too, but lookups treat null as a miss, so only non-null
     * drawables are ever reused.
     */
    public static final HashMap cache = new HashMap();
    /**
     * Titles are matched here with equals. The matching index is used in every other array, so an
     * entry's position is its identity.
     */
    public static final String[] baseIcons = new String[]{
            StringDecoder.decode(50645),
            StringDecoder.decode(50646),
            StringDecoder.decode(50647),
            StringDecoder.decode(50648),
            StringDecoder.decode(50649),
            StringDecoder.decode(50650),
            StringDecoder.decode(50651),
            StringDecoder.decode(50652),
            StringDecoder.decode(50653),
            StringDecoder.decode(50654),
            StringDecoder.decode(50655),
            StringDecoder.decode(50656),
            StringDecoder.decode(50657),
            StringDecoder.decode(50643),
            StringDecoder.decode(50644)
    };
    /**
     * Width factors for the preferred image sets (high-density, extra, or plain light and dark).
     * rectWidth is multiplied by the entry. The zeros at indices 0 to 10 therefore give a zero
     * width and a null drawable whenever a non-empty preferred image is chosen there.
     */
    public static final double[] baseWidths = new double[]{
            0.0D, 0.0D, 0.0D, 0.0D, 0.0D,
            0.0D, 0.0D, 0.0D, 0.0D, 0.0D,
            0.0D, 65.0D, 70.0D, 65.0D, 163.0D
    };
    /**
     * Height factors for the same preferred sets. Index 14 is 163 by 56, so rectWidth and
     * rectHeight of 0.5 give 81.5 by 28, and the bounds become 81 by 28 after truncation.
     */
    public static final double[] baseHeights = new double[]{
            0.0D, 0.0D, 0.0D, 0.0D, 0.0D,
            0.0D, 0.0D, 0.0D, 0.0D, 0.0D,
            0.0D, 124.5D, 124.5D, 124.5D, 56.0D
    };
    /**
     * Width factors for the secondary sets, which are used when hasIcon is false or the preferred
     * image is empty. Zeros at indices 3, 5, 8 and 10 again yield a null drawable.
     */
    public static final double[] altWidths = new double[]{
            24.0D, 24.0D, 24.0D, 0.0D, 24.0D,
            0.0D, 24.0D, 24.0D, 0.0D, 24.0D,
            0.0D, 65.0D, 70.0D, 65.0D, 130.5D
    };
    /**
     * Heights that mirror altWidths: 24 by 24 at most small indices, and 130.5 by 44 at index 14.
     */
    public static final double[] altHeights = new double[]{
            24.0D, 24.0D, 24.0D, 0.0D, 24.0D,
            0.0D, 24.0D, 24.0D, 0.0D, 24.0D,
            0.0D, 124.5D, 124.5D, 124.5D, 44.0D
    };
    /**
     * The preferred set at medium density, and the last preferred set tried at other densities.
     * darkIcons borrows this entry when its own is empty.
     */
    public static final String[] lightIcons = new String[]{
            StringDecoder.decode(50660),
            StringDecoder.decode(50661),
            StringDecoder.decode(50662),
            StringDecoder.decode(50663),
            StringDecoder.decode(50664),
            StringDecoder.decode(50665),
            StringDecoder.decode(50666),
            StringDecoder.decode(50667),
            StringDecoder.decode(50668),
            StringDecoder.decode(50669),
            StringDecoder.decode(50670),
            StringDecoder.decode(50671),
            StringDecoder.decode(50672),
            StringDecoder.decode(50658),
            StringDecoder.decode(50659)
    };
    public static final String[] darkIcons = new String[]{
            StringDecoder.decode(50675),
            StringDecoder.decode(50676),
            StringDecoder.decode(50677),
            StringDecoder.decode(50678),
            StringDecoder.decode(50679),
            StringDecoder.decode(50680),
            StringDecoder.decode(50681),
            StringDecoder.decode(50682),
            StringDecoder.decode(50683),
            StringDecoder.decode(50684),
            StringDecoder.decode(50685),
            StringDecoder.decode(50686),
            StringDecoder.decode(50687),
            StringDecoder.decode(50673),
            StringDecoder.decode(50674)
    };
    /**
     * The secondary set at medium density and the final one tried. Reading KeyConstants.primaryKey
     * for index 14 first runs KeyConstants' static initializer, so the array copies the value
     * loadFields set then; later changes to that field don't reach this array.
     */
    public static final String[] fallbackLightIcons = new String[]{
            StringDecoder.decode(50689),
            StringDecoder.decode(50690),
            StringDecoder.decode(50691),
            StringDecoder.decode(50692),
            StringDecoder.decode(50693),
            StringDecoder.decode(50694),
            StringDecoder.decode(50695),
            StringDecoder.decode(50696),
            StringDecoder.decode(50697),
            StringDecoder.decode(50698),
            StringDecoder.decode(50699),
            StringDecoder.decode(50700),
            StringDecoder.decode(50701),
            StringDecoder.decode(50688),
            KeyConstants.primaryKey
    };
    /**
     * Dark counterpart of fallbackLightIcons, with index 14 copied once from
     * KeyConstants.secondaryKey. An empty entry borrows the light one.
     */
    public static final String[] fallbackDarkIcons = new String[]{
            StringDecoder.decode(50703),
            StringDecoder.decode(50704),
            StringDecoder.decode(50705),
            StringDecoder.decode(50706),
            StringDecoder.decode(50707),
            StringDecoder.decode(50708),
            StringDecoder.decode(50709),
            StringDecoder.decode(50710),
            StringDecoder.decode(50711),
            StringDecoder.decode(50712),
            StringDecoder.decode(50713),
            StringDecoder.decode(50714),
            StringDecoder.decode(50715),
            StringDecoder.decode(50702),
            KeyConstants.secondaryKey
    };
    /**
     * The preferred set when densityDpi is above DENSITY_XHIGH (320); it is read only when hasIcon
     * is true.
     */
    public static final String[] highDensityLightIcons = new String[]{
            StringDecoder.decode(50718),
            StringDecoder.decode(50719),
            StringDecoder.decode(50720),
            StringDecoder.decode(50721),
            StringDecoder.decode(50722),
            StringDecoder.decode(50723),
            StringDecoder.decode(50724),
            StringDecoder.decode(50725),
            StringDecoder.decode(50726),
            StringDecoder.decode(50727),
            StringDecoder.decode(50728),
            StringDecoder.decode(50729),
            StringDecoder.decode(50730),
            StringDecoder.decode(50716),
            StringDecoder.decode(50717)
    };
    public static final String[] highDensityDarkIcons = new String[]{
            StringDecoder.decode(50733),
            StringDecoder.decode(50734),
            StringDecoder.decode(50735),
            StringDecoder.decode(50736),
            StringDecoder.decode(50737),
            StringDecoder.decode(50738),
            StringDecoder.decode(50739),
            StringDecoder.decode(50740),
            StringDecoder.decode(50741),
            StringDecoder.decode(50742),
            StringDecoder.decode(50743),
            StringDecoder.decode(50744),
            StringDecoder.decode(50745),
            StringDecoder.decode(50731),
            StringDecoder.decode(50732)
    };
    /**
     * Despite its name, used as the secondary set above DENSITY_XHIGH, not at low density. Index
     * 14 is copied from ValueConstants.key when this class initializes.
     */
    public static final String[] lowDensityLightIcons = new String[]{
            StringDecoder.decode(50747),
            StringDecoder.decode(50748),
            StringDecoder.decode(50749),
            StringDecoder.decode(50750),
            StringDecoder.decode(50751),
            StringDecoder.decode(50752),
            StringDecoder.decode(50753),
            StringDecoder.decode(50754),
            StringDecoder.decode(50755),
            StringDecoder.decode(50756),
            StringDecoder.decode(50757),
            StringDecoder.decode(50758),
            StringDecoder.decode(50759),
            StringDecoder.decode(50746),
            ValueConstants.key
    };
    /**
     * Dark secondary set above DENSITY_XHIGH, with index 14 copied from ValueConstants.iv.
     */
    public static final String[] lowDensityDarkIcons = new String[]{
            StringDecoder.decode(50761),
            StringDecoder.decode(50762),
            StringDecoder.decode(50763),
            StringDecoder.decode(50764),
            StringDecoder.decode(50765),
            StringDecoder.decode(50766),
            StringDecoder.decode(50767),
            StringDecoder.decode(50768),
            StringDecoder.decode(50769),
            StringDecoder.decode(50770),
            StringDecoder.decode(50771),
            StringDecoder.decode(50772),
            StringDecoder.decode(50773),
            StringDecoder.decode(50760),
            ValueConstants.iv
    };
    /**
     * The preferred set when densityDpi is below DENSITY_HIGH (240); it is read only when hasIcon
     * is true.
     */
    public static final String[] extraLightIcons = new String[]{
            StringDecoder.decode(50776),
            StringDecoder.decode(50777),
            StringDecoder.decode(50778),
            StringDecoder.decode(50779),
            StringDecoder.decode(50780),
            StringDecoder.decode(50781),
            StringDecoder.decode(50782),
            StringDecoder.decode(50783),
            StringDecoder.decode(50784),
            StringDecoder.decode(50785),
            StringDecoder.decode(50786),
            StringDecoder.decode(50787),
            StringDecoder.decode(50788),
            StringDecoder.decode(50774),
            StringDecoder.decode(50775)
    };
    public static final String[] extraDarkIcons = new String[]{
            StringDecoder.decode(50791),
            StringDecoder.decode(50792),
            StringDecoder.decode(50793),
            StringDecoder.decode(50794),
            StringDecoder.decode(50795),
            StringDecoder.decode(50796),
            StringDecoder.decode(50797),
            StringDecoder.decode(50798),
            StringDecoder.decode(50799),
            StringDecoder.decode(50800),
            StringDecoder.decode(50801),
            StringDecoder.decode(50802),
            StringDecoder.decode(50803),
            StringDecoder.decode(50789),
            StringDecoder.decode(50790)
    };
    /**
     * The secondary set below DENSITY_HIGH, chosen when hasIcon is false or the extra entry is
     * empty.
     */
    public static final String[] minLightIcons = new String[]{
            StringDecoder.decode(50806),
            StringDecoder.decode(50807),
            StringDecoder.decode(50808),
            StringDecoder.decode(50809),
            StringDecoder.decode(50810),
            StringDecoder.decode(50811),
            StringDecoder.decode(50812),
            StringDecoder.decode(50813),
            StringDecoder.decode(50814),
            StringDecoder.decode(50815),
            StringDecoder.decode(50816),
            StringDecoder.decode(50817),
            StringDecoder.decode(50818),
            StringDecoder.decode(50804),
            StringDecoder.decode(50805)
    };
    public static final String[] minDarkIcons = new String[]{
            StringDecoder.decode(50821),
            StringDecoder.decode(50822),
            StringDecoder.decode(50823),
            StringDecoder.decode(50824),
            StringDecoder.decode(50825),
            StringDecoder.decode(50826),
            StringDecoder.decode(50827),
            StringDecoder.decode(50828),
            StringDecoder.decode(50829),
            StringDecoder.decode(50830),
            StringDecoder.decode(50831),
            StringDecoder.decode(50832),
            StringDecoder.decode(50833),
            StringDecoder.decode(50819),
            StringDecoder.decode(50820)
    };

    /**
     * Returns the drawable for title with its bounds set, or null. For a title in baseIcons,
     * rectWidth and rectHeight multiply the table factors to give pixel bounds. For any other
     * title they multiply the resource's intrinsic size. Null comes back for an unknown title with
     * no resource, for a zero factor, or for empty decoded bytes.
     */
    public static Drawable loadIcon(Context context, String title, double rectWidth, double rectHeight, DisplayMode mode) {
        Drawable drawable = null;
        String iconBase64 = null;
        double costWidth = 0.0D;
        double costHeight = 0.0D;
        // Chooses between each density's preferred and secondary set; when false, only secondary
        // sets are ever read.
        boolean hasIcon = ContextUtils.hasIcon(context);
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // Because both tests are strict, 241 to 320 dpi counts as medium: 480 is high, 160 is low,
        // and 320 itself is medium.
        boolean isHighDensity = density > DisplayMetrics.DENSITY_XHIGH;
        boolean isLowDensity = density < DisplayMetrics.DENSITY_HIGH;
        // Stays equal to baseIcons.length when nothing matches, including for a null title, since
        // equals(null) is false.
        int i;
        // index of the requested key in baseIcons
        for (i = 0; i < baseIcons.length && !baseIcons[i].equals(title); i++) {
        }
        if (i == baseIcons.length) {
            // Placeholder art: a name the hidden tables don't hold names a drawable resource of the
            // same name, scaled like the tables' icons.
            int resId = title == null ? 0 : context.getResources().getIdentifier(title, "drawable", context.getPackageName());
            // getIdentifier returns 0 for a missing resource, and a null title skips the lookup,
            // so both cases return null.
            if (resId != 0) {
                drawable = context.getDrawable(resId);
                // Here the rect values scale the intrinsic size: 2.0 on a 24-pixel-wide image
                // gives 48. These drawables bypass the cache, so getDrawable runs on every call.
                drawable.setBounds(0, 0, (int) (rectWidth * drawable.getIntrinsicWidth()), (int) (rectHeight * drawable.getIntrinsicHeight()));
            }
            return drawable;
        }
        // Above 320 dpi, the high-density set with base factors is tried first. The lowDensity
        // sets with alt factors follow if hasIcon is false or that entry was empty.
        if (isHighDensity) {
            if (hasIcon) {
                iconBase64 = mode == DisplayMode.LIGHT ? highDensityLightIcons[i] : highDensityDarkIcons[i];
                costWidth = rectWidth * baseWidths[i];
                costHeight = rectHeight * baseHeights[i];
            }
            if ((TextUtils.isEmpty(iconBase64)) || (!hasIcon)) {
                iconBase64 = mode == DisplayMode.LIGHT ? lowDensityLightIcons[i] : lowDensityDarkIcons[i];
                costWidth = rectWidth * altWidths[i];
                costHeight = rectHeight * altHeights[i];
            }
        }
        // Below 240 dpi, the same two steps use the extra and min sets.
        if (isLowDensity) {
            if (hasIcon) {
                iconBase64 = mode == DisplayMode.LIGHT ? extraLightIcons[i] : extraDarkIcons[i];
                costWidth = rectWidth * baseWidths[i];
                costHeight = rectHeight * baseHeights[i];
            }
            if ((TextUtils.isEmpty(iconBase64)) || (!hasIcon)) {
                iconBase64 = mode == DisplayMode.LIGHT ? minLightIcons[i] : minDarkIcons[i];
                costWidth = rectWidth * altWidths[i];
                costHeight = rectHeight * altHeights[i];
            }
        }
        // medium density, or nothing found for the density-specific sets
        if ((TextUtils.isEmpty(iconBase64)) || ((!isHighDensity) && (!isLowDensity))) {
            // At medium density this block always runs. Elsewhere it runs only if both density
            // steps left the string empty, so a 480 dpi screen with both entries empty ends on
            // lightIcons or darkIcons.
            if (hasIcon) {
                iconBase64 = mode == DisplayMode.LIGHT ? lightIcons[i] : darkIcons[i];
                // An empty dark entry borrows the light image and keeps the base factors.
                if (TextUtils.isEmpty(iconBase64)) {
                    iconBase64 = lightIcons[i];
                }
                costWidth = rectWidth * baseWidths[i];
                costHeight = rectHeight * baseHeights[i];
            }
            // Last resort: the fallback pair with alt factors.
            if ((TextUtils.isEmpty(iconBase64)) || (!hasIcon)) {
                iconBase64 = mode == DisplayMode.LIGHT ? fallbackLightIcons[i] : fallbackDarkIcons[i];
                // Same light-for-dark substitution as above, applied to the fallback pair.
                if (TextUtils.isEmpty(iconBase64)) {
                    iconBase64 = fallbackLightIcons[i];
                }
                costWidth = rectWidth * altWidths[i];
                costHeight = rectHeight * altHeights[i];
            }
        }
        // The key includes the computed sizes and the mode ordinal, so one title at two sizes or
        // in two modes caches two drawables. The put below rebuilds the identical string.
        drawable = (Drawable) cache.get(String.format(StringDecoder.decode(50834), new Object[]{title, Double.valueOf(costWidth), Double.valueOf(costHeight), Integer.valueOf(mode.ordinal())}));
        // A true miss and a stored null both reach this branch, so inputs that produced null are
        // decoded again on every call.
        if (drawable == null) {
            byte[] iconByte = Base64.decode(iconBase64, Base64.DEFAULT);
            // Empty bytes or a non-positive size give null. A non-empty preferred image at indices
            // 0 to 10 always ends here because its base factors are zero.
            if ((iconByte == null) || (iconByte.length == 0) || (costWidth <= 0.0D) || (costHeight <= 0.0D)) {
                drawable = null;
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass fills only outWidth and outHeight without allocating pixels.
                // inSampleSize 1 then makes the second pass decode at full resolution.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(iconByte, 0, iconByte.length, options);
                options.inSampleSize = 1;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeByteArray(iconByte, 0, iconByte.length, options);
                // The bitmap keeps its decoded pixel size; the on-screen size comes from setBounds
                // below, not from scaling the bitmap.
                drawable = new BitmapDrawable(bitmap);
            }
            cache.put(String.format(StringDecoder.decode(50834), new Object[]{title, Double.valueOf(costWidth), Double.valueOf(costHeight), Integer.valueOf(mode.ordinal())}), drawable);
        }
        if (drawable != null) {
            // Bounds are truncated to whole pixels, so 81.5 becomes 81. Cached drawables are
            // shared across calls, but each key fixes one size, so resetting bounds on a cache hit
            // repeats the same values.
            drawable.setBounds(0, 0, (int) costWidth, (int) costHeight);
        }
        return drawable;
    }
}
