package com.zennotor.vcc.shared.media.video;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The camera frame's conversion before the VP8 encoder: NV21 (Y plane, then V/U pairs) becomes planar Y, V, U,
 * turned by the camera's rotation.
 */
public class VideoStreamerYuvTest {
    /** A 4x2 NV21 frame: luma 1..8, then the two V/U pairs of its two 2x2 blocks. */
    private static final byte[] NV21 = {1, 2, 3, 4, 5, 6, 7, 8, 20, 30, 21, 31};

    @Test
    public void unrotatedFrameBecomesYThenVThenUPlanes() {
        byte[] out = new byte[12];

        VideoStreamer.rotateNv21AndConvertToY420(NV21, out, 4, 2, 0, false);

        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 20, 21, 30, 31}, out);
    }

    @Test
    public void aQuarterTurnRotatesTheFrameClockwise() {
        byte[] out = new byte[12];

        VideoStreamer.rotateNv21AndConvertToY420(NV21, out, 4, 2, 90, false);

        // 2 wide, 4 high: the first column, read upwards, becomes the first row
        assertArrayEquals(new byte[]{5, 1, 6, 2, 7, 3, 8, 4, 20, 21, 30, 31}, out);
    }

    @Test
    public void theManufacturerFixFlipsTheFrameVertically() {
        byte[] out = new byte[12];

        VideoStreamer.rotateNv21AndConvertToY420(NV21, out, 4, 2, 0, true);

        assertArrayEquals(new byte[]{5, 6, 7, 8, 1, 2, 3, 4, 20, 21, 30, 31}, out);
    }
}
