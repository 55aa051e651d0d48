/*
 * Exposes a non-null files click listener, unlike the nullable slot on FilesButtonView.
 */
package com.zennotor.vcc.android.feature.interactionView

interface FilesButtonListenerProvider
{
    var filesClickListener: FilesButtonView.FilesClickListener
}
