/*
 * Describes a video format: a bitmap header plus bit rate, bit error rate and average frame time,
 * converted to and from a flat byte layout. fromEncParams reads the bitmap header fields and then
 * the three stream fields from a byte array, and toByteArray writes them back in the same order,
 * so the two methods must change together. SrcRect and TargetRect are neither read nor written by
 * either method, so a decoded header leaves them null.
 */
package com.zennotor.vcc.android.media.control.DTO;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import strings.StringLookup;

public class VideoInfoHeader
{
    public DsRect SrcRect;
    public DsRect TargetRect;
    public int BitRate;
    public int BitErrorRate;
    public long AvgTimePerFrame;
    public BitmapInfoHeader BmiHeader;

    /**
     * Reads sequentially from offset zero; any bytes after AvgTimePerFrame are not read.
     */
    public static VideoInfoHeader fromEncParams(byte[] encParams){
        VideoInfoHeader header = new VideoInfoHeader();
        ByteDeserializer deserializer = new ByteDeserializer(encParams, 0);

        BitmapInfoHeader bitmapInfoHeader = new BitmapInfoHeader();

        // The Size read from the data replaces the computed default, so later equality reflects
        // what the sender wrote.
        bitmapInfoHeader.Size = deserializer.GetInt();
        bitmapInfoHeader.Width = deserializer.GetInt();
        bitmapInfoHeader.Height = deserializer.GetInt();
        bitmapInfoHeader.Planes = deserializer.GetShort();
        bitmapInfoHeader.BitCount = deserializer.GetShort();
        bitmapInfoHeader.Compression = deserializer.GetInt();
        bitmapInfoHeader.ImageSize = deserializer.GetInt();
        bitmapInfoHeader.XPelsPerMeter = deserializer.GetInt();
        bitmapInfoHeader.YPelsPerMeter = deserializer.GetInt();
        bitmapInfoHeader.ClrUsed = deserializer.GetInt();
        bitmapInfoHeader.ClrImportant = deserializer.GetInt();

        header.BmiHeader = bitmapInfoHeader;
        header.BitRate = deserializer.GetInt();
        header.BitErrorRate = deserializer.GetInt();
        header.AvgTimePerFrame = deserializer.GetLong();

        return header;
    }

    @Override
    public boolean equals(Object obj) {
        if(this==obj)
            return true;
        if(!(obj instanceof VideoInfoHeader))
            return false;
        VideoInfoHeader that = (VideoInfoHeader)obj;

        if (this.AvgTimePerFrame != that.AvgTimePerFrame) {
            return false;
        }
        if (this.BitErrorRate != that.BitErrorRate) {
            return false;
        }
        if (this.BitRate != that.BitRate) {
            return false;
        }
        // Nested objects are compared with null-safe checks: both null counts as equal, and one
        // null counts as different.
        if (this.BmiHeader != null ? !this.BmiHeader.equals(that.BmiHeader) : that.BmiHeader != null) {
            return false;
        }
        if (this.SrcRect != null ? !this.SrcRect.equals(that.SrcRect) : that.SrcRect != null) {
            return false;
        }
        if (this.TargetRect != null ? !this.TargetRect.equals(that.TargetRect) : that.TargetRect != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode(){

        int result = SrcRect != null ? SrcRect.hashCode() : 0;
        result = 31 * result + (TargetRect != null ? TargetRect.hashCode() : 0);
        result = 31 * result + BitRate;
        result = 31 * result + BitErrorRate;
        // Folds the 64-bit frame time into an int by XORing its high and low halves, the same
        // approach Long.hashCode uses.
        result = 31 * result + (int) (AvgTimePerFrame ^ (AvgTimePerFrame >>> 32));
        result = 31 * result + (BmiHeader != null ? BmiHeader.hashCode() : 0);
        return result;
    }

    /**
     * Requires BmiHeader to be set, because every bitmap field is dereferenced; a header built
     * without one throws NullPointerException.
     */
    public byte[] toByteArray(){
        final ByteBuilder builder = new ByteBuilder(2 * TypeSize.SHORT.size
                + 9 * TypeSize.INT.size
                + 2 * (TypeSize.INT.size + TypeSize.LONG.size));

        builder
                .Append(BmiHeader.Size)
                .Append(BmiHeader.Width)
                .Append(BmiHeader.Height)
                .Append(BmiHeader.Planes)
                .Append(BmiHeader.BitCount)
                .Append(BmiHeader.Compression)
                .Append(BmiHeader.ImageSize)
                .Append(BmiHeader.XPelsPerMeter)
                .Append(BmiHeader.YPelsPerMeter)
                .Append(BmiHeader.ClrUsed)
                .Append(BmiHeader.ClrImportant)
                .Append(BitRate)
                .Append(BitErrorRate)
                .Append(AvgTimePerFrame);

        // The bytes are then logged one by one at info level before being returned, so each call
        // writes a log line whose length grows with the header size.
        byte[] b = builder.GetBytes();

        //DEBUG PRINT

        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.get(8613));
        for(byte value : b) sb.append(value).append(StringLookup.get(8614));
        sb.append(StringLookup.get(8615));
        Timber.i(sb.toString());

        return b;
    }


    @Override
    public String toString(){
        // Ends with Object's toString, which includes the identity hash, so two equal headers
        // still print differently.
        return StringLookup.get(8616) + SrcRect +
                StringLookup.get(8617) + TargetRect +
                StringLookup.get(8618) + BitRate +
                StringLookup.get(8619) + BitErrorRate +
                StringLookup.get(8620) + AvgTimePerFrame +
                StringLookup.get(8621) + BmiHeader +
                StringLookup.get(8622) + super.toString();
    }
}
