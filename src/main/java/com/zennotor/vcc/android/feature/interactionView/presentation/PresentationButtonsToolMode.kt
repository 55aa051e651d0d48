/*
 * Drawing tools on the presentation toolbar; each tool toggles back to Cursor.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

enum class PresentationButtonsToolMode {
    Cursor,
    Eraser,
    Highlighter,
    Arrow
}
