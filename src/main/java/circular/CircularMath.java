package circular;

import strings2.StringDecoder;

public abstract class CircularMath {
    // Difference x - y reduced onto a circle of the given size
    // 0 <= circularDistance(x, y, circle) < circle
    public static final int circularDistance(final int x, final int y, final int circle) {
        // Reducing both operands first keeps the subtraction inside (-circle, circle), so it
        // cannot overflow; x=1, y=3, circle=5 gives floorMod(-2, 5) = 3.
        return floorMod(floorMod(x, circle) - floorMod(y, circle), circle);
    }

    // Last value reached when stepping from x towards y by size (a negative size steps down)
    public static final int wrappedProgression(final int x, final int y, final int size) {
        if (size > 0) {
            if (x < y) {
                // Example: x=0, y=7, size=3 gives 7 - circularDistance(7, 0, 3) = 7 - 1 = 6.
                return y - circularDistance(y, x, size);
            }
        } else if (size < 0) {
            if (x > y) {
                return y + circularDistance(x, y, -size);
            }
        } else {
            // A zero step never moves, so it is rejected.
            throw new IllegalArgumentException(StringDecoder.decode(11993));
        }

        // When x is already at or past y in the step direction, y itself is returned.
        return y;
    }

    // Remainder of x / y moved into [0, y) for positive y
    public static final int floorMod(final int x, final int y) {
        final int mod = x % y;
        // Example: -7 % 3 is -1, plus 3 gives 2. A zero y throws ArithmeticException.
        return mod >= 0 ? mod: mod + y;
    }
}
