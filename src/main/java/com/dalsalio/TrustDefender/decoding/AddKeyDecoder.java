/*
 * Decodes a string by shifting each character within the range of its CodePointMapper by both
 * seeds plus the character's position. It returns the shifted characters as a new string.
 */
package com.dalsalio.TrustDefender.decoding;

public class AddKeyDecoder extends DualKeyDecoder{
    @Override
    public String decodeWithKeys( String source,  char seedA,  char seedB) {
        int accumulatedOffset = 0;
        int capacity = source.length();
        int[] resultBuffer = new int[capacity];
        CodeCursor sourceCursor = new CodeCursor(source);
        while (sourceCursor.hasNext()) {
            int currentCodePoint = sourceCursor.nextChar();
            CodePointMapper pointMapper = CodePointMapper.forCodePoint(currentCodePoint);
            int rawOffset = pointMapper.toOffset(currentCodePoint);
            // Example with a MidRangeMapper character 0x0800 (offset 0) at position 2, seedA 3 and
            // seedB 1: 0 + (3 + 2) + 1 = 6, which maps back to 0x0806.
            int adjustedOffset = rawOffset + (seedA + accumulatedOffset) + seedB;
            int mappedPoint = pointMapper.fromOffset(adjustedOffset);
            resultBuffer[accumulatedOffset++] = mappedPoint;
        }
        return new String(resultBuffer, 0, accumulatedOffset);
    }
}
