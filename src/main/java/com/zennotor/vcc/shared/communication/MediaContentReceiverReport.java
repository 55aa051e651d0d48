/*
 * Models a receiver report, which is a control message carrying the highest sequence number
 * received for a given content type. One constructor builds a report from values, and toBytes
 * writes it as the fixed prefix followed by that number as an int. The byte-array constructor
 * parses that layout back by skipping the prefix. isReceiverReport tests incoming media content
 * for this layout and puts the buffer's read position back afterwards, so a caller can test the
 * content first and then read it.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class MediaContentReceiverReport {

    /**
     * Marker that starts every report; getLength, toBytes, isReceiverReport and the parsing
     * constructor all depend on its length or content.
     */
    private static byte[] receiverReportPrefix;
    public int highestReceivedSeqNo = 0;
    public TransmissionContentTypes contentType;

    private static int getLength() {
        return receiverReportPrefix.length + TypeSize.INT.size; //length of prefix + sequenceno
    }

    static {
        receiverReportPrefix = new byte[]{0x1, 0x11, 0x1F, 0x43};
    }

    public MediaContentReceiverReport(int highestReceivedSeqNo, TransmissionContentTypes contentType) {

        this.highestReceivedSeqNo = highestReceivedSeqNo;
        this.contentType = contentType;
        Timber.d(strings.StringLookup.get(0x164F), highestReceivedSeqNo, contentType);

    }


    /**
     * Returns true only for Control content whose remaining bytes are exactly the prefix plus one
     * int and begin with the prefix. mark and reset bracket getRemaining so that the read position
     * goes back to the marked point and the content can still be consumed afterwards.
     */
    public static boolean isReceiverReport(MediaContent frameContent, TransmissionContentTypes contentType) {

        boolean result;
        frameContent.contentBuffer.mark();

        byte[] toComparisonBytes = frameContent.contentBuffer.getRemaining();

        TraceLog.trace(strings.StringLookup.get(0x1652), contentType, frameContent.type, frameContent.sequenceNo, toComparisonBytes);

        result = (frameContent.type == MediaContent.MediaContentTypes.Control
                && toComparisonBytes.length == getLength()
                && ByteHelper.AreArraysEqual(receiverReportPrefix, toComparisonBytes, receiverReportPrefix.length));

        frameContent.contentBuffer.reset();

        TraceLog.trace(strings.StringLookup.get(0x1653), result, frameContent.type);

        return result;
    }


    public byte[] toBytes() {
        ByteBuilder builder = new ByteBuilder(getLength());
        // Example: a highestReceivedSeqNo of 42 produces the four prefix bytes followed by 42
        // written by ByteBuilder as an int, exactly getLength() bytes in all.
        builder.Append(receiverReportPrefix).Append(highestReceivedSeqNo);
        return builder.GetBytes();
    }

    @Override
    public String toString() {
        return StringUtils.format(strings.StringLookup.get(0x1654), highestReceivedSeqNo);
    }

    public MediaContentReceiverReport(byte[] bytes, TransmissionContentTypes contentType) {

        // If reading throws, the error is logged and the object keeps its defaults:
        // highestReceivedSeqNo stays 0, and contentType stays null if GetInt was the call that
        // failed.
        try {
            ByteDeserializer rrDeserializer = new ByteDeserializer(bytes, 0);
            rrDeserializer.SkipBytes(receiverReportPrefix.length);
            this.highestReceivedSeqNo = rrDeserializer.GetInt();//4bytes int
            this.contentType = contentType;
            Timber.d(strings.StringLookup.get(0x1650), highestReceivedSeqNo, contentType);
        } catch (Exception ex) {
            Timber.e(ex, strings.StringLookup.get(0x1651));
        }

    }
}
