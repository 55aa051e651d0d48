/*
 * Presentation model with no data; its type alone carries the signal.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

class FilesOpened : PresentationModel
