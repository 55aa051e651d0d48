/*
 * Four callbacks for exchanged files, chat toggling, file picking and photo taking.
 */
package com.zennotor.vcc.android.feature.interactionView

interface ActionsListener
{
    fun onOpenExchangedFiles()
    fun onToggleChat()
    fun onPickFileFromStorage()
    fun onTakePhoto()
}
