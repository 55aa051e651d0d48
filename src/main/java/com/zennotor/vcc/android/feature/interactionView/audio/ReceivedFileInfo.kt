/*
 * Audio model whose single flag marks received file info as active.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ReceivedFileInfo(val isActive: Boolean) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(33324)}$isActive)"
    }
}
