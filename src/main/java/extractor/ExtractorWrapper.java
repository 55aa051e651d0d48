/*
 * Implements p_2 by passing j, c, a and d unchanged to one L_2 instance and returning its results.
 * release does nothing.
 */
package extractor;

import java.io.IOException;

import strings2.StringDecoder;

import s1.I_2;
import s1.L_2;
import s1.p_2;
import s1.q_2;
import s1.r_2;

public final class ExtractorWrapper implements p_2 {
    /**
     * Built once per wrapper with fixed arguments, so every call on this object reaches the same
     * L_2.
     */
    public final L_2 extractor = new L_2(35152, 2, StringDecoder.decode(57856));

    @Override
    public boolean j(q_2 input) throws IOException {
        return extractor.j(input);
    }

    @Override
    public void c(r_2 output) {
        extractor.c(output);
    }

    @Override
    public void a(long start, long duration) {
        extractor.a(start, duration);
    }

    @Override
    public int d(q_2 input, I_2 position) throws IOException {
        return extractor.d(input, position);
    }

    @Override
    public void release() {
    }
}
