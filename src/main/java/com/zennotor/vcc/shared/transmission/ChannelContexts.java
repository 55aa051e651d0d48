/*
 * Lists the two channel contexts with the one-byte codes written into frame headers; fromByte maps
 * a code back and throws IllegalArgumentException for any other value.
 */
package com.zennotor.vcc.shared.transmission;

public enum ChannelContexts
{
    Interaction(1),
    Session(2);

    public int value;

    ChannelContexts(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    public byte getAsByte()
    {
        return (byte) value;
    }

    public static ChannelContexts fromByte(byte value)
    {
        for (ChannelContexts v : values()) {
            if (v.value == value)
                return v;
        }
        throw new IllegalArgumentException("Unknown ChannelContexts: " + value);
    }
}
