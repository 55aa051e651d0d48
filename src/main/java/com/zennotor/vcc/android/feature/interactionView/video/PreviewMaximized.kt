/*
 * Video model holding the isMaximized flag, with data-class value equality.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class PreviewMaximized(val isMaximized: Boolean) : VideoModel
