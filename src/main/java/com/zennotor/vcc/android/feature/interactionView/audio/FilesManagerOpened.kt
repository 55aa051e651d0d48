/*
 * Marker model with no fields, published once the file manager is opened.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

internal class FilesManagerOpened : AudioModel
