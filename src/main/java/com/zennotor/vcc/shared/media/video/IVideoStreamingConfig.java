/*
 * Supplies the width, height and bit rate used for streamed video.
 */
package com.zennotor.vcc.shared.media.video;

public interface IVideoStreamingConfig {
	
	public int getWidth();
	
	public int getHeight();
	
	public int getBitRate();

}
