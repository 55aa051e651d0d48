/*
 * Contract for a video buttons view that reports height changes to a single optional listener.
 */
package com.zennotor.vcc.android.widget

interface VideoButtonsView {
    var viewResizedListener: ViewResizedListener?

    interface ViewResizedListener {
        fun onViewSizeChanged(videoButtonsHeight: Int)
    }
}
