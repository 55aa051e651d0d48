/*
 * Holds the fixed-size bitmap header fields carried in a video format description, computes the
 * raw pixel buffer size from width, height and bit depth, and gives value equality over every
 * field. Fields are public and mutable and default to zero, except Size, which starts at the byte
 * length of the two short and nine int fields.
 */
package com.zennotor.vcc.android.media.control.DTO;

import com.zennotor.vcc.shared.transmission.TypeSize;

public class BitmapInfoHeader
{
    // Size of this structure in bytes.
    public int Size = 2 * TypeSize.SHORT.size
            + 9 * TypeSize.INT.size
            + 0 * TypeSize.LONG.size;
    public int Width = 0;   // Width of area,  which is going to be sent.
    public int Height = 0; //Height of area,  which is going to be sent.
    public short Planes = 0;
    public short BitCount = 0;
    public int Compression = 0;
    public int ImageSize = 0;
    public int XPelsPerMeter = 0;
    public int YPelsPerMeter = 0;
    public int ClrUsed = 0;
    public int ClrImportant = 0;

    /**
     * Returns the byte count for an uncompressed frame: Width 4, Height -3 and BitCount 24 give 4
     * * 3 = 12 pixels, times 24 bits / 8 = 36 bytes. The sign of Height is dropped, but a negative
     * Width is not.
     */
    public int GetBitmapSize()
    {
        int areaSize = this.Width * Math.abs(this.Height);
        // Rounds BitCount up to a multiple of 8, so 24 stays 24, 12 becomes 16, and 10 becomes
        // 16.
        int paddedBitCount = (this.BitCount + 7) / 8 * 8;
        return areaSize * paddedBitCount / 8;
    }
    /**
     * Two headers are equal only when all eleven fields match, so a header read from data with a
     * different Size differs from a default one.
     */
    @Override
    public boolean equals(Object obj) {
        if(this==obj)
            return true;
        if(!(obj instanceof BitmapInfoHeader))
            return false;
        BitmapInfoHeader that = (BitmapInfoHeader)obj;

        if (this.BitCount != that.BitCount) {
            return false;
        }
        if (this.ClrImportant != that.ClrImportant) {
            return false;
        }
        if (this.ClrUsed != that.ClrUsed) {
            return false;
        }
        if (this.Compression != that.Compression) {
            return false;
        }
        if (this.Height != that.Height) {
            return false;
        }
        if (this.ImageSize != that.ImageSize) {
            return false;
        }
        if (this.Planes != that.Planes) {
            return false;
        }
        if (this.Size != that.Size) {
            return false;
        }
        if (this.Width != that.Width) {
            return false;
        }
        if (this.XPelsPerMeter != that.XPelsPerMeter) {
            return false;
        }
        if (this.YPelsPerMeter != that.YPelsPerMeter) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, so equal headers always get equal
        // hashes.
        int result = 0;
        result=31*result + this.Size;
        result=31*result + this.Width;
        result=31*result + this.Height;
        result=31*result + this.Planes;
        result=31*result + this.BitCount;
        result=31*result + this.Compression;
        result=31*result + this.ImageSize;
        result=31*result + this.XPelsPerMeter;
        result=31*result + this.YPelsPerMeter;
        result=31*result + this.ClrUsed;
        result=31*result + this.ClrImportant;
        return result;
    }


}
