/*
 * Integer codec constants; the static block passes this class and 598 to StringLookup.initClass.
 */
package com.zennotor.vcc.shared.media.video;

import strings.StringLookup;

public class VideoCodecs {

	public static final int Jpeg = 0;

	public static final int VP8 = 0;

	public static final int WMV = 0;

	static {
		StringLookup.initClass(VideoCodecs.class, 598);
	}
}
