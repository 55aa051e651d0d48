/*
 * Video model carrying one isActive flag, compared by value as a data class.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ReceivedMessage(val isActive: Boolean) : VideoModel
