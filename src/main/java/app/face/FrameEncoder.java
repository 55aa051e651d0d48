/*
 * Moves byte streams into output in two ways. encodeBlock reads one block, passes it with a key to
 * FaceLiveDetect.EncData and writes the bytes it returns. writeWithHeader copies a stream to a
 * file, with an extra block spliced in after the first 20 bytes. Failures in both become a
 * RuntimeException.
 */
package app.face;

import android.util.Log;

import com.hisign.FaceSDK.FaceLiveDetect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings.StringLookup;

public class FrameEncoder {

    /**
     * Wraps encodeBlock with debug log lines before and after, and reads at most length bytes of
     * input.
     */
    public static void encode(InputStream input, OutputStream output, int length, String key) {
        String tag = StringLookup.lookup(25586);
        Log.d(tag, StringLookup.lookup(25587));
        encodeBlock(input, output, length, key);
        Log.d(tag, StringLookup.lookup(25588));
    }

    private static void encodeBlock(InputStream input, OutputStream output, int length, String encodeKey) {
        String tag = StringLookup.lookup(25589);
        byte [] buffer = new byte[length];
        // The output buffer is 976 bytes larger than the input, so length 1000 gives 1976. EncData
        // writes into it and returns how many bytes it used.
        int outputFileLen = length + 256 + 720;
        byte [] outputDataBuffer = new byte[outputFileLen];

        try {
            // Nothing is written unless a single read fills the whole buffer. A shorter read
            // leaves the output untouched.
            if (length == input.read(buffer)) {
                Log.d(tag, StringLookup.lookup(25590) + outputFileLen);
                int encDataLen = 0;
                // The key is turned into bytes with the platform default charset.
                encDataLen = FaceLiveDetect.EncData(buffer, length, encodeKey.getBytes(), outputDataBuffer);
                Log.d(tag, StringLookup.lookup(25591) + encDataLen);

                // Only a positive encoded length is written, so a zero or negative result produces
                // no output.
                if (encDataLen > 0) {
                    output.write(outputDataBuffer, 0, encDataLen);
                    output.flush();
                }
            }
        } catch (Throwable e) {
            // Any Throwable is printed and then rethrown wrapped in a RuntimeException.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public static void writeWithHeader(InputStream inputStream, byte[] imageBytes, String filePath) {
        byte[] buffer = new byte[20];

        int byteCount = imageBytes.length;
        byte[] readBytes = new byte[1024];

        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath))) {
            inputStream.read(buffer, 0, 20);
            fileOutputStream.write(buffer);
            // After the first 20 bytes come the pair 255, 254, then a two-byte big-endian length
            // that counts itself plus imageBytes. For example, 300 image bytes give 302, written
            // as 1 and 46.
            fileOutputStream.write(255);
            fileOutputStream.write(254);
            fileOutputStream.write((2 + byteCount) / 256 & 255);
            fileOutputStream.write((2 + byteCount) & 255);
            fileOutputStream.write(imageBytes);

            // Copies the rest of the input in 1024-byte chunks until read returns -1.
            while (true) {
                int length = inputStream.read(readBytes);
                if (length == -1) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return;
                }
                fileOutputStream.write(readBytes, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partly written file is deleted before the exception is rethrown.
            new File(filePath).delete();
            throw new RuntimeException(e);
        }
    }
}
