package com.zennotor.vcc.android.feature.interactionView.video

import strings.StringLookup

/**
 * Indicates whether the interaction is waiting for a file from customer.
 */
data class UploadRequest(val isActive: Boolean) : VideoModel {
    /**
     * The label comes from StringLookup, so the output is the looked-up prefix, the flag, then a
     * closing parenthesis.
     */
    override fun toString(): String = StringLookup.get(388) + isActive + ")"
}
