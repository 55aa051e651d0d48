/*
 * Enumerates the tool modes: None plus four drawing and erasing tools.
 */
package com.zennotor.vcc.shared.media.screen;

public enum ToolMode {
    None,
    Marker,
    Highlighter,
    Arrow,
    Eraser;
}
