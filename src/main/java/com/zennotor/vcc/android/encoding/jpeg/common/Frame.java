/*
 * Base of the video frame wire format. Every frame starts with a header of one kind byte, then
 * width and height as little-endian 16-bit values, followed by a body that depends on the kind.
 * DeserializeFromStream reads the header, picks IFrame or PFrame by the kind byte and lets that
 * subclass read its body from the same stream. SerializeToStream writes the header in the same
 * order and then has the subclass write its body.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import strings.StringLookup;

public abstract class Frame {
    public FrameKinds FrameKind;
    public short Width;
    public short Height;

    public Frame(FrameKinds frameKind){
        this.FrameKind = frameKind;
    }

    /**
     * Only the first byte is examined, so data must be non-empty and start with a frame header; a
     * kind of 0 means IFrame.
     */
    public static boolean CheckIfIFrame(byte[] data){
        return data[0] == FrameKinds.IFrame.getValue();
    }

    public static Frame DeserializeFromStream(InputStream stream){
        byte[] buffer = new byte[TypeSize.BYTE.size + 2*TypeSize.SHORT.size];
        try {
            int read = 0;
            // A read may return fewer bytes than asked, so the loop keeps reading until the header
            // is full. An early end of stream becomes an IOException, which is rethrown unchecked
            // like any other read failure.
            while (read < buffer.length) {
                int n = stream.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    throw new IOException("End of stream while reading frame header");
                }
                read += n;
            }
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }

        int offset = 0;

        // fromByte throws IllegalArgumentException for any byte other than 0 or 1.
        FrameKinds FrameKind = FrameKinds.fromByte(buffer[offset]);
        offset += 1;

        short Width =LittleEndianBitConverter.toInt16(buffer, offset);
        offset += TypeSize.SHORT.size;

        short Height = LittleEndianBitConverter.toInt16(buffer, offset);
        offset+=TypeSize.SHORT.size;

        if(FrameKind.equals(FrameKinds.IFrame)){
            IFrame frame = new IFrame(FrameKinds.IFrame);
            frame.Width = Width;
            frame.Height = Height;
            // The header fields are set first. The subclass then reads its body from the stream
            // position just after the header.
            frame.DeserializeFromStreamSpecific(stream);
            return frame;
        } else if(FrameKind.equals(FrameKinds.PFrame)){
            PFrame frame = new PFrame(FrameKinds.PFrame);
            frame.Width = Width;
            frame.Height = Height;
            frame.DeserializeFromStreamSpecific(stream);
            return frame;
        }
        else{
            throw new IllegalArgumentException(StringLookup.get(22746) + FrameKind);
        }
    }

    protected abstract void DeserializeFromStreamSpecific(InputStream stream);
    protected abstract void SerializeToStreamFrameSpecific(OutputStream stream);

    /**
     * Write order must match DeserializeFromStream: kind byte, width, height, then the subclass
     * body. Header write failures are rethrown as RuntimeException, and the subclass handles its
     * own body failures.
     */
    public void SerializeToStream(OutputStream writer) {
        try {
            writer.write(FrameKind.getValue());
            writer.write(LittleEndianBitConverter.getBytes(Width));
            writer.write(LittleEndianBitConverter.getBytes(Height));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        SerializeToStreamFrameSpecific(writer);
    }

    public enum FrameKinds {
        IFrame((byte) 0),
        PFrame((byte) 1);

        private byte value;

        /**
         * The int is narrowed to a byte, and that byte is what gets written as the frame's first
         * byte.
         */
        FrameKinds(int value){
            this.value = (byte) value;
        }

        public static FrameKinds fromByte(byte value){
            if(value == PFrame.getValue()){
                return PFrame;
            }
            else if(value == IFrame.getValue()){
                return IFrame;
            }
            else{
                throw new IllegalArgumentException("Unknown Frame kind: " + value);
            }
        }

        public byte getValue() {
            return value;
        }

    }

    public String toString(){
        return StringLookup.get(22747) + FrameKind + StringLookup.get(22748) + (int)Width + StringLookup.get(22749) + (int)Height + "}";
    }
}
