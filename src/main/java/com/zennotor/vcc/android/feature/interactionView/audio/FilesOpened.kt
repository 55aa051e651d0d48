/*
 * Marker model with no fields; the demo mapper hands it to the base mapper.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

internal class FilesOpened : AudioModel
