/*
 * Hold screen view that inflates its own layout and fills the waiting title and subtitle from text
 * resources. It colors those texts and the disconnect button from the fast customization config.
 * It also shows the consultant host avatar inside a breathing animation. Tapping disconnect is
 * forwarded to the exit actions navigator. While attached to a window outside edit mode, the view
 * listens for avatar changes and re-renders the avatar image on each one.
 */
package com.zennotor.vcc.android.view.hold

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

class DemoHoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseHoldView(context, attrs, defStyle), AvatarChangedListener {

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator

    @Inject
    lateinit var avatarProvider: AvatarProvider

    /**
     * These are bound to ids in demo_hold_view and are first read in init, after inflation.
     */
    private val consultantAvatar by bindView<RoundedImageView>(R.id.hold_consultant_avatar)
    private val breathLayout by bindView<BreathLayout>(R.id.breath_layout)
    private val headerText by bindView<TextView>(R.id.hold_title_text)
    private val subHeaderText by bindView<TextView>(R.id.hold_sub_header_text)
    private val disconnectButton by bindView<LivebankRoundButton>(R.id.disconnect_button)

    init {
        // Injection comes before the setup calls because each of them reads an injected provider.
        InjectionContext.uiComponent.inject(this)
        // attachToRoot is true, so the layout's views become children of this view and the bound
        // ids can be found.
        LayoutInflater.from(context).inflate(R.layout.demo_hold_view, this, true)
        setText()
        setStyle()
        setAvatar()

        // The click only delegates, and the navigator decides what disconnecting does.
        disconnectButton.setOnClickListener {
            exitActionsNavigator.disconnectPressed()
        }

        breathLayout.setMode(BreathLayout.BreatheMode.AVATAR)
        breathLayout.setAnimate(true)
        breathLayout.start()
    }

    /**
     * The bitmap is rendered again from the provider on each call, so it reflects the current
     * consultant host avatar.
     */
    private fun setAvatar() {
        consultantAvatar.setImageBitmap(
            renderAvatar(
                context,
                avatarProvider.getConsultantHostAvatar(),
                BitmapHelper.BitmapScaleType.ConsultantAvatar
            )
        )
    }

    private fun setStyle() {
        styleProvider.setTextViewTextColor(headerText, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(subHeaderText, styleProvider.getFastCustomizationConfig().clientFontColor)

        // The button uses the client call gradient; buttonBackground is asserted non-null, so a
        // config without it throws here.
        styleProvider.setButtonGradientBackground(
            disconnectButton,
            styleProvider.getFastCustomizationConfig().buttonBackground!!.clientCallButtonBackgroundGradient
        )

        styleProvider.setImageViewColor(
            disconnectButton,
            styleProvider.getFastCustomizationConfig().clientCallButtonIconColor
        )
    }

    private fun setText() {
        headerText.text = textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingTitle)
        subHeaderText.text = textResourcesProvider.getSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingSubtitle)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listener wiring is skipped in edit mode and mirrors the detach in onDetachedFromWindow.
        if (!isInEditMode) {
            avatarProvider.attachAvatarChangedListener(this)
        }
    }

    /**
     * Called by the avatar provider while this view is attached; it only redraws the image.
     */
    override fun onConsultantHostAvatarChanged() {
        setAvatar()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
        }
    }
}
