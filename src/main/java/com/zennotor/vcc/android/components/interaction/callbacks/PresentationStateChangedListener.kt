/*
 * Reports a change in presentation state; the state may be null, so implementers must handle that
 * case.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.business.ServicesState

interface PresentationStateChangedListener {
    fun onPresentationStateChanged(presentationState: ServicesState?)
}
