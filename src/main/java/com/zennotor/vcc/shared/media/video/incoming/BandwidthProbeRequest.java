/*
 * Mutable holder pairing a requested probing bandwidth in kbps with a probe length in
 * milliseconds, both stored as public fields.
 */
package com.zennotor.vcc.shared.media.video.incoming;

public class BandwidthProbeRequest
{
	public int requestedBandwidthKbps;
	public int requestedProbeLengthMilliseconds;

	public BandwidthProbeRequest (int requestedBandwidthKbps, int requestedProbeLengthMilliseconds)
	{
		this.requestedBandwidthKbps = requestedBandwidthKbps;
		this.requestedProbeLengthMilliseconds = requestedProbeLengthMilliseconds;
	}
}
