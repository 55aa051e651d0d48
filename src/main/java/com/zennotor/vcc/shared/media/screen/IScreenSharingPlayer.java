/*
 * Stream player that also accepts the screen renderer to draw to.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.media.IStreamPlayer;

public interface IScreenSharingPlayer extends IStreamPlayer
{
	 void registerScreenRenderer(IScreenRenderer screenRenderer);
}
