/*
 * Position of one 8-by-8 block: its column and row in the block grid plus its running number in
 * row-major order.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

public class MacroBlock {
    public short IndexX;
    public short IndexY;
    public short Index;

    public MacroBlock(short index, short indexx, short indexy){
        IndexX = indexx;
        IndexY = indexy;
        Index = index;
    }
}
