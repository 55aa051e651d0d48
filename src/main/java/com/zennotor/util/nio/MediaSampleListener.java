/*
 * Callback that receives a MediaSample.
 */
package com.zennotor.util.nio;

import com.zennotor.vcc.shared.media.MediaSample;

public interface MediaSampleListener {
	void handle(MediaSample mediaSample);
}
