/*
 * Received screen image frame, with a header of four ints and a float followed by a VideoFrame.
 * The header gives the reference size, this frame's offset within it and its scale ratio. The type
 * is parse-only, since serialize throws.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.media.video.VideoFrame;

import strings.StringLookup;

public class ScreenSharingFrame implements IScreenSharingContent
{
	private int referenceSizeX;
	private int referenceSizeY;
	private int frameOffsetX;
	private int frameOffsetY;
	private VideoFrame videoFrame;
	private float frameToReferenceScaleRatio;

	/**
	 * The read order must match the sender: reference width, reference height, offset x, offset y,
	 * then the ratio, before the VideoFrame is parsed.
	 */
	public ScreenSharingFrame(ReadableStream stream)
	{
		this.referenceSizeX = stream.getInt();
		this.referenceSizeY = stream.getInt();
		this.frameOffsetX = stream.getInt();
		this.frameOffsetY = stream.getInt();
		this.frameToReferenceScaleRatio = stream.getFloat();

		videoFrame = new VideoFrame(stream);
	}

	public int getFrameOffsetX()
	{
		return frameOffsetX;
	}

	public int getFrameOffsetY()
	{
		return frameOffsetY;
	}

	public float getFrameToReferenceScaleRatio()
	{
		return frameToReferenceScaleRatio;
	}

	public int getReferenceSizeX()
	{
		return referenceSizeX;
	}

	public int getReferenceSizeY()
	{
		return referenceSizeY;
	}

	public VideoFrame getVideoFrame()
	{
		return videoFrame;
	}

	/**
	 * Throws on every call, so this type can be received but never written.
	 */
	public int serialize(WritableStream stream)
	{
		throw new RuntimeException(StringLookup.get(8205));
	}

	@Override
	public String toString()
	{
		return StringLookup.get(8206) + referenceSizeX +
				StringLookup.get(8207) + referenceSizeY +
				StringLookup.get(8208) + frameOffsetX +
				StringLookup.get(8209) + frameOffsetY +
				StringLookup.get(8210) + frameToReferenceScaleRatio +
				StringLookup.get(8211) + videoFrame.toString() +
				StringLookup.get(8212);
	}

}
