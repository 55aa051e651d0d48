/*
 * Decodes a JPEG byte array into pixels with Android's BitmapFactory and wraps them in an RGBA
 * Image. The pixels are copied into a ByteBuffer that the decoder keeps and reuses on later calls.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.logging.TraceLog;

import java.nio.ByteBuffer;

import strings.StringLookup;

public class JpegImageDecoder implements IJpegImageDecoder
{
    private ByteBuffer decodedImageBuffer = ByteBuffer.allocate(MAX_SCREEN_BUFFER_SIZE);
    private static final int MAX_SCREEN_BUFFER_SIZE = 3072 * 1024;
    
    public Image DecodeJpegToImage(byte[] encodedJpegImageBuffer, int encodedImageLength)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;

        TraceLog.trace(StringLookup.get(26783), encodedImageLength);

        Bitmap bitmap = BitmapFactory.decodeByteArray(encodedJpegImageBuffer, 0, encodedImageLength, options);

        TraceLog.trace(StringLookup.get(26784), bitmap.getWidth(), bitmap.getHeight());
        // The buffer grows only when it is too small. A 640x480 bitmap at 4 bytes per pixel needs
        // 1,228,800 bytes and fits the initial 3,145,728, while 1920x1080 needs 8,294,400 and
        // forces a new allocation.
        int requiredBufferSize = bitmap.getRowBytes() * bitmap.getHeight();
        if (decodedImageBuffer.capacity() < requiredBufferSize)
        {
            decodedImageBuffer = ByteBuffer.allocate(requiredBufferSize);
        }
        // copyPixelsToBuffer writes from the buffer's current position. Without this reset, a
        // reused buffer would be filled after the previous frame's bytes.
        decodedImageBuffer.clear();
        bitmap.copyPixelsToBuffer(decodedImageBuffer);
        TraceLog.trace(StringLookup.get(26785), options.outWidth, options.outHeight);

        return new Image(options.outWidth, options.outHeight, decodedImageBuffer.array(), Image.Formats.RGBA);
    }
}
