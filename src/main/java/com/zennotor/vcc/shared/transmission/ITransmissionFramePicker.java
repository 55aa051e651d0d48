/*
 * Contract for a component that is fed byte data, from a stream or an array range, and returns
 * TransmissionFrame objects singly or as lists.
 */
package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ReadableStream;

import java.util.List;

public interface ITransmissionFramePicker
{
    void appendData(ReadableStream serializationStream);

    void appendData(byte[] data, int start, int length);

    TransmissionFrame pickSingleUnreadFrame();

    List<TransmissionFrame> pickAllUnreadFrames();

    List<TransmissionFrame> getUnreadFrames();

    void releaseFrameBuffer();
}
