/*
 * Adds a millisecond duration, an enabled flag and row and column counts.
 */
package app.keyboard;

public final class NumericStyle extends KeyboardStyle {

    public long durationMs;
    public boolean enabled;
    public int rows;
    public int columns;
}
