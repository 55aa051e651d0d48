package com.zennotor.vcc.android.feature.interactionView.navigation

/**
 * Specifies which list of files is selected on starting an activity
 */
enum class ShowExchangedFiles {
    /**
     * ALL selects the combined list of downloaded and uploaded files.
     */
    ALL,
    DOWNLOADED,
    UPLOADED
}
