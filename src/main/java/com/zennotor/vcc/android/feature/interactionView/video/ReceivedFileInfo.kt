/*
 * Data-class video model whose only state is the isActive flag.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class ReceivedFileInfo(val isActive: Boolean) : VideoModel
