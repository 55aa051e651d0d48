/*
 * Video model for guest view activity; screen sharing defaults to false.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ConsultantGuestView(val isActive: Boolean, val isScreenSharingActive: Boolean = false) : VideoModel
