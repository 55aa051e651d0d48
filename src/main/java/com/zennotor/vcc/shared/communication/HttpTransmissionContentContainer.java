/*
 * Packs queued send elements into one byte array and unpacks such an array again, with sections
 * always in the fixed order Audio, Video, Screen. bytesFromSendQueue joins the bytes of every
 * element of each type, then writes a header of the three section lengths in little-endian form,
 * followed by the three payloads. performActionOnBytes reads that header back, checks that it fits
 * the array, and hands each type's slice to a callback. Both methods depend on the shared
 * contentTypes order, so the packer and the reader must agree on it.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action2;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.StringLookup;

public class HttpTransmissionContentContainer
{
	/**
	 * Order of the sections in the packed form. Reordering or extending it changes the layout that
	 * both methods write and read.
	 */
	private static TransmissionContentTypes[] contentTypes = new TransmissionContentTypes[]{TransmissionContentTypes.Audio, TransmissionContentTypes.Video, TransmissionContentTypes.Screen};

	public static byte[] bytesFromSendQueue(List<HttpPollingSendQueueElement> bytes)
	{
		byte[] toSend = new byte[0];

		try
		{
			List<byte[]> buffers = new ArrayList<byte[]>();
			for (int i = 0; i < contentTypes.length; i++)
			{
				buffers.add(getContentBytes(bytes, contentTypes[i]));
			}

			int size = 0;
			int bufferLength = 0;
			for (int i = 0; i < contentTypes.length; i++)
			{
				size += LittleEndianBitConverter.getBytes(buffers.get(i).length).length;
				bufferLength += buffers.get(i).length;
			}

			byte[] sizes = new byte[size];
			byte[] buffer = new byte[bufferLength];

			int sizesIndex = 0;
			int bufferIndex = 0;

			for (int i = 0; i < contentTypes.length; i++)
			{
				sizesIndex = ByteHelper.appendBytes(sizesIndex, sizes, LittleEndianBitConverter.getBytes(buffers.get(i).length));
				bufferIndex = ByteHelper.appendBytes(bufferIndex, buffer, buffers.get(i));
			}

			// Example: audio elements of 3 and 2 bytes and one screen element of 5 bytes give
			// section lengths 5, 0 and 5. With 4-byte lengths, as the reader expects, the result
			// is 12 header bytes followed by 10 payload bytes, 22 in all.
			toSend = new byte[0 + sizes.length + buffer.length];
			int index = 0;
			index = ByteHelper.appendBytes(index, toSend, sizes);
			index = ByteHelper.appendBytes(index, toSend, buffer);
		} catch (Exception e)
		{
			// errors are dropped, whatever was built so far is returned
		}

		return toSend;
	}

	/**
	 * Works in two passes. The first sums the sizes of the matching elements so the array is
	 * allocated once, and the second copies them in queue order. Returns an empty array when no
	 * element has the type.
	 */
	private static byte[] getContentBytes(List<HttpPollingSendQueueElement> bytes, TransmissionContentTypes type)
	{
		int size = 0;
		for (int i = 0; i < bytes.size(); i++)
		{
			if (bytes.get(i).getContentType().equals(type))
			{
				size += bytes.get(i).getBytes().length;
			}
		}
		byte[] toSend = new byte[size];

		int index = 0;
		for (int i = 0; i < bytes.size(); i++)
		{
			if (bytes.get(i).getContentType().equals(type))
			{
				index = ByteHelper.appendBytes(index, toSend, bytes.get(i).getBytes());
			}
		}

		return toSend;
	}

	public static void performActionOnBytes(byte[] bytes, Action2<TransmissionContentTypes, byte[]> action)
	{
		if (bytes == null || bytes.length == 0)
		{
			Timber.w(StringLookup.get(20245), (Object) bytes);
			return;
		}
		
		// 12 bytes of sizes header: one 4-byte length per content type
		if (bytes.length < 12)
		{
			Timber.w(StringLookup.get(20245), (Object) bytes);
			return;
		}
		// Starts at 12 to count the header. It is a long so that adding three non-negative int
		// sizes cannot overflow. In the example it reaches 22, which fits a 22-byte array.
		long total = 12;
		for (int i = 0; i < contentTypes.length; i++)
		{
			int size = LittleEndianBitConverter.toInt32(bytes, i * 4);
			if (size < 0)
			{
				Timber.w(StringLookup.get(20245), (Object) bytes);
				return;
			}
			total += size;
		}
		if (total > bytes.length)
		{
			Timber.w(StringLookup.get(20245), (Object) bytes);
			return;
		}

		// Slices follow the header back to back. In the example, Audio gets bytes 12 to 17, Video
		// gets an empty array from 17 to 17, and Screen gets bytes 17 to 22. Bytes past total are
		// ignored.
		int index = 0;
		for (int i = 0; i < contentTypes.length; i++)
		{
			int size = LittleEndianBitConverter.toInt32(bytes, i * 4);
			action.call(contentTypes[i], Arrays.copyOfRange(bytes, 12 + index, 12 + index + size));
			index += size;
		}
	}
}
