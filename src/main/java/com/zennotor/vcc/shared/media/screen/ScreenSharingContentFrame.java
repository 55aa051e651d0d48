/*
 * Envelope for screen-sharing payloads: one content-type byte followed by either a screen video
 * frame or an annotation command. Reading dispatches on the type byte to the matching payload
 * parser. Writing emits the type byte and hands the rest to the payload.
 * ScreenSharingFrame.serialize throws, so only annotation content can be written this way.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

public class ScreenSharingContentFrame implements ByteSerializable
{
	public enum ContentType
	{
		Video(0),
		Annotation(1);

		public byte value;
		
		ContentType(int value)
		{
			this.value = (byte)value;
		}

		/**
		 * An unknown byte throws IllegalArgumentException.
		 */
		public static ContentType fromByte(byte value)
		{
			for (ContentType t : ContentType.values())
				if (t.value == value)
					return t;

			throw new IllegalArgumentException("No type for byte: " + value);
		}
	}

	private IScreenSharingContent content;
	private ContentType contentType;

	public ScreenSharingContentFrame(ContentType contentType, IScreenSharingContent content)
	{
		this.contentType = contentType;
		this.content = content;
	}

	/**
	 * The class argument only fixes T; callers choose it from getContentType, and a mismatch fails
	 * with ClassCastException at the assignment.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getContent(Class<T> tClass)
	{
		return (T) this.content;
	}

	public ContentType getContentType()
	{
		return contentType;
	}

	public ScreenSharingContentFrame(ReadableStream stream)
	{
		contentType = ContentType.fromByte(stream.getByte());

		if (contentType == ContentType.Video)
			content = new ScreenSharingFrame(stream);
		else if (contentType == ContentType.Annotation)
			content = new AnnotationCommandFrame(stream);
	}

	@Override
	public int serialize(WritableStream stream)
	{
		int position = stream.getWritePosition();
		stream.putByte(this.contentType.value);
		content.serialize(stream);

		// Measured from the marked start, this is 1 plus the payload's byte count.
		return stream.getCountFromMarkedPosition(position);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder(StringLookup.get(6983));
		sb.append(StringLookup.get(6984)).append(contentType);
		sb.append(StringLookup.get(6985));

		return sb.toString();
	}
}
