/*
 * Video model wrapping one isActive flag; its data-class equality compares only that flag.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ReceivingFile(val isActive: Boolean) : VideoModel
