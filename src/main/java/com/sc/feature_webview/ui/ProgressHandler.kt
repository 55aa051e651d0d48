/*
 * Progress callback that accepts any progress value and does nothing with it.
 */
package com.sc.feature_webview.ui

internal object ProgressHandler:(Int) -> Unit{
    override fun invoke(progress: Int) {

    }
}
