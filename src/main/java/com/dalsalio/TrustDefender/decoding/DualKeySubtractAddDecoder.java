/*
 * Decodes by lowering each char's offset within its mapper's range by key1 plus its index, raising
 * it by key2, and wrapping the result back into that range.
 */
package com.dalsalio.TrustDefender.decoding;

public class DualKeySubtractAddDecoder extends DualKeyDecoder {

	@Override
	public String decode(final String text, final char key1, final char key2) {
	    int length = text.length();
		// One output code point per input char, so the array is sized to the string length.
		int[] codePoints = new int[length];
		
		int index = 0;

		CodeCursor cursor = new CodeCursor(text);

        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // The same mapper converts both ways, so each output stays in its input's range.
            CodePointMapper codePointMapper = CodePointMapper.forCodePoint(codePoint);
            
            int offset = codePointMapper.toOffset(codePoint);
            // With key1 3, key2 1 at index 2, 'A' (65) has offset 64; 64 - 5 + 1 is 60, giving
            // code point 61.
            offset -= key1 + index;
            offset += key2;
            
            codePoints[index] = codePointMapper.fromOffset(offset);
            
            ++ index;
        }

        return new String(codePoints, 0, index);
	}
}
