/*
 * Annotation command payload carried inside screen-sharing content, laid out as one command-type
 * byte followed by opaque content bytes. One constructor parses this from a stream and the other
 * builds it for sending. serialize writes the same layout back.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

public class AnnotationCommandFrame implements IScreenSharingContent
{
	private CommandType commandType;
	private byte[] annotationContent;

	public AnnotationCommandFrame(ReadableStream stream)
	{
		this.commandType = CommandType.fromByte(stream.getByte());
		// Takes every byte left in the stream, so this payload must come last in its enclosing
		// message.
		this.annotationContent = stream.getRemaining();
	}

	public AnnotationCommandFrame(CommandType type, byte[] annotationContent)
	{
		this.commandType = type;
		this.annotationContent = annotationContent;
	}

	public CommandType getCommandType()
	{
		return commandType;
	}

	public byte[] getContent()
	{
		return annotationContent;
	}

	public int serialize(WritableStream stream)
	{
		int startPosition = stream.getWritePosition();

		stream.putByte(this.commandType.value);
		// Null content is allowed, and then only the command byte is written.
		if (this.annotationContent != null)
			stream.put(this.annotationContent, 0, this.annotationContent.length);

		// Measured from the marked start, this is 1 plus the content length.
		return stream.getCountFromMarkedPosition(startPosition);
	}

	public String toString()
	{
		return StringLookup.get(16131) + commandType;
	}

	public enum CommandType
	{
		Annotation(0),
		Undo(1),
		Redo(2),
		Reinitialize(3);

		public byte value;

		CommandType(int value)
		{
			this.value = (byte)value;
		}

		/**
		 * An unknown byte throws IllegalArgumentException.
		 */
		public static CommandType fromByte(byte value)
		{
			for (CommandType type : values())
				if (type.value == value)
					return type;

			throw new IllegalArgumentException("No type for byte: " + value);
		}
	}

}
