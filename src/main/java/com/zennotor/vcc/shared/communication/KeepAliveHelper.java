/*
 * Recognises keep-alive messages. Content matches only if its type is Control and its remaining
 * buffer bytes equal CommunicationConstants.keepAliveBytes in length and in every byte. Any other
 * content, including an empty buffer when the constant is not empty, returns false.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.MediaContent;

public class KeepAliveHelper
{
	public static boolean isKeepAlive(MediaContent content)
	{
		byte[] data = content.contentBuffer.getRemaining();

		if (content.type == MediaContent.MediaContentTypes.Control)
		{
			if (data.length == CommunicationConstants.keepAliveBytes.length)
			{
				if (ByteHelper.AreArraysEqual(data, CommunicationConstants.keepAliveBytes, data.length))
				{
					return true;
				}
			}
		}
		return false;
	}
}
