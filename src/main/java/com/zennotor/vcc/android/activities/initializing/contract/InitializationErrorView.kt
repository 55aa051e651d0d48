/*
 * An initialization view that shows an error reason and reports a close tap to an optional
 * callback.
 */
package com.zennotor.vcc.android.activities.initializing.contract

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent

interface InitializationErrorView : InitializationView {

    fun setErrorReasonText(reason: LivebankErrorEvent)

    var interactionViewCallback: InitializationErrorViewListener?
}
