package androidx.compose.compiler.plugins.kotlin.lower;

public abstract class BitMathKt {
    // Shifts value left by three bits per unit of (scale % 10), plus one.
    public static final int shiftLeftScaled(int value, int scale) {
        // Example: value 1 with scale 12 gives 12 % 10 = 2, a shift of 7, so 128. A negative scale
        // leaves a negative remainder. Java keeps only the low five bits of the shift count, so
        // scale -1 gives -2 and shifts by 30. Bits moved past bit 31 are lost.
        return value << (((scale % 10) * 3) + 1);
    }
}
