/*
 * Marker model with no fields, published when the file manager closes.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

internal class FilesManagerClosed : AudioModel
