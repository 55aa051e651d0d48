/*
 * Maps a sample rate to a Speex band mode: 8000 is Narrow, 16000 is Wide and 32000 is UltraWide.
 * Any other rate throws VccSystemException, which stops both encoder and decoder construction.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.encoding.audio.speex.BandMode;

import strings.StringLookup;

public class SpeexEncodingHelper
{
	public static BandMode getBandMode(int samplesPerSecond)
	{
		BandMode bandMode;

		Timber.d(StringLookup.get(6431), samplesPerSecond);

		switch (samplesPerSecond)
		{
		case 8000:
			bandMode = BandMode.Narrow;
			break;
		case 16000:
			bandMode = BandMode.Wide;
			break;
		case 32000:
			bandMode = BandMode.UltraWide;
			break;
		default:
			throw new VccSystemException(StringLookup.get(6432) + samplesPerSecond);
		}

		return bandMode;
	}
}
