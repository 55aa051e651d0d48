/*
 * Callback that lets version debug views refresh after settings have downloaded.
 */
package com.zennotor.vcc.android.view.debugview

interface VersionDebugView {
    fun onSettingsDownloaded()
}
