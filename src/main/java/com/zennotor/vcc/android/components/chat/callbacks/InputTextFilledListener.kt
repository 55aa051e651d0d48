/*
 * Module-internal callback interface that hands implementers one String through onInputTextFilled.
 */
package com.zennotor.vcc.android.components.chat.callbacks

internal interface InputTextFilledListener {
    fun onInputTextFilled(text: String)
}
