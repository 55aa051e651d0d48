/*
 * Action model for scrolling to the start; waitForNewFile defaults to false.
 */
package com.zennotor.vcc.android.feature.interactionView.files

data class ScrollToBegin(val waitForNewFile: Boolean = false) : FilesActionModel
