/*
 * Splits an image into a grid of 8-by-8 pixel blocks, rounding up so that partly covered edges
 * still get a block, and lists the blocks row by row.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import java.util.LinkedList;
import java.util.List;

public class MacroBlockHelper {
    private final int macroBlockSize = 8;

    public ImageSize GetImageSizeInBlocks(Image image) {
        // For example, a width of 20 gives ceil(2.5) = 3 block columns.
        int width = (int)Math.ceil((double)image.Width / macroBlockSize);
        int height = (int)Math.ceil((double)image.Height / macroBlockSize);
        return new ImageSize(width, height);
    }

    public List<MacroBlock> GetMacroBlocksDivisionForImage(Image image) {
        List<MacroBlock> list =  new LinkedList<>();
        ImageSize imageInfo = GetImageSizeInBlocks(image);
        // Block numbers count up from 0 as shorts, so a grid of more than 32767 blocks would wrap
        // to negative numbers.
        short blocksCount = 0;
        for (short yy = 0; yy< imageInfo.getHeight(); yy++){
            for (short xx = 0; xx< imageInfo.getWidth(); xx++) {
                list.add(new MacroBlock(blocksCount++, xx, yy));
            }
        }
        return list;
    }
}
