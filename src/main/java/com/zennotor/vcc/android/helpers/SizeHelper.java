/*
 * Converts sizes given as percentages of the screen into pixels and applies them to views as
 * sizes, padding, margins, text sizes and corner radii. Through getPercentNonScaledSize, widths
 * and horizontal offsets are a percentage of screen width, while heights and vertical offsets are
 * a percentage of screen height without the status bar. Text sizes also pass through
 * getPercentScaledSize, which enlarges them by 1.2 on screens under five inches diagonal. Screen
 * data comes from DeviceInfoHelper's application context; if that context is null, both percentage
 * conversions return 0.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.R;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.InteractionType;

import strings.StringLookup;

public class SizeHelper
{
    /**
     * Converts dp to pixels with densityDpi / 160, then to a percentage. For example, 48 dp at 320
     * dpi is 96 px, which on a 1080 px wide screen is about 8.9 percent of the width.
     */
    public static double dpToPercent(float dpValue, boolean vertical)
    {
        float pixelValue = dpValue * (getContext().getResources().getDisplayMetrics().densityDpi / 160f);

        return pxToPercent(pixelValue, vertical);
    }

    // Intentionally does nothing.
    public static void setListViewDividerHeight(ListView listView, int height)
    {
    }

    /**
     * The size is a percentage of screen height. COMPLEX_UNIT_PX applies the computed pixels as
     * they are, without the sp font scaling that the unitless setter uses.
     */
    public static void setEditTextSize(EditText editText, int size)
    {
        if (editText == null)
            return;

        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(size, true));
    }

    public static void setButtonTextSize(Button button, int size)
    {
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(size, true));
    }

    public static void setTextViewTextSize(TextView textView, double size)
    {
        if (textView == null)
            return;

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(size, true));
    }

    public static void setViewSizeHeight(View view, double height)
    {
        setViewSizeHeight(view, height, true);
    }

    /**
     * The view must already have layout params, because the height is written into the existing
     * object. The same holds for the other size setters that call getLayoutParams.
     */
    public static void setViewSizeHeight(View view, double height, boolean relateToScreenHeight)
    {
        if (view == null)
            return;

        int result = getPercentNonScaledSize(height, relateToScreenHeight);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = result;
        view.setLayoutParams(params);
    }

    /**
     * A failure while setting the minimum is logged rather than thrown.
     */
    public static void setViewSizeMinimumHeight(View view, int height)
    {
        if (view == null)
            return;

        try {
            view.setMinimumHeight(getPercentNonScaledSize(height, true));
        } catch (Exception e) {
            Timber.w(e, StringLookup.get(35888));
        }
    }

    public static void setViewSizeWidth(View view, double width)
    {
        setViewSizeWidth(view, width, true);
    }

    public static void setViewSizeWidth(View view, double width, boolean relateToScreenHeight)
    {
        if (view == null)
            return;

        int result = getPercentNonScaledSize(width, relateToScreenHeight);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = result;
        view.setLayoutParams(params);
    }

    /**
     * Unlike setViewSizeMinimumHeight, this relates the value to screen width.
     */
    public static void setViewSizeMinimumWidth(View view, int width)
    {
        if (view == null)
            return;

        try {
            view.setMinimumWidth(getPercentNonScaledSize(width, false));
        } catch (Exception e) {
            Timber.w(e, StringLookup.get(35889));
        }
    }

    public static void setViewSizeSimple(View view, double size)
    {
        if (view == null)
            return;

        int result = getPercentNonScaledSize(size, true);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = result;
        params.height = result;
        view.setLayoutParams(params);
    }

    /**
     * Width is the computed height times the ratio, truncated. For example, 10 percent of an 1800
     * px height is 180 px, and a 4/3 ratio gives a width of 240 px.
     */
    public static void setViewSizeRatio(View view, double height, double ratio)
    {
        if (view == null)
            return;

        int result = getPercentNonScaledSize(height, true);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (result * ratio);
        params.height = result;
        view.setLayoutParams(params);
    }

    public static void setViewSizeSimple(View view, double size, boolean relateToScreenHeight)
    {
        if (view == null)
            return;

        int result = getPercentNonScaledSize(size, relateToScreenHeight);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = result;
        params.height = result;
        view.setLayoutParams(params);
    }

    /**
     * Width relates to screen width and height to screen height; both are computed before the null
     * check.
     */
    public static void setViewSizeComplex(View view, double width, double height)
    {
        int widthValue = getPercentNonScaledSize(width, false);
        int heightValue = getPercentNonScaledSize(height, true);

        if (view == null)
            return;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = widthValue;
        params.height = heightValue;
        view.setLayoutParams(params);
    }

    /**
     * Swaps whatever values the params hold, including MATCH_PARENT and WRAP_CONTENT. A null view
     * or missing params raises an exception that is caught and logged.
     */
    public static void swapViewSize(View view)
    {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int oldWidth = params.width;
            int oldHeight = params.height;

            params.height = oldWidth;
            params.width = oldHeight;
            view.setLayoutParams(params);
        } catch (Exception e)
        {
            Timber.w(e, StringLookup.get(35890));
        }
    }

    /**
     * Left and right are relative to screen width, and top and bottom to screen height, matching
     * setViewMargin.
     */
    public static void setViewPadding(View view, double left, double top, double right, double bottom)
    {
        if (view == null)
            return;

        int paddingLeftValue = getPercentNonScaledSize(left, false);
        int paddingTopValue = getPercentNonScaledSize(top, true);

        int paddingRightValue = getPercentNonScaledSize(right, false);
        int paddingBottomValue = getPercentNonScaledSize(bottom, true);

        view.setPadding(paddingLeftValue, paddingTopValue, paddingRightValue, paddingBottomValue);
    }

    public static void setViewMargin(View view, double left, double top, double right, double bottom)
    {
        if (view == null)
            return;

        int marginLeftValue = getPercentNonScaledSize(left, false);
        int marginTopValue = getPercentNonScaledSize(top, true);

        int marginRightValue = getPercentNonScaledSize(right, false);
        int marginBottomValue = getPercentNonScaledSize(bottom, true);

        // The params must be MarginLayoutParams or the cast throws; null params leave the view
        // unchanged.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params == null)
            return;

        params.setMargins(marginLeftValue, marginTopValue, marginRightValue, marginBottomValue);
        view.setLayoutParams(params);
    }

    public static void setViewBackgroundCornerRadius(View view)
    {
        setViewBackgroundCornerRadius(view, 10);
    }

    /**
     * The radius is a percentage of screen height. Only GradientDrawable backgrounds change,
     * either directly or as children of a StateListDrawable. Bitmap children and colour, bitmap or
     * nine-patch backgrounds are left as they are, and any exception is logged.
     */
    public static void setViewBackgroundCornerRadius(View view, double radiusInPercent)
    {
        if (view == null)
            return;

        try
        {
            int radiusScaledSize = getPercentNonScaledSize(radiusInPercent, true);

            Drawable viewBackgroundDrawable = view.getBackground();

            if (viewBackgroundDrawable instanceof StateListDrawable)
            {
                StateListDrawable stateListDrawable = (StateListDrawable) view.getBackground();

                // The children come from the state list's constant state, so the drawable for
                // every state gets the radius, not only the one currently shown.
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();

                Drawable[] drawables = drawableContainerState.getChildren();

                for (int i = 0; i < drawables.length; i++)
                {
                    Drawable drawable = drawables[i];

                    if (drawable == null)
                        continue;

                    if (drawable instanceof BitmapDrawable)
                        continue;

                    if (drawable instanceof GradientDrawable)
                    {
                        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                        gradientDrawable.setCornerRadius(radiusScaledSize);
                    }
                }
            }

            else if (viewBackgroundDrawable instanceof GradientDrawable)
            {
                GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
                gradientDrawable.setCornerRadius(radiusScaledSize);
            }

            else if (viewBackgroundDrawable instanceof ColorDrawable)
            {
            }

            else if (viewBackgroundDrawable instanceof BitmapDrawable)
            {
            }

            else if (viewBackgroundDrawable instanceof NinePatchDrawable)
            {
            }
        }

        catch (Exception e)
        {
            Timber.w(e, StringLookup.get(35887));
        }
    }

    /**
     * Returns value converted to pixels as a percentage of screen height or width, exactly as
     * getPercentNonScaledSize computes it.
     */
    public static int setIntValue(double defaultValue, double value, boolean relateToPanelHeight)
    {
        return getPercentNonScaledSize(value, relateToPanelHeight);
    }

    /**
     * Picks one of four integer resources based on orientation and whether the main-screen ad
     * variant is wanted, and returns that resource value unchanged.
     */
    public static int getTopBottomPanelLayoutSize(boolean isMainScreenAd)
    {
        boolean isOrientationPortrait = DeviceInfoHelper.isOrientationPortrait(getContext());

        int result = isOrientationPortrait ? (isMainScreenAd ? DeviceInfoHelper.getInt(R.integer.topBottomPanelLayoutWithMainScreenAdVerticalSize)
                : DeviceInfoHelper.getInt(R.integer.topBottomPanelLayoutVerticalSize))
                : (isMainScreenAd ? DeviceInfoHelper.getInt(R.integer.topBottomPanelLayoutWithMainScreenAdHorizontalSize)
                : DeviceInfoHelper.getInt(R.integer.topBottomPanelLayoutHorizontalSize));

        Timber.d(StringLookup.get(35886), result, isOrientationPortrait, isMainScreenAd);

        return result;
    }

    /**
     * Divides pixels by the full screen width or height and multiplies by 100; for example, 540 px
     * on a 1080 px wide screen gives 50. Height here uses getScreenHeight, not the height without
     * the status bar that the percentage-to-pixel conversion uses.
     */
    public static double pxToPercent(double size, boolean relateToScreenHeight)
    {
        return (size / (!relateToScreenHeight ? DeviceInfoHelper.getScreenWidth(getContext()) : DeviceInfoHelper.getScreenHeight(getContext())) * 100);
    }

    /**
     * Passes a minimum of 1.0 so a thin stroke never truncates to zero. For example, 0.01 percent
     * of 1800 px is 0.18, which truncates to 0 and is then raised to 1. defaultValue is returned
     * only if the conversion throws.
     */
    public static int getStrokeSize(int defaultValue, double size) {
        try
        {
            return SizeHelper.getPercentNonScaledSize(size, true, 1.0);
        }

        catch (Exception e)
        {
            Timber.w(e, StringLookup.get(35885));
            return defaultValue;
        }
    }

    /**
     * Video avatars use a 4:3 ratio and every other type is square; a null type makes the switch
     * throw.
     */
    public static double getAvatarViewRatio(InteractionType interactionType)
    {
        switch (interactionType)
        {
            case Video:
                return 4.0 / 3.0;

                default:
                    return 1;

        }
    }

    public static double getAvatarRatio(InteractionType interactionType)
    {
        return getAvatarViewRatio(interactionType);
    }

    private static Context getContext()
    {
        return DeviceInfoHelper.getApplicationContext();
    }

    private static int getPercentNonScaledSize(double size, boolean relateToScreenHeight)
    {
        return getPercentNonScaledSize(size, relateToScreenHeight, 0.0);
    }

    /**
     * Truncates toward zero, then applies the minimum. For example, 5 percent of an 1800 px height
     * without the status bar is 90.0, giving 90. With a null context it returns 0 without reading
     * the screen.
     */
    private static int getPercentNonScaledSize(double size, boolean relateToScreenHeight, double minimumSize)
    {
        Context context = getContext();

        if (context == null)
        {
            TraceLog.trace(StringLookup.get(35879));
            return 0;
        }

        double value = (!relateToScreenHeight ? DeviceInfoHelper.getScreenWidth(context) : DeviceInfoHelper.getScreenHeightWithoutStatusBar(context));
        double computedValue = value * (size / 100);

        int result = (int) computedValue;

        if (result < minimumSize)
            result = (int) minimumSize;

        TraceLog.trace(StringLookup.get(35880), size, computedValue, minimumSize, result, 1, 1);

        return result;
    }

    /**
     * Multiplies the unscaled pixels by getScale and truncates again. For example, 5 percent of
     * 1800 px is 90, which becomes 108 on a screen under five inches.
     */
    private static int getPercentScaledSize(double size, boolean relateToScreenHeight)
    {
        Context context = getContext();

        if (context == null)
        {
            TraceLog.trace(StringLookup.get(35881));
            return 0;
        }

        int preScaledSize = getPercentNonScaledSize(size, relateToScreenHeight);
        double scale = getScale();
        int result = (int) (preScaledSize * scale);

        TraceLog.trace(StringLookup.get(35882), size, preScaledSize, scale, result);

        return result;
    }

    private static double getScale()
    {
        double result;

        if(getScreenInches() >= 5.00)
            result = 1.0;
        else
            result = 1.2;

        TraceLog.trace(StringLookup.get(35883),result);

        return result;
    }

    /**
     * Estimates the diagonal by treating density times 160 as pixels per inch. Example: 1080 by
     * 1920 at density 3 gives 480 pixels per inch, so the sides are 2.25 and 4.0 inches. That
     * makes a diagonal of about 4.59 inches, which getScale treats as small.
     */
    private static double getScreenInches()
    {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        double scale = dm.density * 160;

        double x = Math.pow(dm.widthPixels / scale, 2);
        double y = Math.pow(dm.heightPixels / scale, 2);

        double result = Math.sqrt(x + y);

        TraceLog.trace(StringLookup.get(35884), result);

        return result;
    }
}
