/*
 * Converts stream control messages between typed DTO objects and a wire form of one type byte
 * followed by the message's JSON text in ASCII. The reading constructor decodes the type byte,
 * looks up the DTO class for it in a static map, and has the injected DataContractSerializer build
 * the message. The sending constructor goes the other way and finds the type from the message's
 * exact class. Both directions use the same map, so a new message type needs an enum constant and
 * a map entry.
 */
package com.zennotor.vcc.shared.media.controlframes;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.BaseDTOControlFrame;
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;

import java.util.HashMap;
import java.util.Map;

import strings.StringLookup;

public class ControlFrame implements ByteSerializable
{
	/**
	 * Each constant carries the byte written on the wire, so the codes 0 to 4 must match on both
	 * ends.
	 */
	public enum MessageTypes
	{
		StartOfStream(0),
		EncodingParamsChanged(1),
		StreamStateChanged(2),
		EndOfStream(3),
		InsufficientBandwidthAvailable(4);

		public byte value;
		
		MessageTypes(int value)
		{
			this.value = (byte)value;
		}

		/**
		 * Scans the five constants in turn; an unknown byte throws IllegalArgumentException rather
		 * than returning null.
		 */
		public static MessageTypes fromByte (byte value)
		{
			for (MessageTypes b : MessageTypes.values())
				if (b.value == value)
					return b;

			throw new IllegalArgumentException("No type for byte: " + value);
		}
	}

	/**
	 * Maps each wire type to its DTO class; it is filled once in the static block and only read
	 * afterwards.
	 */
	private static final Map<MessageTypes, Class<? extends BaseDTOControlFrame>> messageTypesMap = new HashMap<MessageTypes, Class<? extends BaseDTOControlFrame>>();

	static
	{
		messageTypesMap.put(MessageTypes.StartOfStream, StartOfStreamDTO.class);
		messageTypesMap.put(MessageTypes.EndOfStream, EndOfStreamDTO.class);
		messageTypesMap.put(MessageTypes.StreamStateChanged, StreamStateChangedDTO.class);
		messageTypesMap.put(MessageTypes.EncodingParamsChanged, EncodingParamsChangedDTO.class);
		messageTypesMap.put(MessageTypes.InsufficientBandwidthAvailable, InsufficientBandwidthAvailableDTO.class);
	}

	private BaseDTOControlFrame message;
	private DataContractSerializer dataSerializer;

	public MessageTypes type;

	/**
	 * Expects the stream to be positioned at the type byte; the bytes after it are turned into the
	 * JSON text. Any exception, such as an unknown type byte or bad JSON, is caught and logged,
	 * and type or message stays unset; the finally block logs the frame in either case.
	 */
	public ControlFrame(ReadableStream stream, DataContractSerializer dataSerializer)
	{
		this.dataSerializer = dataSerializer;
		String logMessage = StringLookup.get(9775);
		try
		{
			this.type = MessageTypes.fromByte(stream.getByte());

			String jsonData = ByteHelper.bytesToAsciiString(stream);

			message = dataSerializer.deserialize(jsonData, messageTypesMap.get(this.type));

		}
		catch (Exception e)
		{
			Timber.e(StringLookup.get(9776), e);
		}
		finally
		{
			Timber.d(logMessage, this.toString());
		}
	}

	/**
	 * The class argument only fixes T, and the stored message is cast without checking it, so a
	 * mismatched class fails at the caller's assignment.
	 */
	public <T extends BaseDTOControlFrame> T GetMessage(Class<T> type)
	{
		return (T) this.message;
	}

	/**
	 * Compares the message's class for exact equality with each map value; if no entry matches,
	 * type stays null.
	 */
	public ControlFrame(BaseDTOControlFrame message, DataContractSerializer dataSerializer)
	{
		this.dataSerializer = dataSerializer;

		for(Map.Entry<MessageTypes, Class<? extends BaseDTOControlFrame>> entry : messageTypesMap.entrySet())
			if (message.getClass().equals(entry.getValue()))
			{
				this.type = entry.getKey();
				break;
			}

		this.message = message;
	}

	@Override
	public int serialize(WritableStream stream)
	{
		// Both constructors set dataSerializer, so either kind of frame can be serialized.
		String jsonMessage = this.dataSerializer.serialize(this.message);

		Object[] params = {jsonMessage};
		TraceLog.trace(StringLookup.get(9777), params);

		// ASCII gives one byte per character, which matches how the reading constructor turns
		// bytes back into text.
		byte[] jsonBytes = ByteHelper.asciiStringToBytes(jsonMessage);

		stream.putByte(type.value);
		stream.put(jsonBytes, 0, jsonBytes.length);

		// Counts the type byte plus one byte per character, e.g. 41 for a 40-character JSON
		// string.
		return jsonBytes.length + 1;
	}

	public String toString()
	{
		return StringLookup.get(9778) + this.type + StringLookup.get(9779) + this.message + "}";
	}
}
