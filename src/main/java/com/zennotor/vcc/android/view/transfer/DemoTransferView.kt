/*
 * Transfer waiting screen. It reuses the interaction initialization view and replaces only its
 * header and sub-header texts.
 */
package com.zennotor.vcc.android.view.transfer

import android.content.Context
import android.util.AttributeSet
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

class DemoTransferView : DemoInteractionInitializationView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Converts the interaction type to its display name once and passes that name as the argument
     * to both texts. The header uses the shared waiting caption and the sub-header uses the
     * transfer-specific message.
     */
    override fun setTexts(type: InteractionType) {
        val typeRes = InteractionTypeHelper.toString(type, textResourceProvider)
        interactionHeader.setText(textResourceProvider.getSpanned(ApplicationTextResourcesKey.MobileWaitingHeader, typeRes))
        interactionSubHeader.setText(textResourceProvider.getSpanned(ApplicationTextResourcesKey.TransferWaitingMessage, typeRes))
    }
}
