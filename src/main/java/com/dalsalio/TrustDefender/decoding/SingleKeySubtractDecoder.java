/*
 * Decodes by lowering each char's offset within its mapper's range by the key plus the char's
 * index, then wrapping the result back into that range.
 */
package com.dalsalio.TrustDefender.decoding;

public class SingleKeySubtractDecoder extends SingleKeyDecoderBase {

	public SingleKeySubtractDecoder() {
		
	}

	@Override
	public String decode(final String text, final char key) {
	    int length = text.length();
		int[] codePoints = new int[length];
		
		int index = 0;

		CodeCursor cursor = new CodeCursor(text);

        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper codePointMapper = CodePointMapper.forCodePoint(codePoint);
            
            int offset = codePointMapper.toOffset(codePoint);
            // With key 5 at index 0, code point 3 has offset 2; 2 - 5 is -3, which wraps to 124
            // and yields code point 125.
            offset -= key + index;
            
            codePoints[index] = codePointMapper.fromOffset(offset);
            
            ++ index;
        }

        return new String(codePoints, 0, index);	
	}
}
