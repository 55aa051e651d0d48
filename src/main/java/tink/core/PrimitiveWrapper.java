/*
 * Merges a set of B primitives, held in an f_2, into one P.
 */
package tink.core;

public interface PrimitiveWrapper<B,P> {
    P wrap(com.google.crypto.tink.f_2<B> primitives);

    Class<B> getInputPrimitiveClass();

    Class<P> getPrimitiveClass();
}
