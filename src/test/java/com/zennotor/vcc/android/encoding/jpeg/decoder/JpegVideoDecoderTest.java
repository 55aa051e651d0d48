/*
 * Test frames are built as grey 8x8 blocks, compressed with BitmapHelper.convertToByteArray,
 * wrapped in an IFrame or PFrame, serialized to bytes with SerializeToStream, and passed to
 * DecodeFromStream. The decoder field keeps the last decoded I-frame, so within a test a later
 * P-frame decodes against whatever earlier calls left there. JUnit builds a new test instance for
 * each method, so that state never carries from one test to the next. Results are checked by
 * sampling the middle pixel of each block, with a tolerance that allows for JPEG loss.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zennotor.vcc.android.encoding.jpeg.common.Frame;
import com.zennotor.vcc.android.encoding.jpeg.common.IFrame;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.common.PFrame;
import com.zennotor.vcc.android.helpers.BitmapHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen-sharing frames: JPEGs made by the SDK's own encoder (BitmapHelper.convertToByteArray) from small generated
 * frames, sent as I-frames and P-frames of 8x8 blocks, come out of the decoder as RGBA images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JpegVideoDecoderTest {
    /**
     * Grey levels with every channel equal, so one channel's byte is enough to tell them apart.
     */
    private static final int WHITE = 255, BLACK = 0, GREY = 128;
    /**
     * A fresh decoder for each test method, since JUnit creates a new instance of the class per
     * test.
     */
    private final JpegVideoDecoder decoder = new JpegVideoDecoder(new JpegImageDecoder());

    /** A frame of 8x8 blocks side by side, each one flat grey level. */
    private static byte[] jpegOfBlocks(int... levels) {
        // Each level adds 8 columns, so three levels give a 24x8 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(8 * levels.length, 8, Bitmap.Config.ARGB_8888);
        for (int b = 0; b < levels.length; b++) {
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    // Block b covers columns 8b to 8b+7 on all eight rows.
                    bitmap.setPixel(8 * b + x, y, Color.rgb(levels[b], levels[b], levels[b]));
                }
            }
        }
        byte[] jpeg = BitmapHelper.convertToByteArray(bitmap);
        // convertToByteArray recycles the bitmap it is given, and this check keeps that behaviour
        // pinned.
        assertTrue(bitmap.isRecycled());
        return jpeg;
    }

    private static byte[] serialize(Frame frame) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame writes its own wire form, and the decoder reads exactly these bytes back.
        frame.SerializeToStream(out);
        return out.toByteArray();
    }

    private static byte[] iFrame(short id, int width, byte[] jpeg) {
        // The default height of 8 matches the single block row that jpegOfBlocks produces.
        return iFrame(id, width, 8, jpeg);
    }

    private static byte[] iFrame(short id, int width, int height, byte[] jpeg) {
        IFrame frame = new IFrame(Frame.FrameKinds.IFrame);
        frame.Width = (short) width;
        frame.Height = (short) height;
        // This id is what a later P-frame names in IFrameReferenceId to build on this frame.
        frame.IFrameId = id;
        frame.EncodedImageBuffer = jpeg;
        // The length is set explicitly alongside the buffer rather than derived from it.
        frame.EncodedImageDataLength = jpeg.length;
        return serialize(frame);
    }

    private static byte[] pFrame(short reference, int width, short[] changedBlocks, byte[] diffJpeg) {
        PFrame frame = new PFrame(Frame.FrameKinds.PFrame);
        frame.Width = (short) width;
        // Every P-frame in these tests is a single block row high.
        frame.Height = 8;
        frame.IFrameReferenceId = reference;
        // The diff JPEG's blocks fill these block numbers in order; {2, 0} with (BLACK, GREY) puts
        // black into block 2 and grey into block 0.
        frame.ChangedBlocksSequentialNumbers = changedBlocks;
        frame.EncodedDiffImageBuffer = diffJpeg;
        frame.EncodedDiffImageDataLength = diffJpeg.length;
        return serialize(frame);
    }

    private Image decode(byte[] frame) {
        return decoder.DecodeFromStream(new ByteArrayInputStream(frame));
    }

    /** The red channel of the pixel in the middle of block b (all channels are equal for grey). */
    private static int levelOfBlock(Image image, int b) {
        // Samples row 4, column 8b+4, at 4 bytes per RGBA pixel; for width 24 and b = 1 this is
        // (96 + 12) * 4 = 432, the red byte.
        int index = (4 * image.Width + 8 * b + 4) * 4;
        return image.Data[index] & 0xFF;
    }

    private static void assertLevel(int expected, Image image, int block) {
        int actual = levelOfBlock(image, block);
        // A deviation of up to 6 levels is allowed for JPEG's lossy compression of flat blocks.
        assertTrue("block " + block + " is " + actual + ", expected about " + expected, Math.abs(expected - actual) <= 6);
    }

    @Test
    public void anIFrameDecodesToTheFrameItCarries() {
        byte[] frame = iFrame((short) 1, 24, jpegOfBlocks(WHITE, BLACK, GREY));
        // Whole I-frame bytes are reported as a full frame before decoding.
        assertTrue(decoder.IsFullFrame(frame));

        Image image = decode(frame);

        assertNotNull(image);
        assertEquals(24, image.Width);
        assertEquals(8, image.Height);
        assertEquals(Image.Formats.RGBA, image.Format);
        assertLevel(WHITE, image, 0);
        assertLevel(BLACK, image, 1);
        assertLevel(GREY, image, 2);
        // Byte 3 is the alpha of the first RGBA pixel.
        assertEquals(255, image.Data[3] & 0xFF); // opaque
    }

    @Test
    public void anIFrameLargerThan1024x768Decodes() {
        // 1280x800 exceeds 1024x768 in both dimensions.
        Bitmap bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(GREY, GREY, GREY));

        // The four-argument overload carries the real height instead of the default 8.
        Image image = decode(iFrame((short) 1, 1280, 800, BitmapHelper.convertToByteArray(bitmap)));

        assertNotNull(image);
        assertEquals(1280, image.Width);
        assertEquals(800, image.Height);
        // (1280 * 800 - 1) * 4 = 4,095,996, well past the 3,145,728 bytes of a 1024x768 RGBA
        // image.
        int lastPixel = (1280 * 800 - 1) * 4; // beyond 1024x768x4 bytes
        assertTrue(Math.abs(GREY - (image.Data[lastPixel] & 0xFF)) <= 6);
    }

    @Test
    public void aFrameReadOneByteAtATimeDecodesTheSame() {
        byte[] frame = iFrame((short) 1, 16, jpegOfBlocks(WHITE, BLACK));
        // Caps each bulk read at one byte, so decoding succeeds only if the decoder keeps reading
        // until it has the whole frame.
        InputStream oneByteReads = new FilterInputStream(new ByteArrayInputStream(frame)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 1));
            }
        };

        Image image = decoder.DecodeFromStream(oneByteReads);

        assertNotNull(image);
        assertEquals(16, image.Width);
        assertEquals(8, image.Height);
        assertLevel(WHITE, image, 0);
        assertLevel(BLACK, image, 1);
    }

    @Test
    public void aPFrameReplacesOnlyItsChangedBlocksOfTheIFrame() {
        // The image is discarded; decoding only stores this I-frame as the reference.
        decode(iFrame((short) 1, 24, jpegOfBlocks(WHITE, WHITE, WHITE)));
        // Changed blocks are listed out of order to check that each diff block lands at its listed
        // number, not at its position in the diff image.
        byte[] frame = pFrame((short) 1, 24, new short[]{2, 0}, jpegOfBlocks(BLACK, GREY));

        Image image = decode(frame);

        assertNotNull(image);
        assertLevel(GREY, image, 0);
        assertLevel(WHITE, image, 1);
        assertLevel(BLACK, image, 2);
    }

    @Test
    public void eachPFrameStartsAgainFromTheIFrame() {
        decode(iFrame((short) 1, 16, jpegOfBlocks(WHITE, WHITE)));
        // This first P-frame changes block 0 only.
        decode(pFrame((short) 1, 16, new short[]{0}, jpegOfBlocks(BLACK)));

        // Block 0 comes back white in the result, so this P-frame was applied to the stored
        // I-frame, not to the previous P-frame's output.
        Image image = decode(pFrame((short) 1, 16, new short[]{1}, jpegOfBlocks(BLACK)));

        assertLevel(WHITE, image, 0);
        assertLevel(BLACK, image, 1);
    }

    @Test
    public void aPFrameOfAnotherIFrameOrBeforeAnyIFrameGivesNoImage() {
        // With no I-frame decoded yet, a P-frame yields null.
        assertNull(decode(pFrame((short) 1, 16, new short[]{0}, jpegOfBlocks(BLACK))));

        decode(iFrame((short) 1, 16, jpegOfBlocks(WHITE, WHITE)));
        // A P-frame that references id 2 while id 1 is stored is not reported as a full frame.
        assertFalse(decoder.IsFullFrame(pFrame((short) 2, 16, new short[]{0}, jpegOfBlocks(BLACK))));
        assertNull(decode(pFrame((short) 2, 16, new short[]{0}, jpegOfBlocks(BLACK))));
    }

    @Test
    public void aFrameOfAnotherSizeDropsTheIFrameItsPFramesWouldBuildOn() {
        decode(iFrame((short) 1, 16, jpegOfBlocks(WHITE, WHITE)));

        // Width 24 differs from the stored 16-wide I-frame, so this decode yields null.
        assertNull(decode(pFrame((short) 1, 24, new short[]{0}, jpegOfBlocks(BLACK))));
        // A P-frame that matches the old I-frame's size and id still yields null, which shows the
        // differently sized frame dropped the stored I-frame.
        assertNull(decode(pFrame((short) 1, 16, new short[]{0}, jpegOfBlocks(BLACK))));
    }
}
