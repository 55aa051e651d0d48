/*
 * Computes a running count for each packet of an audio stream. The first three `outputFormat`
 * calls run `parseHeaders`: the first two store one header object each, and the third wraps both
 * headers, a copy of the third packet and its parsed mode table into a `VorbisSetup`, from which
 * the `Format` is built. After that, `decodePacket` takes each packet's block size from its first
 * byte and appends the running count to the packet. `resetState` and `resetPosition` rewind the
 * shared block-size state.
 */
package app.audio.vorbis;

import T0.a_2;
import T0.x_2;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

import strings2.StringDecoder;

import s1.S_2;

public final class VorbisDecoder extends AudioDecoderBase {
    /**
     * Stays null until the third header packet is parsed, and `outputFormat` checks it to tell
     * header packets from later ones.
     */
    public VorbisSetup setup;
    public int previousBlockSize;
    public S_2.c_2 identHeader;
    /**
     * False for the first packet after a reset or a seek to 0, so that packet gets a count of 0.
     */
    public boolean metadataEmitted;
    public S_2.a_2 setupHeader;

    // Writes the sample count as four little-endian bytes after the packet data, growing the buffer if needed.
    public static void appendGranule(x_2 parsableByteArray, long j) {
        if (parsableByteArray.b() < parsableByteArray.g() + 4) {
            parsableByteArray.R(Arrays.copyOf(parsableByteArray.e(), parsableByteArray.g() + 4));
        } else {
            parsableByteArray.T(parsableByteArray.g() + 4);
        }
        byte[] data = parsableByteArray.e();
        // The low byte comes first, and only bits 0 to 31 of j are kept: j = 300 writes 44, 1, 0,
        // 0.
        data[parsableByteArray.g() - 4] = (byte) (j & 255);
        data[parsableByteArray.g() - 3] = (byte) ((j >>> 8) & 255);
        data[parsableByteArray.g() - 2] = (byte) ((j >>> 16) & 255);
        data[parsableByteArray.g() - 1] = (byte) ((j >>> 24) & 255);
    }

    public static int blockSize(byte b, VorbisSetup vorbisSetup) {
        // The mode index sits just above bit 0 of the first byte. With modeBits 2 and byte 0x05,
        // (5 >> 1) & 3 = 2 selects modes[2], whose flag a chooses between header values g and h.
        int extractBits = extractBits(b, vorbisSetup.modeBits, 1);
        return !vorbisSetup.modes[extractBits].a ? vorbisSetup.identHeader.g : vorbisSetup.identHeader.h;
    }

    public static int extractBits(byte b, int i, int i2) {
        // Shifts right by i2, then keeps the low i bits. i must be 0 to 8, and i = 0 always gives
        // 0. The mask also clears the sign extension of a negative byte.
        return (b >> i2) & (255 >>> (8 - i));
    }

    public static boolean isIdentHeader(x_2 parsableByteArray) {
        try {
            // A `ParserException` becomes false, so a malformed probe returns false instead of
            // throwing.
            return S_2.o(1, parsableByteArray, true);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override
    public void resetPosition(long j) {
        super.resetPosition(j);
        // After a seek to a nonzero position, the next packet counts as a continuation and pairs
        // with a previous size reset to header value g, or 0 before any header is stored.
        this.metadataEmitted = j != 0;
        S_2.c_2 identificationHeader = this.identHeader;
        this.previousBlockSize = identificationHeader != null ? identificationHeader.g : 0;
    }

    @Override
    public long decodePacket(x_2 parsableByteArray) {
        // A packet whose first byte has bit 0 set gets no count and returns -1.
        if ((parsableByteArray.e()[0] & 1) == 1) {
            return -1L;
        }
        int blockSize = blockSize(parsableByteArray.e()[0], (VorbisSetup) a_2.i(this.setup));
        // The count is a quarter of the previous block size plus this one: 256 and 2048 give (256
        // + 2048) / 4 = 576.
        long j = this.metadataEmitted ? (this.previousBlockSize + blockSize) / 4 : 0;
        appendGranule(parsableByteArray, j);
        this.metadataEmitted = true;
        this.previousBlockSize = blockSize;
        return j;
    }

    @Override
    public boolean outputFormat(x_2 parsableByteArray, long j, FormatHolder formatHolder) throws ParserException {
        // Once setup exists the format is already set, so no header is parsed and false is
        // returned.
        if (this.setup != null) {
            a_2.e(formatHolder.format);
            return false;
        }
        VorbisSetup parseHeaders = parseHeaders(parsableByteArray);
        this.setup = parseHeaders;
        // The first two header packets leave setup null and return true, so the next packet comes
        // back through here.
        if (parseHeaders == null) {
            return true;
        }
        S_2.c_2 identificationHeader = parseHeaders.identHeader;
        ArrayList arrayList = new ArrayList();
        // The initialization list is `identHeader.j` followed by the copied setup packet, in that
        // order.
        arrayList.add(identificationHeader.j);
        arrayList.add(parseHeaders.setupPacket);
        formatHolder.format = new Format.Builder().o0(StringDecoder.decode(50260)).M(identificationHeader.e).j0(identificationHeader.d).N(identificationHeader.b).p0(identificationHeader.c).b0(arrayList).setMetadata(S_2.d(ImmutableList.copyOf(parseHeaders.setupHeader.b))).K();
        return true;
    }

    @Override
    public void resetState(boolean z) {
        super.resetState(z);
        // Only a full reset drops the headers, which sends the next three packets through
        // `parseHeaders` again.
        if (z) {
            this.setup = null;
            this.identHeader = null;
            this.setupHeader = null;
        }
        this.previousBlockSize = 0;
        this.metadataEmitted = false;
    }

    public VorbisSetup parseHeaders(x_2 parsableByteArray) throws ParserException {
        S_2.c_2 identificationHeader = this.identHeader;
        if (identificationHeader == null) {
            this.identHeader = S_2.l(parsableByteArray);
            return null;
        }
        S_2.a_2 setupHeader = this.setupHeader;
        if (setupHeader == null) {
            this.setupHeader = S_2.j(parsableByteArray);
            return null;
        }
        // The raw bytes are copied before `S_2.m` reads the buffer, so the setup keeps its own
        // array of this packet.
        byte[] bArr = new byte[parsableByteArray.g()];
        System.arraycopy(parsableByteArray.e(), 0, bArr, 0, parsableByteArray.g());
        S_2.b_2[] readVorbisModes = S_2.m(parsableByteArray, identificationHeader.b);
        // `modeBits` is derived from the highest mode index, and `blockSize` uses it as the width
        // of the index field.
        return new VorbisSetup(identificationHeader, setupHeader, bArr, readVorbisModes, S_2.b(readVorbisModes.length - 1));
    }

    /**
     * Holds both headers, the raw third packet and the mode table in final fields. The constructor
     * stores the arrays as given, without copying them.
     */
    public static final class VorbisSetup {
        public final S_2.c_2 identHeader;
        public final int modeBits;
        public final S_2.b_2[] modes;
        public final byte[] setupPacket;
        public final S_2.a_2 setupHeader;

        public VorbisSetup(S_2.c_2 identificationHeader, S_2.a_2 setupHeader, byte[] bArr, S_2.b_2[] modeArr, int i) {
            this.identHeader = identificationHeader;
            this.setupHeader = setupHeader;
            this.setupPacket = bArr;
            this.modes = modeArr;
            this.modeBits = i;
        }
    }
}
