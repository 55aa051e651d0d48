/*
 * Supplies encoding settings; AudioStreamer reads their PCM part when recording starts.
 */
package com.zennotor.vcc.shared.media.audio;

public interface IAudioEncodingSettingsFactory
{
	AudioEncodingSettings getEncodingSettings();
}
