package com.zennotor.vcc.android.feature.interactionView.video

import strings.StringLookup

/**
 * Indicates whether notification about upload request
 * should be displayed or hidden.
 */
data class UploadRequestNotification(val isActive: Boolean) : VideoModel {
    /**
     * Built like UploadRequest's toString: a looked-up prefix, the flag and ")".
     */
    override fun toString(): String = StringLookup.get(19556) + isActive + ")"
}
