/*
 * Decodes by adding twice the key plus the char's index to each char's offset within its mapper's
 * range, then wrapping the sum back into that range.
 */
package com.dalsalio.TrustDefender.decoding;

public class SingleKeyDoubleAddDecoder extends SingleKeyDecoderBase {

	public SingleKeyDoubleAddDecoder() {
		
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
            // With key 2 at index 3, 'z' (122) has offset 121; 121 + 7 is 128, which wraps to 1
            // and gives code point 2.
            offset += key + key + index;
            
            codePoints[index] = codePointMapper.fromOffset(offset);
            
            ++ index;
        }

        return new String(codePoints, 0, index);	
	}
}
