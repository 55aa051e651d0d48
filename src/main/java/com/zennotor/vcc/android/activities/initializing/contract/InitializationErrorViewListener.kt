/*
 * Receives the close tap from an initialization error view.
 */
package com.zennotor.vcc.android.activities.initializing.contract

interface InitializationErrorViewListener {
    fun onInitializationErrorViewCloseClicked()
}
