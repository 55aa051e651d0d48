/*
 * Video model for a guest joining or leaving; the name defaults to null.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantGuestStateChange(val present: Boolean, val consultantGuestName: String? = null) : VideoModel
