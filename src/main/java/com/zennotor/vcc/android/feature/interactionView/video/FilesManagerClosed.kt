/*
 * Model pushed from the callback handed to the exchanged-files navigator.
 */
package com.zennotor.vcc.android.feature.interactionView.video

class FilesManagerClosed : VideoModel
