/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.zennotor.vcc.android.feature.screensharing;

public abstract class ScreenSharingBase {}
