/*
 * Raw image as a flat array of four bytes per pixel, rows top to bottom with no padding, so pixel
 * (x, y) starts at byte (y * Width + x) * 4. It copies rectangles between images, resizes by
 * nearest-pixel sampling, clones, and converts colors in place from RGB to YCbCr, after which
 * Format records the change.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.ByteHelper;

import strings.StringLookup;

public class Image {
    public static enum Formats{
        RGBA((byte)0), // all pixels are rgb and have alpha channel
        YCbCr((byte)1); // 3-bytes color space used by jpeg to determine Y as luma Cb and Cr (chroma)

        byte value = (byte)0;

        Formats(byte v){
            this.value = v;
        }
    }

    public int Width;
    public int Height;
    public Formats Format;
    public byte[] Data;

    /**
     * Allocates a zero-filled RGBA buffer of Width * Height * 4 bytes.
     */
    public Image(int width, int height){
        Format = Formats.RGBA;
        Width = width;
        Height = height;
        Data = new byte[DataLength()];
    }

    /**
     * The array is kept as given, and a null format falls back to RGBA.
     */
    public Image(int width, int height, byte[] buffer, Formats format) {
        Width = width;
        Height = height;
        Data = buffer;

        if(format != null) {
            Format = format;
        }
        else{
            Format = Formats.RGBA;
        }
    }

    public void BitBltFromImage(Image src, int srcX, int srcY, int width, int height, int dstX, int dstY)
    {
        // These are the byte offsets of the two top-left pixels. The jump values skip the rest of
        // a row once width pixels are copied; for example, src.Width 100 and width 10 give a
        // source jump of 360 bytes.
        int srcIndex = (srcY * src.Width + srcX) * 4;
        int dstIndex = (dstY * this.Width + dstX) * 4;
        int srcJumpIndex = (src.Width - width) * 4;
        int dstJumpIndex = (this.Width - width) * 4;
        byte[] srcArr = src.Data;
        byte[] dstArr = this.Data;

        int srcLen = src.DataLength();
        int dstLen = this.DataLength();

        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                for (int i = 0; i < 4; i++)
                {
                    // A byte that would land past the end of either array is skipped rather than
                    // throwing. Both indexes still advance, so later rows stay aligned.
                    if (dstIndex < dstLen  && srcIndex < srcLen){
                        dstArr[dstIndex] = srcArr[srcIndex];
                    }
                    srcIndex++;
                    dstIndex++;
                }
            }
            srcIndex += srcJumpIndex;
            dstIndex += dstJumpIndex;
        }
    }

    /**
     * Nearest-pixel scaling: each output pixel takes the source pixel found by stepping dx columns
     * and dy rows per output pixel. For example, scaling a width of 200 to 100 gives dx 2.0, so
     * output columns 0, 1, 2 read source columns 0, 2, 4.
     */
    public Image Resize(int newWidth, int newHeight){
        Image result = new Image(newWidth, newHeight);
        double dx = (double)this.Width / (double)newWidth;
        double dy = (double)this.Height / (double)newHeight;
        // Rows are sampled half a step in, so 200 rows scaled to 100 read rows 1, 3, 5 and so on;
        // columns start from 0.
        double y = 0.5 * dy;
        byte[] resultArr = result.Data;
        byte[] selfArr = this.Data;

        for (int s  = 0; s  < newHeight; s ++, y += dy)
        {
            double x = 0.0f;
            int sourceLineOffset = (int)y;
            for (int r  = 0; r  < newWidth; r++, x += dx)
            {
                int destinationIndex = (s  * newWidth + r ) * 4;
                int sourceIndex = (this.Width * sourceLineOffset + (int)x ) * 4;
                resultArr[0 + destinationIndex] = selfArr[0 + sourceIndex];
                resultArr[1 + destinationIndex] = selfArr[1 + sourceIndex];
                resultArr[2 + destinationIndex] = selfArr[2 + sourceIndex];
                resultArr[3 + destinationIndex] = selfArr[3 + sourceIndex];
            }
        }
        return result;
    }

    /**
     * This is the byte count implied by the dimensions, not Data.length. The two differ when the
     * array passed to the four-argument constructor has another size.
     */
    public int DataLength(){
        return Width * 4 * Height;
    }

    /**
     * The clone is always RGBA, because that constructor sets it, even when this image has been
     * converted.
     */
    public Image Clone(){
        Image clone = new Image(this.Width, this.Height);
        this.CopyDataTo(clone.Data);
        return clone;
    }

    public void CopyDataTo(byte[] dest){
        // Copies DataLength bytes, so dest must hold at least that many.
        ByteHelper.copy(this.Data, 0, dest, 0, this.DataLength());
    }

    /**
     * Converts each pixel in place with the full-range RGB to YCbCr equations used by JPEG,
     * leaving byte 3 of each pixel untouched. For example, white (255, 255, 255) becomes Y 255, Cb
     * 128, Cr 128.
     */
    public void ChangeToAYCbCr(){
        final byte[] data = this.Data;

        for (int i = 0; i < this.DataLength(); i += 4){
            final double red = data[i + 0] & 0xFF;
            final double green = data[i + 1] & 0xFF;
            final double blue = data[i + 2] & 0xFF;
            data[i + 0] = (byte)(0.299 * red + 0.587 * green + 0.114 * blue);
            data[i + 1] = (byte)(-0.16874 * red - 0.33126 * green + 0.5 * blue + 128);
            data[i + 2] = (byte)(0.5 * red - 0.41869 * green - 0.08131 * blue + 128);
        }

        this.Format = Formats.YCbCr;
    }

    public String toString(){
        return StringLookup.get(17163) + Format + StringLookup.get(17164) + Height + StringLookup.get(17165) + Width + "}";
    }
}
