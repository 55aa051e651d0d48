/*
 * Video model holding only the isEnabled flag, compared by value.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Microphone(val isEnabled: Boolean) : VideoModel
