/*
 * Carries an isActive flag as an audio model, printed between a looked-up prefix and ")".
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class UploadRequest(val isActive: Boolean) : AudioModel {
    override fun toString(): String = StringLookup.get(15008) + isActive + ")"
}
