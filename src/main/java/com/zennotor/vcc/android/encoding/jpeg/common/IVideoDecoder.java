/*
 * Decoder contract: check received bytes for a full frame, or decode a stream into an Image.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import java.io.InputStream;

public interface IVideoDecoder {
    boolean IsFullFrame(byte[] receivedData);
    Image DecodeFromStream(InputStream inputStream);
}
