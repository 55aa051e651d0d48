/*
 * Header for the summary screen. It shows the consultant's avatar, the connection-close text
 * supplied by the interaction object and a subtitle from text resources, all coloured from the
 * style provider. Construction only injects and inflates. Content and styling are applied when
 * init() is called, so the injected fields must be set by then.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.summary.BaseSummaryHeaderView
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

class DemoSummaryHeaderView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSummaryHeaderView(context, attribute, defStyleAttr) {

    @Inject
    lateinit var avatarProvider: AvatarProvider
    @Inject
    lateinit var interactionObject: IInteractionObject
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    private val avatar: RoundedImageView by bindView(R.id.header_consultant_avatar)
    private val disconnectReason: TextView by bindView(R.id.disconnect_reason)
    private val disconnectMessage: TextView by bindView(R.id.conversation_end_message)

    init {
        // In the layout editor preview, injection is skipped but inflation still runs, so the
        // layout can be shown.
        if (isNotInEditMode)
            InjectionContext.uiComponent.inject(this)
        inflate(context, R.layout.demo_summary_header, this)
    }

    /**
     * Can be called again to refresh the texts and avatar, because each step overwrites what was
     * set before.
     */
    override fun init() {
        disconnectReason.text = interactionObject.getCloseConnectionHeaderText()
        disconnectMessage.text =
            textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenSubtitle)
        setAvatar()
        setDynamicStyle()
    }

    private fun setAvatar() {
        // The avatar bitmap is produced from the consultant host avatar using the
        // consultant-avatar scale type before it is put on the rounded image view.
        avatar.setImageBitmap(
            renderAvatar(
                context,
                avatarProvider.getConsultantHostAvatar(),
                BitmapHelper.BitmapScaleType.ConsultantAvatar
            )
        )
    }

    private fun setDynamicStyle() {
        styleProvider.run {
            setTextViewTextColor(
                disconnectReason,
                getFastCustomizationConfig().clientFontColor
            )
            setTextViewTextColor(
                disconnectMessage,
                getFastCustomizationConfig().clientFontColor
            )
            // Passes the header itself, so the application background covers the whole header and
            // not just the two texts.
            setApplicationViewBackground(this@DemoSummaryHeaderView)
        }
    }

}
