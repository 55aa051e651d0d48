package com.zennotor.vcc.shared.configuration

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig

/*
 * This interface provides methods to style views, drawables and texts.
 */
interface IStyleProvider {
    /*
     * This method returns a color for the given hex color.
     */
    fun getColor(hexColor: String?): Int

    /*
     * This method returns ColorStateList for View elements
     */
    fun getEnabledDisabledColorStateList(enabledColor: String, disabledColor: String): ColorStateList

    /*
     * This method returns ColorStateList for checkable View elements
     */
    fun getCheckedColorStateList(checkedColor: String?, uncheckedColor: String?): ColorStateList

    /**
     * This method return FastCustomizationConfig object
     */
    fun getFastCustomizationConfig(): FastCustomizationConfig

    /**
     * This method mutate state for drawable
     * @param drawable Current drawable element;
     * @param enabledBgColor Drawable's background for enabled state in hex format;
     * @param enabledStrokeColor Drawable's stroke for enabled state in hex format, optional;
     * @param disabledBgColor Drawable's background for disabled state in hex format;
     * @param disabledStrokeColor Drawable's stroke for disabled state in hex format, optional;
     * @return [StateListDrawable] mutated drawable
     * */
    fun mutateDrawableEnabledDisabledStates(
        drawable: Drawable,
        enabledBgColor: String,
        enabledStrokeColor: String? = null,
        disabledBgColor: String,
        disabledStrokeColor: String? = null): StateListDrawable

    /*
     * This method sets view container background
     */
    fun setApplicationViewBackground(view: View?)

    /**
     * This method set new Border Frame Layout stroke color
     *
     * @param borderFrameLayout View;
     * @param enabledBg background color for enabled element in Hex format, optional;
     * @param enabledBorder border color for enabled element in Hex format, optional;
     * @param disabledBg background color for disabled element in Hex format, optional;
     * @param disabledBorder border color for disabled element in Hex format, optional;
     * */
    fun setBorderFrameLayoutBorderColor(
        borderFrameLayout: BorderFrameLayout? = null,
        enabledBg: String? = null,
        enabledBorder: String? = null,
        disabledBg: String? = null,
        disabledBorder: String? = null)

    /**
     * This method set background states for View based on [FastCustomizationConfig]
     *
     * @param view View for which gradient background will have been setup;
     * @param enabledState config for enabled button state;
     * @param disabledState config for disabled button state;
     * */
    fun setButtonActiveInactiveGradientBackground(
        view: View?,
        enabledState: FastCustomizationConfig.GradientBackground?,
        disabledState: FastCustomizationConfig.GradientBackground?)

    /**
     * This method sets View background
     * @param button Given Button;
     * @param colorHex Color in hex format used as a background for button
     */
    fun setButtonBackgroundColor(button: Button?, colorHex : String?)

    /**
     * This method sets View backgroundTint
     * @param button Given Button;
     * @param colorHex Color in hex format used as a background for button
     */
    fun setButtonBackgroundTintColor(button: Button?, colorHex : String?)

    /**
     * This method mutate image color of the given ImageView
     * @param imageView View from which icon image will be got;
     * @param colorHex Color in Hex format for button container;
     * */
    fun setButtonEnabledColor(imageView: ImageView?, colorHex: String?)

    /**
     * This method change colors for button label
     *
     * @param button Given Button;
     * @param textColor color in Hex format for button label;
     * */
    fun setButtonFontColor(button: Button?, textColor: String?)

    /**
     * This method sets gradient background to buttons
     *
     * @param view View for which gradient background will have been setup;
     * @param config config which fills for gradients;
     * */
    fun setButtonGradientBackground(view: View?, config: FastCustomizationConfig.GradientBackground?)

    /**
     * This method sets background states for ImageView control
     * @param imageView Given ImageView;
     * @param enabledIconColorHex Color in hex format for active icon;
     * @param disabledIconColorHex Color id hex format for inactive icon;
     */
    fun setButtonIconColor(imageView: ImageView?, enabledIconColorHex: String?, disabledIconColorHex: String?)

    /**
     * This method sets stroker states for Button control
     * @param button Given Button;
     * @param colorHex Color in hex format for active/inactive stroke;
     */
    fun setButtonStrokeColor(button: Button?, colorHex : String?)

    /**
     * This method sets compound button drawable color
     * @param compoundImageButton Given CompoundButton;
     * @param colorHex Color in hex format for active icon;
     */
    fun setCompoundButtonColor(compoundImageButton: CompoundButton, colorHex: String?)

    /**
     * This method sets drawable color
     * @param drawable Given Drawable;
     * @param colorHex Color in hex format for drawable;
     */
    fun setDrawableBackgroundColor(drawable: Drawable?, colorHex: String?)

    /**
     * This method set new Drawable stroke color
     * @param drawable Given Drawable;
     * @param colorHex Color in hex format for border stroke;
     */
    fun setDrawableBackgroundStroke(drawable: Drawable?, colorHex: String?)

    /**
     * This method set new Drawable stroke color and width
     *
     * @param drawable Given Drawable;
     * @param colorHex Color in hex format for border stroke;
     * @param strokeWidth Desired border stroke width;
     */
    fun setDrawableBackgroundStroke(drawable: Drawable?, colorHex: String?, strokeWidth : Int)

    /**
     * This method change drawable stroke color
     * @param drawable Element from which stroke should be changed;
     * @param colorHex Color for stroke in Hex format;
     */
    fun setDrawableStrokeColor(drawable: Drawable, colorHex: String?)

    /**
     * This method change drawable stroke color and it's width
     * @param drawable Element from which stroke should be changed;
     * @param colorHex Color for stroke in Hex format;
     * @param strokeWidth Desired stroke width;
     */
    fun setDrawableStrokeColor(drawable: Drawable, colorHex: String, strokeWidth : Int)

    /**
     * This method sets oval background for buttons
     * @param imageView View on which oval background will be setup;
     * @param enabledColor color for enabled state;
     * @param disabledColor color for disabled state;
     * */
    fun setEnabledDisabledOvalBackground(imageView: ImageView, enabledColor: String, disabledColor: String)

    /*
     * This method sets the fast customization configuration
     */
    fun setFastCustomizationConfig(config: FastCustomizationConfig)

    /**
     * This method sets ImageButton backgroundTint color
     * @param imageButton ImageButton that background color will be set;
     * @param colorHex Color in hex format for backgroundTint;
     * */
    fun setImageViewBackgroundTintColor(imageButton: ImageButton?, colorHex: String?)

    /**
     * This method sets View colorFilter
     * @param imageView View wich image is going to be drawn by color
     * @param colorHex Color in hex format for fill given drawable;
     * */
    fun setImageViewColor(imageView: ImageView, colorHex: String?)

    /**
     * This method sets image background that fills whole view
     * @param imageView ImageView which background should be replaced by image;
     * @param image base64 image that will be setup as background;
     * */
    fun setImageViewImage(imageView: ImageView?, image: String?)

    /**
     * This method sets a base64 image as the background of the given view
     * @param view View which background should be replaced by image;
     * @param image base64 image that will be setup as background;
     * */
    fun setLayoutBackgroundImage(view: View, image: String?)

    /**
     * This method set progressBar color and stroke
     * @param progressBar ProgressBar which will be edited
     * @param colorHexBg Color in hex format for progressBar background
     * @param colorHexStroke Color in hex format for progressBar stroke
     */
    fun setProgressBarBackgroundColorAndStroke(
        progressBar: ProgressBar,
        colorHexBg: String?,
        colorHexStroke: String?)

    /**
     * This method set progressBar color
     * @param progressBar ProgressBar which will be edited
     * @param colorHex Color in hex format for progressBar background
     */
    fun setProgressBarColor(progressBar: ProgressBar, colorHex : String)

    /**
     * This method set progressBar indicatorColor
     * @param progressBar ProgressBar which will be edited
     * @param colorHex Color in hex format for progressBar indicator
     */
    fun setProgressBarProgressColor(progressBar: ProgressBar?, colorHex : String?)

    /**
     * This method set RatingBar color
     * @param progressBar RatingBar which will be edited
     * @param colorHex Desired color in hex
     */
    fun setRatingBarColor(progressBar: RatingBar, colorHex : String?)

    /**
     * This method set given span different color
     * @param spannable Current Spannable
     * @param colorRes Color id from resources
     */
    fun setSpannableColor(spannable: Spannable, colorRes: Int)

    /**
     * This method set given span different color
     * @param spannable Current Spannable
     * @param colorHex Desired color in hex format
     */
    fun setSpannableColor(spannable: Spannable?, colorHex: String?)

    /**
     * This method sets TextView link text color
     * @param textView Current TextView;
     * @param colorHex Desired color in hex;
     */
    fun setTextViewLinkTextColor(textView: TextView?, colorHex: String?)

    /**
     * This method sets TextView text color
     * @param textView Current TextView;
     * @param colorHex Desired color in hex;
     */
    fun setTextViewTextColor(textView: TextView?, colorHex: String?)

    /**
     * This method sets View background
     * @param view Given View;
     * @param colorHex Color in hex format for active/inactive background;
     */
    fun setViewBackgroundColor(view: View?, colorHex: String?)

    /**
     * This method sets View background and stroke that based on it.
     * @param view Given View;
     * @param colorHex Color in hex format for active/inactive background;
     */
    fun setViewBackgroundColorAndStroke(view: View, colorHex: String?)

    /**
     * This method sets View background, stroke arecolors provided by params
     * @param view Given View;
     * @param colorHexBg Desired background color in Hex
     * @param colorHexStroke Desired stroke color in Hex
     */
    fun setViewBackgroundColorAndStroke(
        view: View,
        colorHexBg: String?,
        colorHexStroke: String?)

    /**
     * This method sets View background, stroke and it's width
     * @param view Given View;
     * @param colorHexBg Desired background color in Hex
     * @param colorHexStroke Desired stroke color in Hex
     * @param strokeWidth Desired stroke width
     */
    fun setViewBackgroundColorAndStroke(
        view: View,
        colorHexBg: String,
        colorHexStroke: String,
        strokeWidth: Int)

    /**
     * This method sets Background resource
     * @param view Current view;
     * @param resId Resource id;
     * */
    fun setViewBackgroundResource(view: View?, resId: Int)

    /**
     * This method sets new View stroke color
     * @param view Given View;
     * @param colorHex Color in hex format for background border stroke;
     */
    fun setViewBackgroundStroke(view: View, colorHex: String?)

    /**
     * This method sets View stroke color and it's width
     * @param view Given View;
     * @param colorHex Color in hex format for background border stroke;
     * @param strokeWidth Width of desired stroke
     */
    fun setViewBackgroundStroke(view: View?, colorHex: String, strokeWidth: Int)
}
