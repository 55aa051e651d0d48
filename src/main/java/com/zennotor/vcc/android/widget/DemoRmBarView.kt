/*
 * A header bar that shows either a logo or a consultant's avatar, name and subtitle, next to a
 * back button. Outside the layout editor, init injects the style provider; inside the editor,
 * injection is skipped and placeholder texts are filled in instead. showConsultantInfo hides the
 * logo and fills both texts. hideConsultantInfo hides the avatar and texts but does not bring the
 * logo back, so callers must call showLogo themselves. Text colors and the logo image come from
 * the style provider's fast customization config when setDynamicStyle runs.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import strings.StringLookup

class DemoRmBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read lazily on the first setDynamicStyle call, so styleProvider must already be injected by
     * then. In the layout editor injection never happens, so this cannot be read there.
     */
    private val fastCustomizationConfig: FastCustomizationConfig by lazy {
        styleProvider.getFastCustomizationConfig()
    }

    private val backButton: ImageView by bindView(R.id.button_back)
    private val lbLogo: ImageView by bindView(R.id.lb_logo)
    private val consultantNameText: TextView by bindView(R.id.consultant_name_text)
    private val consultantSubtitleText: TextView by bindView(R.id.consultant_subtitle_text)
    private val avatarImageView: RoundedImageView by bindView(R.id.consultant_avatar)
    private val consultantInfoLayout: LinearLayout by bindView(R.id.consultant_info_layout)

    /**
     * The setter can only keep or hide the avatar. It stays visible only when it was already
     * visible and enabled is true, so setting true on a hidden avatar leaves it hidden until
     * showConsultantInfo runs. The initial value does not run the setter.
     */
    var avatarEnabled: Boolean = true
        set(enabled) {
            field = enabled
            avatarImageView.visibility = if (avatarImageView.visibility == View.VISIBLE && enabled) View.VISIBLE else View.GONE

            // The gravity is read from the field that was just assigned. When enabled, the info
            // block aligns to the end; when disabled, it is centered horizontally.
            consultantInfoLayout.gravity = if (avatarEnabled) {
                Gravity.END
            } else Gravity.CENTER_HORIZONTAL
        }

    @Inject
    lateinit var styleProvider: IStyleProvider

    init {
        // Inflation comes first because the edit-mode branch below writes into child views from
        // this layout.
        View.inflate(context, R.layout.rm_bar_view_layout, this)

        if (!isInEditMode) {
            InjectionContext.uiComponent.inject(this)
        } else {
            setConsultantNameText(DESIGN_MODE_CONSULTANT_NAME_TEXT)
            setConsultantTitleText(DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT)
        }
    }


    fun setOnBackButtonClickListener(listener: (View) -> Unit) {
        backButton.setOnClickListener(listener)
    }

    fun showLogo() {
        lbLogo.visibility = View.VISIBLE
    }

    fun hideLogo() {
        lbLogo.visibility = View.GONE
    }

    fun showConsultantInfo(nameText: String, jobTitle: String) {
        Timber.d(StringLookup.lookup(9890))
        hideLogo()
        // Unlike the avatarEnabled setter, this can make a hidden avatar visible again whenever
        // the avatar is enabled.
        avatarImageView.visibility = if (avatarEnabled) View.VISIBLE else View.GONE

        setConsultantNameText(nameText)
        setConsultantTitleText(jobTitle)
    }

    fun hideConsultantInfo() {
        Timber.d(StringLookup.lookup(9884))
        // The logo and back button keep their current visibility.
        avatarImageView.visibility = View.GONE
        consultantNameText.visibility = View.GONE
        consultantSubtitleText.visibility = View.GONE
    }

    private fun setConsultantNameText(text: CharSequence) {
        Timber.d(StringLookup.lookup(9880) + text)
        consultantNameText.visibility = View.VISIBLE
        consultantNameText.text = text
    }

    private fun setConsultantTitleText(text: CharSequence) {
        Timber.d(StringLookup.lookup(9881) + text)
        consultantSubtitleText.visibility = View.VISIBLE
        consultantSubtitleText.text = text
    }

    fun setConsultantAvatar(data: AvatarData?) {
        avatarImageView.setImageBitmap(renderAvatar(context, data))
    }

    /**
     * Must run after injection. The config is cached, so repeated calls reapply the same values.
     */
    fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(consultantNameText, fastCustomizationConfig.clientConsultantNameColor)
        styleProvider.setTextViewTextColor(consultantSubtitleText, fastCustomizationConfig.clientConsultantTitleColor)
        val clientLogo = fastCustomizationConfig.clientLogo
        styleProvider.setImageViewImage(lbLogo, clientLogo)
    }

    fun setBackButtonVisible(isVisible: Boolean) {
        backButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}

/**
 * Placeholder texts shown in the layout editor
 */
internal val DESIGN_MODE_CONSULTANT_NAME_TEXT: String = StringLookup.lookup(9878)
internal val DESIGN_MODE_CONSULTANT_SUBTITLE_TEXT: String = StringLookup.lookup(9879)
