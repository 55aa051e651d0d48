/*
 * Builds video control messages and sends each one over the video channel as a ControlFrame tagged
 * MediaContentTypes.Control. Every public send method follows the same path. It creates a DTO,
 * fills it from its arguments or from the streaming config, logs a debug line, then wraps the DTO
 * with the shared serializer and sends it. The helper holds no state beyond its three
 * collaborators, so it imposes no order between start, probing, state and end messages.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.media.control.DTO.BitmapInfoHeader;
import com.zennotor.vcc.android.media.control.DTO.VideoInfoHeader;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.ProbeEndDTO;
import com.zennotor.vcc.android.rest.ProbeStartDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import strings.StringLookup;

public class VideoStreamControlHelper
{
	/**
	 * Channel that every control frame goes out on, always with the Control content type.
	 */
	private final IChannel videoChannel;
	
	/**
	 * Read only when sendStartOfStream builds private data, so it reflects the width and height at
	 * that moment.
	 */
	private final IVideoStreamingConfig videoStreamingConfig;
	
	/**
	 * Passed to every ControlFrame together with the DTO being sent.
	 */
	private final DataContractSerializer dataContractSerializer;
	
	public VideoStreamControlHelper (IChannel videoChannel, IVideoStreamingConfig videoStreamingConfig, DataContractSerializer dataContractSerializer)
	{
		this.videoChannel = videoChannel;
		this.videoStreamingConfig = videoStreamingConfig;
		this.dataContractSerializer = dataContractSerializer;
	}
	
	/**
	 * Builds the codec private data for sendStartOfStream. It is a VideoInfoHeader whose bitmap
	 * header gets only the configured width and height, turned into bytes by the header's own
	 * toByteArray. No other header field is set here.
	 */
	private byte[] getVideoPrivateData ()
	{
		VideoInfoHeader header = new VideoInfoHeader();
		// The bitmap header has to exist before its width and height can be assigned.
		header.BmiHeader = new BitmapInfoHeader();
		header.BmiHeader.Width = videoStreamingConfig.getWidth();
		header.BmiHeader.Height = videoStreamingConfig.getHeight();
		return header.toByteArray();
	}

	public void sendEndOfStream ()
	{
		EndOfStreamDTO dto = new EndOfStreamDTO();
		Timber.d(StringLookup.get(14073), new Object[0]);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}

	public void sendInsufficientBandwidthAvailable ()
	{
		InsufficientBandwidthAvailableDTO dto = new InsufficientBandwidthAvailableDTO();
		Timber.d(StringLookup.get(14074), new Object[0]);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}

	/**
	 * Sends a probe-end message carrying lastPid, which is also passed to the log line as its
	 * single argument.
	 */
	public void sendProbingEnd (int lastPid)
	{
		ProbeEndDTO dto = new ProbeEndDTO();
		dto.setLastPid(lastPid);
		Timber.d(StringLookup.get(14075), new Object[] { lastPid });
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}

	/**
	 * The arguments go into the DTO unchanged, so bandwidth must already be in kbps and
	 * probeLengthMs in milliseconds.
	 */
	public void sendProbingStart (int bandwidth, int probeLengthMs)
	{
		ProbeStartDTO dto = new ProbeStartDTO();
		dto.setProbingBandwidthKbps(bandwidth);
		dto.setProbingPeriodLengthMilliseconds(probeLengthMs);
		Timber.d(StringLookup.get(14076), new Object[] { bandwidth, probeLengthMs });
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}

	/**
	 * The start message nests encoding parameters with fixed codec and codec-version values plus
	 * private data built from the config at call time.
	 */
	public void sendStartOfStream ()
	{
		Timber.d(StringLookup.get(14077), new Object[0]);
		EncodingParamsDTO encodingParams = new EncodingParamsDTO();
		encodingParams.setCodec(2);
		encodingParams.setCodecVersion(1);
		encodingParams.setCodecPrivateData(getVideoPrivateData());
		StartOfStreamDTO dto = new StartOfStreamDTO();
		dto.setEncodingParams(encodingParams);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}

	/**
	 * The state is concatenated between two looked-up strings rather than passed as a format
	 * argument, then sent as the new state.
	 */
	public void sendStreamStateChange (StreamState state)
	{
		Timber.d(StringLookup.get(14078) + state + StringLookup.get(14079));
		StreamStateChangedDTO dto = new StreamStateChangedDTO();
		dto.setState(state);
		videoChannel.send(MediaContent.MediaContentTypes.Control, new ControlFrame(dto, dataContractSerializer));
	}
}
