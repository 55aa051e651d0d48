/*
 * Container extractor that passes seek, init and read straight to a SingleTrackExtractor built in
 * the constructor, and implements only sniff itself. sniff peeks two four-byte values from the
 * start of the input through the shared scratch reader, and accepts the input only when both match
 * the expected constants. All parsing state lives in the delegate, and release does nothing.
 */
package image.webp;

import mediautil.ByteReader;

import java.io.IOException;

import strings2.StringDecoder;

import extractor.ContainerExtractor;
import extractor.MediaInput;
import extractor.OutputSink;
import extractor.SeekPosition;
import extractor.SingleTrackExtractor;

public final class WebpExtractor implements ContainerExtractor {
    public final ByteReader scratch = new ByteReader(4);
    public final SingleTrackExtractor delegate;

    public WebpExtractor() {
        // Both track parameters are -1 and the third argument is a decoded string; every read and
        // seek depends on this delegate.
        this.delegate = new SingleTrackExtractor(-1, -1, StringDecoder.decode(63292));
    }

    @Override
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public void init(OutputSink extractorOutput) {
        this.delegate.init(extractorOutput);
    }

    @Override
    public int read(MediaInput input, SeekPosition seekPoint) throws IOException {
        return this.delegate.read(input, seekPoint);
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException {
        // "RIFF" signature, then 4 size bytes, then the "WEBP" form type
        this.scratch.reset(4);
        input.peekFully(this.scratch.getData(), 0, 4);
        boolean matches = false;
        // If the first four bytes do not match, sniff returns false after a single peek.
        if(this.scratch.readUnsignedInt() != 1380533830L) {
            return matches;
        }

        // Skips the four size bytes without checking them, so the second peek covers bytes 8 to 11
        // of the input.
        input.advancePeekPosition(4);
        this.scratch.reset(4);
        input.peekFully(this.scratch.getData(), 0, 4);
        if(this.scratch.readUnsignedInt() == 1464156752L) {
            matches = true;
        }

        return matches;
    }

    @Override
    public void release() {
    }
}
