/*
 * Video model holding the isEnabled flag, with value equality from the data class.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Speakerphone(val isEnabled: Boolean) : VideoModel
