/*
 * Content type codes carried as one byte; fromByte maps a code back and throws
 * IllegalArgumentException for unknown codes.
 */
package com.zennotor.vcc.shared.transmission;

public enum TransmissionContentTypes
{
    Audio(0x01),
    /**
     * 0x0a, 0x14 and 0x1e are 10, 20 and 30, which fit in a signed byte, so getAsByte and fromByte
     * round-trip.
     */
    Video(0x0a),
    Callback(0x14),
    Screen(0x1e);

    int value;

    TransmissionContentTypes(int value)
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

    public static TransmissionContentTypes fromByte(byte value)
    {
        for (TransmissionContentTypes v : values()) {
            if (v.value == value)
                return v;
        }
        throw new IllegalArgumentException("Unknow TransmissionContentTypes: " + value);
    }

    /**
     * True returns only Callback and Screen; false returns all four types. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public static TransmissionContentTypes[] values(Boolean isCallback) {
        if( isCallback )
        {
            return new TransmissionContentTypes[]{TransmissionContentTypes.Callback, TransmissionContentTypes.Screen};
        }
        else {
            return new TransmissionContentTypes[]{TransmissionContentTypes.Audio, TransmissionContentTypes.Video, TransmissionContentTypes.Callback, TransmissionContentTypes.Screen};
        }
    }
}
