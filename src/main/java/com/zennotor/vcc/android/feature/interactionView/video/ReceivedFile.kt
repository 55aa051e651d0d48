/*
 * Video model with a single isActive flag; equal instances share that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ReceivedFile(val isActive: Boolean) : VideoModel
