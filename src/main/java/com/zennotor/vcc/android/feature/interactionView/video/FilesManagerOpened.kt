/*
 * Model pushed right after the exchanged-files navigator call returns.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class FilesManagerOpened : VideoModel
