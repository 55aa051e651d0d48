/*
 * Adapts an index callback into a no-argument action that always passes index 0.
 */
package com.zennotor.vcc.android.components.popup

internal class FileUploadItemClickedAction(private val itemClickedAction: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        itemClickedAction.invoke(0)
    }
}
