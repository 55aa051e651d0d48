/*
 * Video model for the consultant view; screen sharing defaults false, name null.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantView(val isActive: Boolean, val isScreenSharingActive: Boolean = false, val consultantName: String? = null) : VideoModel
