/*
 * Applies colours, strokes and images from a FastCustomizationConfig, or from hex strings passed
 * by callers, to Android views, drawables and text spans. Most setters turn their string with
 * getColor, which maps a null or unparseable value to transparent. A few call Color.parseColor
 * directly, which throws instead. View-level setters read the view's current background and hand
 * it to the drawable-level setters, which branch on the concrete Drawable subclass. Those setters
 * recurse through the children of a StateListDrawable so every state is recoloured. The config is
 * held in one mutable field, read through getFastCustomizationConfig and replaced through
 * setFastCustomizationConfig.
 */
package com.zennotor.vcc.shared.configuration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.libraries.borderframelayout.drawable.BorderDrawable
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.BitmapHelper.BitmapScaleType
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig.GradientBackground

import strings.StringLookup

/**
 * Marked as a singleton, so a config swapped in through setFastCustomizationConfig is what every
 * later call on this instance reads.
 */
@Singleton
class StyleProvider @Inject constructor(private val context: Context, private var fastCustomizationConfig: FastCustomizationConfig) : IStyleProvider {
    /**
     * Gives a button drawable a two-stop gradient plus a 1dp border. With a null end colour both
     * stops are the same colour, so the fill is solid. A null or bad border string becomes a
     * transparent border through getColor.
     */
    private fun setButtonGradientDrawable(drawable: GradientDrawable, background: GradientBackground, metrics: DisplayMetrics) {
        val textColor = getColor(background.clientButtonBackgroundStart)
        val textColorEnd = when (background.clientButtonBackgroundEnd) {
            null -> textColor
            else -> getColor(background.clientButtonBackgroundEnd)
        }

        val textColorBorder = getColor(background.clientButtonBorder)

        drawable.colors = intArrayOf(textColor, textColorEnd)

        // Converts 1dp to pixels with the screen density, and toInt truncates the result. At
        // density 2.0 the stroke is 2px, and at density 1.5 it is 1px.
        val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
        drawable.setStroke(borderWidth.toInt(), textColorBorder)
    }

    /**
     * Recolours each child of a state list in place, choosing the method by the child's type.
     * Bitmaps get a SRC colour filter, which replaces their pixels with the flat colour. The
     * children array can hold null slots. Those reach the else branch, where
     * setDrawableBackgroundColor ignores null.
     */
    private fun setStateListBackgroundColor(drawable: StateListDrawable, backgroundColor: String?) {
        (drawable.constantState as DrawableContainer.DrawableContainerState).children.forEach { child: Drawable? ->
            when (child) {
                is BitmapDrawable -> {
                    Timber.d(StringLookup.get(33913))
                    child.setColorFilter(getColor(backgroundColor), PorterDuff.Mode.SRC)
                }
                is GradientDrawable -> {
                    Timber.d(StringLookup.get(33914))
                    child.setColor(getColor(backgroundColor))
                }
                is ColorDrawable -> {
                    Timber.d(StringLookup.get(33915))
                    child.color = getColor(backgroundColor)
                }
                else -> {
                    Timber.d(StringLookup.get(33916))
                    // Other child types, including nested state lists, go back through
                    // setDrawableBackgroundColor. That method handles them by type or recurses
                    // again.
                    setDrawableBackgroundColor(child, backgroundColor)
                }
            }
        }
    }

    /**
     * Accepts any form Color.parseColor takes. For example "#FF0000" gives opaque red, 0xFFFF0000,
     * and "#80FF0000" gives the same red at half alpha.
     */
    override fun getColor(hexColor: String?): Int {
        // Starts transparent, so a null or unparseable colour string yields an invisible colour
        // instead of throwing.
        var color = Color.TRANSPARENT
        if (hexColor != null) {
            try {
                color = Color.parseColor(hexColor)
            } catch (ex: Exception) {
                // Only logs, so the transparent default is returned for malformed input.
                Timber.w(StringLookup.get(33917), hexColor)
            }
        }
        return color
    }

    /**
     * ColorStateList uses the first entry whose state set matches. A checked view gets
     * checkedColor, and any other view falls through to the empty set and gets uncheckedColor.
     */
    override fun getCheckedColorStateList(checkedColor: String?, uncheckedColor: String?): ColorStateList =
        ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), intArrayOf(getColor(checkedColor), getColor(uncheckedColor)))

    /**
     * Order matters here because the first match wins. A disabled view lacks state_enabled, so it
     * matches the negated entry and gets disabledColor. An enabled view only matches the empty
     * catch-all and gets enabledColor.
     */
    override fun getEnabledDisabledColorStateList(enabledColor: String, disabledColor: String): ColorStateList {
        val colorEnabledInt = getColor(enabledColor)
        val colorDisabledInt = getColor(disabledColor)
        val states: Array<IntArray> = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf() // default (enabled)
        )
        val colorsInt = intArrayOf(
            colorDisabledInt,
            colorEnabledInt)

        return ColorStateList(states, colorsInt)
    }

    override fun getFastCustomizationConfig(): FastCustomizationConfig {
        return fastCustomizationConfig
    }

    /**
     * Builds a new state list from two independent copies of the original shape, so the original
     * drawable and its shared resource state are left untouched. The cast throws if the copy is
     * null or not a GradientDrawable.
     */
    override fun mutateDrawableEnabledDisabledStates(originalDrawable: Drawable, enabledBgColor: String, enabledStrokeColor: String?, disabledBgColor: String, disabledStrokeColor: String?): StateListDrawable {
        val bgColorEnabledInt = getColor(enabledBgColor)
        // With no stroke colour given, the 4px border takes the fill colour, so it blends into the
        // background.
        val strokeColorEnabledInt = enabledStrokeColor?.let { getColor(it) } ?: bgColorEnabledInt
        val enabledDrawable: GradientDrawable = originalDrawable.constantState?.newDrawable()
            ?.mutate() as GradientDrawable

        enabledDrawable.setColor(bgColorEnabledInt)
        enabledDrawable.setStroke(4, strokeColorEnabledInt)

        val bgColorDisabledInt = getColor(disabledBgColor)
        val strokeColorDisabledInt = disabledStrokeColor?.let { getColor(it) } ?: bgColorDisabledInt
        val disabledDrawable: GradientDrawable = originalDrawable.constantState?.newDrawable()
            ?.mutate() as GradientDrawable

        disabledDrawable.setColor(bgColorDisabledInt)
        disabledDrawable.setStroke(4, strokeColorDisabledInt)

        // add the drawables to the state list
        val stateListDrawable = StateListDrawable()
        // The disabled entry must be added before the empty catch-all. Otherwise the catch-all
        // would match every state and the disabled look would never show.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        stateListDrawable.addState(intArrayOf(), enabledDrawable)

        return stateListDrawable
    }

    /**
     * A background image wins when the config flags it and one is present. Otherwise the
     * configured colour is used. A null, empty or sentinel colour string falls back to
     * hardClientBackgroundColorBlank.
     */
    override fun setApplicationViewBackground(view: View?) {
        if (view != null) {
            val fastCustomizationConfig = getFastCustomizationConfig()
            Timber.d("${StringLookup.get(33924)}${view}${StringLookup.get(33925)}${fastCustomizationConfig.isClientBackgroundChoose}${StringLookup.get(33926)}${fastCustomizationConfig.clientBackgroundImage != null}")
            // An empty but non-null image string passes this check. setLayoutBackgroundImage then
            // returns early, so the view keeps its old background and no colour fallback runs.
            if (fastCustomizationConfig.isClientBackgroundChoose && fastCustomizationConfig.clientBackgroundImage != null) {
                setLayoutBackgroundImage(view, fastCustomizationConfig.clientBackgroundImage)
            } else {
                val clientBackgroundColor = fastCustomizationConfig.clientBackgroundColor
                when (clientBackgroundColor == null || clientBackgroundColor == StringLookup.get(33927) || clientBackgroundColor.isEmpty()) {
                    true -> setViewBackgroundColor(view, fastCustomizationConfig.hardClientBackgroundColorBlank)
                    false -> setViewBackgroundColor(view, fastCustomizationConfig.clientBackgroundColor)
                }
            }
        }
    }

    /**
     * Each missing side falls back to the config's transparent colour. Color.parseColor is not
     * wrapped here, so a malformed string throws to the caller. A background that is not a
     * BorderDrawable fails the cast.
     */
    override fun setBorderFrameLayoutBorderColor(borderFrameLayout: BorderFrameLayout?, borderLeft: String?, borderTop: String?, borderRight: String?, borderBottom: String?) {
        if (borderFrameLayout != null) {
            val backgroundBorderFrameLayout = borderFrameLayout.background as BorderDrawable
            backgroundBorderFrameLayout.leftBorderColor = Color.parseColor(borderLeft ?: getFastCustomizationConfig().hardTransparentColor)
            backgroundBorderFrameLayout.topBorderColor = Color.parseColor(borderTop ?: getFastCustomizationConfig().hardTransparentColor)
            backgroundBorderFrameLayout.rightBorderColor = Color.parseColor(borderRight ?: getFastCustomizationConfig().hardTransparentColor)
            backgroundBorderFrameLayout.bottomBorderColor = Color.parseColor(borderBottom ?: getFastCustomizationConfig().hardTransparentColor)

            // Reassigns the same drawable object that was just edited, so the view picks up the
            // new side colours.
            borderFrameLayout.background = backgroundBorderFrameLayout
        }
    }

    /**
     * Expects the state list to hold the active background at child 0 and the inactive one at
     * child 1, as the drawable declares them. Any other background type is left unchanged, and so
     * is any child that is not a GradientDrawable.
     */
    override fun setButtonActiveInactiveGradientBackground(view: View?, backgroundActive: GradientBackground?, backgroundInactive: GradientBackground?) {
        if (view != null && backgroundActive != null && backgroundInactive != null) {
            when (val background = view.background) {
                is StateListDrawable -> {
                    val state = background.constantState as DrawableContainer.DrawableContainerState
                    val activeButtonBackgroundState = state.children[0]
                    val inactiveButtonBackgroundState = state.children[1]
                    if (activeButtonBackgroundState is GradientDrawable) {
                        setButtonGradientDrawable(activeButtonBackgroundState, backgroundActive, view.resources.displayMetrics)
                    }
                    if (inactiveButtonBackgroundState is GradientDrawable) {
                        setButtonGradientDrawable(inactiveButtonBackgroundState, backgroundInactive, view.resources.displayMetrics)
                    }
                }
            }
        }
    }

    /**
     * Mutates first so the new fill does not spread to other views sharing the same background
     * resource. A non-gradient background or a bad colour string is caught and logged.
     */
    override fun setButtonBackgroundColor(button: Button?, value: String?) {
        if (button != null && value != null) {
            try {
                button.background.mutate().run {
                    this as GradientDrawable
                }.setColor(Color.parseColor(value))
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33932))
            }
        }
    }

    /**
     * Color.parseColor is unguarded here, so an unparseable value throws.
     */
    override fun setButtonBackgroundTintColor(button: Button?, value: String?) {
        if (button != null && value != null) {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(Color.parseColor(value)))
        }
    }

    /**
     * Only recolours one nesting: a state list whose first child is a layer list whose first layer
     * is a gradient shape. Any other structure is silently left as is.
     */
    override fun setButtonEnabledColor(button: ImageView?, value: String?) {
        if (button != null && value != null) {
            val drawable = button.background
            if (drawable is StateListDrawable) {
                val state = drawable.constantState as DrawableContainer.DrawableContainerState
                val ld = state.getChild(0)
                if (ld is LayerDrawable) {
                    val gd = ld.getDrawable(0)
                    if (gd is GradientDrawable) {
                        gd.setColor(getColor(value))
                    }
                }
            }
        }
    }

    override fun setButtonFontColor(button: Button?, value: String?) {
        if (button != null && value != null) {
            try {
                button.setTextColor(getColor(value))
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33934))
            }
        }
    }

    /**
     * For a state list only child 1 is styled, the second declared state. A plain gradient
     * background is styled directly.
     */
    override fun setButtonGradientBackground(view: View?, background: GradientBackground?) {
        if (view != null && background != null) {
            when (val viewBackground = view.background) {
                is StateListDrawable -> {
                    val state = viewBackground.constantState as DrawableContainer.DrawableContainerState
                    val buttonBackgroundState = state.children[1]
                    if (buttonBackgroundState is GradientDrawable) {
                        setButtonGradientDrawable(buttonBackgroundState, background, view.resources.displayMetrics)
                    }
                }
                is GradientDrawable -> {
                    setButtonGradientDrawable(viewBackground, background, view.resources.displayMetrics)
                }
            }
        }
    }

    /**
     * Expects the image's drawable to be a container with the selected icon at child 0 and the
     * unselected icon at child 1. SRC_IN keeps each icon's alpha shape and replaces its colour.
     */
    override fun setButtonIconColor(button: ImageView?, selected: String?, unselected: String?) {
        if (button != null && selected != null && unselected != null) {
            val selectedColor = getColor(selected)
            val unselectedColor = getColor(unselected)
            val drawable = button.drawable
            val mutatedDrawable = drawable.mutate()
            val containerState = mutatedDrawable.constantState
            if (containerState is DrawableContainer.DrawableContainerState) {
                val selectedIcon = containerState.children[0]
                val unselectedIcon = containerState.children[1]

                selectedIcon.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
                unselectedIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Sets a fixed 2px stroke on the mutated gradient background. A wrong drawable type or a bad
     * colour string is caught and logged.
     */
    override fun setButtonStrokeColor(button: Button?, value: String?) {
        if (button != null && value != null) {
            try {
                button.background.mutate().run {
                    this as GradientDrawable
                }.setStroke(2, Color.parseColor(value))
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33938))
            }
        }
    }

    /**
     * A null value leaves the tint alone, and a malformed one throws from Color.parseColor.
     */
    override fun setCompoundButtonColor(compoundButton: CompoundButton, value: String?) {
        value?.let {
            CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(Color.parseColor(it)))
        }
    }

    /**
     * Types not listed, such as ShapeDrawable, pass through with no change. Any exception while
     * recolouring is logged, not thrown.
     */
    override fun setDrawableBackgroundColor(drawable: Drawable?, backgroundColor: String?) {
        if (drawable != null && backgroundColor != null) {
            drawable.mutate()
            try {
                when (drawable) {
                    is StateListDrawable -> {
                        Timber.d(StringLookup.get(33940))
                        // A state list is walked child by child, and its children can in turn come
                        // back here.
                        setStateListBackgroundColor(drawable, backgroundColor)
                    }
                    is GradientDrawable -> {
                        Timber.d(StringLookup.get(33941))
                        drawable.setColor(getColor(backgroundColor))
                    }
                    is ColorDrawable -> {
                        Timber.d(StringLookup.get(33942))
                        drawable.color = getColor(backgroundColor)
                    }
                    is BitmapDrawable -> {
                        Timber.d(StringLookup.get(33943))
                        // Bitmap, layer, ripple and nine-patch drawables cannot take a fill
                        // colour, so a SRC filter paints the whole drawable with the colour.
                        drawable.setColorFilter(getColor(backgroundColor), PorterDuff.Mode.SRC)
                    }
                    is LayerDrawable -> {
                        Timber.d(StringLookup.get(33944))
                        drawable.setColorFilter(getColor(backgroundColor), PorterDuff.Mode.SRC)
                    }
                    is RippleDrawable -> {
                        if (DeviceInfoHelper.isSdkMin(Build.VERSION_CODES.LOLLIPOP)) {
                            Timber.d(StringLookup.get(33945))
                            drawable.setColorFilter(getColor(backgroundColor), PorterDuff.Mode.SRC)
                        }
                    }
                    is NinePatchDrawable -> {
                        Timber.d(StringLookup.get(33946))
                        drawable.setColorFilter(getColor(backgroundColor), PorterDuff.Mode.SRC)
                    }
                }
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33947))
            }
        }
    }

    /**
     * A nested child that is neither bitmap nor gradient re-enters this method, so deeper state
     * lists are stroked too. Null children fail the guard and are skipped. Colour and nine-patch
     * drawables, and unmatched types, get no stroke.
     */
    override fun setDrawableBackgroundStroke(mutableDrawable: Drawable?, borderColor: String?, borderWidth: Int) {
        if (mutableDrawable != null && borderColor != null) {
            try {
                when (mutableDrawable) {
                    is StateListDrawable -> {
                        (mutableDrawable.constantState as DrawableContainer.DrawableContainerState).children.forEach { child: Drawable? ->
                            when (child) {
                                // bitmaps get no stroke
                                is BitmapDrawable -> {}
                                is GradientDrawable -> {
                                    child.setStroke(borderWidth, getColor(borderColor))
                                }
                                else -> {
                                    Timber.d(StringLookup.get(33950))
                                    setDrawableBackgroundStroke(child, borderColor, borderWidth)
                                }
                            }
                        }
                    }
                    is GradientDrawable -> {
                        mutableDrawable.setStroke(borderWidth, getColor(borderColor))
                    }
                    is ColorDrawable -> {
                    }
                    is NinePatchDrawable -> {
                    }
                }
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33951))
            }
        }
    }

    /**
     * Uses a 2px default border width.
     */
    override fun setDrawableBackgroundStroke(mutableDrawable: Drawable?, borderColor: String?) {
        if (mutableDrawable != null && borderColor != null) {
            setDrawableBackgroundStroke(mutableDrawable, borderColor, 2)
        }
    }

    /**
     * Skips a null colour and otherwise applies a 2px stroke.
     */
    override fun setDrawableStrokeColor(mutableDrawable: Drawable, value: String?) {
        value?.let {
            setDrawableStrokeColor(mutableDrawable, it, 2)
        }
    }

    /**
     * Has no effect on non-gradient drawables. For a gradient, mutate returns the same instance
     * with unshared state, so the stroke stays local.
     */
    override fun setDrawableStrokeColor(mutableDrawable: Drawable, value: String, width: Int) {
        if (mutableDrawable is GradientDrawable) {
            mutableDrawable.mutate().run {
                this as GradientDrawable
            }.setStroke(width, getColor(value))
        }
    }

    /**
     * Builds a fresh two-state oval. The entry matching not-enabled is filled with colorDisabled,
     * and the catch-all entry, added last, is filled with colorEnabled. The local names run
     * opposite to the colours they hold. SRC_IN replaces the shape's default paint colour with the
     * given one.
     */
    override fun setEnabledDisabledOvalBackground(button: ImageView, colorEnabled: String, colorDisabled: String) {
        val colorInt = getColor(colorEnabled)
        val colorDisabledInt = getColor(colorDisabled)

        val drawable = StateListDrawable()

        val stateEnabled = intArrayOf(-android.R.attr.state_enabled)
        val enabledShape = OvalShape()
        val enabledShapeDrawable = ShapeDrawable(enabledShape)
        enabledShapeDrawable.setColorFilter(colorDisabledInt, PorterDuff.Mode.SRC_IN)
        drawable.addState(stateEnabled, enabledShapeDrawable)

        val stateDisabled = intArrayOf()
        val disabledShape = OvalShape()
        val disabledShapeDrawable = ShapeDrawable(disabledShape)
        disabledShapeDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        drawable.addState(stateDisabled, disabledShapeDrawable)

        button.background = drawable
    }

    /**
     * Replaces the config read by setApplicationViewBackground and the fallbacks in
     * setBorderFrameLayoutBorderColor.
     */
    override fun setFastCustomizationConfig(fastCustomizationConfig: FastCustomizationConfig) {
        this.fastCustomizationConfig = fastCustomizationConfig
    }

    /**
     * As with the button tint, a bad colour string throws from Color.parseColor.
     */
    override fun setImageViewBackgroundTintColor(view: ImageButton?, value: String?) {
        if (view != null && value != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(value)))
        }
    }

    /**
     * Uses the colour as both multiplier and additive term, so each channel becomes src*c/255 + c,
     * clamped at 255. With a channel value of 128, a black pixel becomes 128 and a white one
     * clamps to 255. The image is pushed toward and past the colour.
     */
    override fun setImageViewColor(imageView: ImageView, value: String?) {
        value?.let {
            val colorFilter = LightingColorFilter(getColor(it), getColor(it))
            val mutatedDrawable = imageView.drawable.mutate()
            mutatedDrawable.colorFilter = colorFilter
        }
    }

    /**
     * Decodes base64 image bytes and lets BitmapHelper scale them to screen size before display. A
     * null or empty string is logged and the view is left unchanged. Decode failures are caught.
     */
    override fun setImageViewImage(imageView: ImageView?, imageBase64: String?) {
        if (imageView == null) {
            return
        }

        if (imageBase64 == null || imageBase64.isEmpty()) {
            Timber.w(StringLookup.get(33963), imageBase64)
            return
        }

        try {
            val bytesImage = Base64.decode(imageBase64, Base64.DEFAULT)
            val image = BitmapHelper.getBitmap(context, bytesImage, BitmapScaleType.ScreenSizeImage, true)

            imageView.setImageBitmap(image)
        } catch (ex: Exception) {
            Timber.w(ex, StringLookup.get(33962))
        }
    }

    /**
     * Same decoding path as setImageViewImage, but the bitmap becomes a tiled background.
     */
    override fun setLayoutBackgroundImage(view: View, backgroundImageStr: String?) {
        if (backgroundImageStr == null || backgroundImageStr.isEmpty()) {
            Timber.w(StringLookup.get(33966), backgroundImageStr)
            return
        }

        try {
            val backgroundImage = Base64.decode(backgroundImageStr, Base64.DEFAULT)
            val bmp = BitmapHelper.getBitmap(context, backgroundImage, BitmapScaleType.ScreenSizeImage, true)
            val bitmapDrawable = BitmapDrawable(view.resources, bmp)
            // REPEAT on both axes tiles the bitmap when it is smaller than the view instead of
            // stretching it.
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            view.background = bitmapDrawable
        } catch (ex: Exception) {
            Timber.w(ex, StringLookup.get(33965))
        }
    }

    /**
     * Needs both colours or does nothing. The first fills the bar's background and the second
     * fills the progress drawable, both through setDrawableBackgroundColor, which ignores a null
     * drawable.
     */
    override fun setProgressBarBackgroundColorAndStroke(progressBar: ProgressBar, backgroundColor: String?, strokeColor: String?) {
        if (backgroundColor != null && strokeColor != null) {
            val backgroundProgressBar: Drawable? = progressBar.background
            val foregroundProgressBar: Drawable? = progressBar.progressDrawable
            setDrawableBackgroundColor(backgroundProgressBar, backgroundColor)
            setDrawableBackgroundColor(foregroundProgressBar, strokeColor)
        }
    }

    /**
     * Tints only the indeterminate drawable, so the determinate progress look is unaffected.
     */
    override fun setProgressBarColor(progressBar: ProgressBar, color: String) {
        val mode = PorterDuff.Mode.SRC_ATOP
        progressBar.indeterminateDrawable.setColorFilter(getColor(color), mode)
    }

    /**
     * Expects the progress drawable to be a layer list and tints only the layer at index 1. A
     * progress drawable that is not a LayerDrawable fails the cast.
     */
    override fun setProgressBarProgressColor(progressBar: ProgressBar?, value: String?) {
        if (value != null && progressBar != null) {
            val progressDrawableSecond = (progressBar.progressDrawable as LayerDrawable)
            if (progressDrawableSecond.getDrawable(1) != null) {
                progressDrawableSecond.getDrawable(1).setColorFilter(getColor(value), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * SRC_ATOP paints the colour over the drawable's opaque pixels, so every layer of the stars
     * takes the same colour.
     */
    override fun setRatingBarColor(ratingBar: RatingBar, color: String?) {
        color?.let {
            ratingBar.progressDrawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Colours the whole text. INCLUSIVE_EXCLUSIVE means text later inserted at the start takes the
     * colour and text appended at the end does not.
     */
    override fun setSpannableColor(spannable: Spannable?, value: String?) {
        if (value != null && spannable != null) {
            spannable.setSpan(ForegroundColorSpan(getColor(value)), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setSpannableColor(spannable: Spannable, color: Int) {
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun setTextViewLinkTextColor(textView: TextView?, value: String?) {
        if (textView != null && value != null) {
            textView.setLinkTextColor(getColor(value))
        }
    }

    override fun setTextViewTextColor(textView: TextView?, value: String?) {
        if (textView != null && value != null) {
            textView.setTextColor(getColor(value))
        }
    }

    /**
     * An existing background is recoloured in place so its shape, stroke or states survive. Only a
     * view with no background gets a new plain colour background.
     */
    override fun setViewBackgroundColor(view: View?, value: String?) {
        if (view != null && value != null) {
            try {
                val background = view.background
                if (background != null) {
                    setDrawableBackgroundColor(background, value)
                } else {
                    view.setBackgroundColor(getColor(value))
                }
            } catch (ex: Exception) {
                Timber.w(ex, StringLookup.get(33973))
            }
        }
    }

    /**
     * Colour first, then stroke, both on the same background drawable.
     */
    override fun setViewBackgroundColorAndStroke(view: View, backgroundColor: String, borderColor: String, borderWidth: Int) {
        setViewBackgroundColor(view, backgroundColor)
        setViewBackgroundStroke(view, borderColor, borderWidth)
    }

    override fun setViewBackgroundColorAndStroke(view: View, backgroundColor: String?, borderColor: String?) {
        setViewBackgroundColor(view, backgroundColor)
        setViewBackgroundStroke(view, borderColor)
    }

    /**
     * Uses one colour for both fill and border, so the border is not visible against the fill.
     */
    override fun setViewBackgroundColorAndStroke(view: View, color: String?) {
        if (color != null) {
            setViewBackgroundColor(view, color)
            setViewBackgroundStroke(view, color)
        }
    }

    /**
     * Errors such as a missing resource are logged instead of thrown.
     */
    override fun setViewBackgroundResource(view: View?, resourceId: Int) {
        if (view == null) {
            return
        }

        try {
            view.setBackgroundResource(resourceId)
        } catch (ex: Exception) {
            Timber.w(ex, StringLookup.get(33979))
        }
    }

    /**
     * Applies the 2px default width when a colour is given.
     */
    override fun setViewBackgroundStroke(view: View, borderColor: String?) {
        borderColor?.let {
            setViewBackgroundStroke(view, it, 2)
        }
    }

    /**
     * Mutates the current background before stroking so other views sharing it are unaffected. A
     * null background becomes null here and is ignored by setDrawableBackgroundStroke.
     */
    override fun setViewBackgroundStroke(view: View?, borderColor: String, width: Int) {
        if (view == null) {
            return
        }

        try {
            setDrawableBackgroundStroke(view.background?.mutate(), borderColor, width)
        } catch (ex: Exception) {
            Timber.w(ex, StringLookup.get(33982))
        }
    }
}

private const val MEDIUM_DRAWABLE_STROKE_WIDTH_PX = 0
private const val DEFAULT_DRAWABLE_STROKE_WIDTH_PX = 0
