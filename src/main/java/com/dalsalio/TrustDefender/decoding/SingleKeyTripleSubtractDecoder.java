/*
 * Decodes by lowering each char's offset within its mapper's range by three times the key plus its
 * index, then wrapping the result back.
 */
package com.dalsalio.TrustDefender.decoding;

public class SingleKeyTripleSubtractDecoder extends SingleKeyDecoderBase {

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
            // Char keys widen to int, so three times the largest key still fits without overflow.
            offset -= key + key + key + index;
            
            codePoints[index] = codePointMapper.fromOffset(offset);
            
            ++ index;
        }

        return new String(codePoints, 0, index);
	}
}
