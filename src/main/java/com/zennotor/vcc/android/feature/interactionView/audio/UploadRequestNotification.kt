/*
 * Carries an isActive flag as an audio model; equality compares only that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class UploadRequestNotification(val isActive: Boolean) : AudioModel {
    override fun toString(): String = StringLookup.get(6852) + isActive + ")"
}
