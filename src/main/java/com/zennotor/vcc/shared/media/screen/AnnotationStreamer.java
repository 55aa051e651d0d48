/*
 * Sends annotation command frames by wrapping each one in a ScreenSharingContentFrame tagged as
 * annotation content and sending it on the screen channel as Content media. The channel comes from
 * the aggregator on the first send and is reused afterwards.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.transmission.MediaContent;

public class AnnotationStreamer implements IAnnotationStreamer
{
	private MediaChannelsAggregator mediaChannelsAggregator;
	private IChannel screenStreamingChannel;

	public AnnotationStreamer(MediaChannelsAggregator mediaChannelsAggregator)
	{
		this.mediaChannelsAggregator = mediaChannelsAggregator;
	}

	public void sendAnnotationCommandFrame(AnnotationCommandFrame commandFrame)
	{
		// The channel is fetched on the first send rather than in the constructor, then kept for
		// every later frame.
		if(null == screenStreamingChannel)
			screenStreamingChannel = mediaChannelsAggregator.getScreenChannel();

		ScreenSharingContentFrame screenSharingFrame = new ScreenSharingContentFrame(ScreenSharingContentFrame.ContentType.Annotation, commandFrame);

		screenStreamingChannel.send(MediaContent.MediaContentTypes.Content, screenSharingFrame);
	}
}
