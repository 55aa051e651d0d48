/*
 * Describes a full-screen popup with an initialize step and a show call that takes a title, a
 * message, a positive action and an optional negative button. Its two overloads accept either
 * Kotlin lambdas or Action0 callbacks.
 */
package com.zennotor.vcc.android.activities.contracts

import com.zennotor.util.Action0
import com.zennotor.vcc.android.architecture.LegacyView

interface FullScreenPopup : LegacyView {
    fun initialize()
    fun show(
      title: CharSequence?,
      message: CharSequence,
      positiveAction: () -> Unit,
      negativeButtonText: CharSequence? = null,
      negativeAction: (() -> Unit)? = null
    )
    fun show(
      title: CharSequence?,
      message: CharSequence,
      positiveAction: Action0,
      negativeButtonText: CharSequence? = null,
      negativeAction: Action0? = null
    )
}
