/*
 * Recognises a channel-closed control message by its layout: the type must be Control, the
 * remaining bytes must be exactly the four-byte marker plus one int, and the leading bytes must
 * match the marker.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class MediaContentChannelClosed {


    private static final byte[] CHANNEL_CLOSED_SEQUENCE = new byte[]{0x9, 0x8, 0x7, 0x6 };
    private static int SEQUENCE_LENGTH = CHANNEL_CLOSED_SEQUENCE.length + TypeSize.INT.size;


    public static boolean isChannelClosed(MediaContent content) {

        byte[] toComparisonBytes = content.contentBuffer.getRemaining();

        // Example: if TypeSize.INT.size is 4, the required length is 8, so a Control frame of 8
        // bytes whose first four bytes differ from the marker still returns false.
        return (content.type == MediaContent.MediaContentTypes.Control
                && toComparisonBytes.length == SEQUENCE_LENGTH
                && ByteHelper.AreArraysEqual(CHANNEL_CLOSED_SEQUENCE, toComparisonBytes, CHANNEL_CLOSED_SEQUENCE.length));

    }




}
