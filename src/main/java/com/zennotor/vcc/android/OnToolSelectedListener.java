/*
 * Single-method callback that reports a selected ToolMode.
 */
package com.zennotor.vcc.android;

import com.zennotor.vcc.shared.media.screen.ToolMode;

public interface OnToolSelectedListener
{
   void onToolSelected(ToolMode mode);
}
