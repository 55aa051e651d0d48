// Stand-in for the libvpx JNI wrapper's Rational (WebM project's Java bindings, com.google.libvpx),
// which has no served artifact: a fraction used for time bases.
package com.google.libvpx;

public class Rational {
    private final long num;
    private final long den;

    public Rational(long num, long den) {
        this.num = num;
        this.den = den;
    }

    public Rational multiply(long value) {
        return new Rational(num * value, den);
    }

    public Rational reciprocal() {
        return new Rational(den, num);
    }

    public long toLong() {
        return num / den;
    }
}
