package com.zennotor.vcc.shared.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;

public class DechunkControllerTest {

    /** A chunk as it comes off the wire: chunk number, chunk count, payload. */
    private static TransportVideoFrame chunk(int chunkNo, int chunkCount, byte... payload) {
        byte[] wire = new byte[payload.length + 2];
        wire[0] = (byte) chunkNo;
        wire[1] = (byte) chunkCount;
        System.arraycopy(payload, 0, wire, 2, payload.length);
        return TransportVideoFrame.createVideoFrameFromByteBuffer(SerializationStream.wrap(ByteBuffer.wrap(wire)));
    }

    @Test
    public void framesAreReassembledOnceCompleteAndHandedOutInSequenceOrder() {
        DechunkController controller = new DechunkController();

        controller.ProcessChunk(chunk(0, 2, (byte) 20, (byte) 21), 2, 2000L);
        controller.ProcessChunk(chunk(0, 3, (byte) 10), 1, 1000L);
        controller.ProcessChunk(chunk(1, 3, (byte) 11, (byte) 12), 1, 1000L);
        assertTrue(controller.PickAllReadyMediaSamples().isEmpty());

        controller.ProcessChunk(chunk(1, 2, (byte) 22), 2, 2000L);
        controller.ProcessChunk(chunk(2, 3, (byte) 13), 1, 1000L);
        List<MediaSample> samples = controller.PickAllReadyMediaSamples();

        assertEquals(2, samples.size());
        assertEquals(1000L, samples.get(0).getTicksSinceZeroHour());
        assertArrayEquals(new byte[]{10, 11, 12, 13}, samples.get(0).getData().getRemaining());
        assertEquals(TransmissionContentTypes.Video, samples.get(0).getTransmissionContentTypes());
        assertEquals(2000L, samples.get(1).getTicksSinceZeroHour());
        assertArrayEquals(new byte[]{20, 21, 22}, samples.get(1).getData().getRemaining());

        controller.releaseMergedSamples();
        assertTrue(controller.PickAllReadyMediaSamples().isEmpty());
    }

    @Test
    public void aFrameThatIsNotChunkedIsRefused() {
        try {
            new DechunkController().ProcessChunk(chunk(0, 1, (byte) 1), 1, 0L);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
